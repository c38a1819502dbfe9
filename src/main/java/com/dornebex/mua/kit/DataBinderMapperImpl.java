/*
 * Resolves a layout resource id plus the root view's tag to this module's binding class, maps root
 * tags back to layout ids, and names binding variable ids. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a small local constant that picks the switch case. The tag must then equal the
 * expected "layout/…_0" string, or an exception is thrown. Layouts it does not know give null or
 * 0, and the mappers from collectDependencies cover those.
 */
package com.dornebex.mua.kit;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.kit.databinding.ActivityAreaCodeBindingImpl;
import com.dornebex.mua.kit.databinding.DialogSexSelectBindingImpl;
import com.dornebex.mua.kit.databinding.ItemAreaCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the kit module's layouts and root view tags to its binding classes. Lookups for layouts of
 * other modules go to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYAREACODE = 1;

  private static final int LAYOUT_DIALOGSEXSELECT = 2;

  private static final int LAYOUT_ITEMAREACODE = 3;

  /**
   * Holds one entry for each of the three layouts; the keys are resource ids and the values are
   * the local constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.kit.R.layout.activity_area_code, LAYOUT_ACTIVITYAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.kit.R.layout.dialog_sex_select, LAYOUT_DIALOGSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.kit.R.layout.item_area_code, LAYOUT_ITEMAREACODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of item_area_code gives 3 and reaches the LAYOUT_ITEMAREACODE case, while
    // any other id gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so an untagged root fails with a clear message
      // rather than an invalid-tag one.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAREACODE: {
          // Only an exact tag match builds the binding; any other tag throws instead of binding
          // the wrong view tree.
          if ("layout/activity_area_code_0".equals(tag)) {
            return new ActivityAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_area_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXSELECT: {
          if ("layout/dialog_sex_select_0".equals(tag)) {
            return new DialogSexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREACODE: {
          if ("layout/item_area_code_0".equals(tag)) {
            return new ItemAreaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area_code is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller the layout is not handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null in every case; for a known layout it first requires the first view to carry a
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one, giving 0.
    if (tag == null) {
      return 0;
    }
    // The Integer is checked for null before unboxing, so an unknown tag gives 0 instead of
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.core.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.lib.svga.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.stub.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: its static block runs only on first use, so the map is built lazily.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the root tags checked in getDataBinder and values the resource ids, the reverse of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_area_code_0", com.dornebex.mua.kit.R.layout.activity_area_code);
      sKeys.put("layout/dialog_sex_select_0", com.dornebex.mua.kit.R.layout.dialog_sex_select);
      sKeys.put("layout/item_area_code_0", com.dornebex.mua.kit.R.layout.item_area_code);
    }
  }
}
