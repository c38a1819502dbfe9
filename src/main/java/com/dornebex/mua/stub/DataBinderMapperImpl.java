/*
 * Maps this module's layout resource ids to their binding classes for Android data binding. A
 * layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local code from 1 to
 * 14. That code picks a switch case, which checks the root view's tag string and builds the
 * matching binding, or throws if the tag differs. getLayoutId goes the other way, from tag string
 * to resource id, and convertBrIdToString turns a variable id back into its name.
 * collectDependencies lists three further mappers from other modules to consult alongside this
 * one.
 */
package com.dornebex.mua.stub;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.stub.databinding.ActivityMuaBindingImpl;
import com.dornebex.mua.stub.databinding.DialogAbsBindingImpl;
import com.dornebex.mua.stub.databinding.DialogAlertBindingImpl;
import com.dornebex.mua.stub.databinding.DialogAntiAlertBindingImpl;
import com.dornebex.mua.stub.databinding.DialogParentLockBindingImpl;
import com.dornebex.mua.stub.databinding.DialogPhotoBindingImpl;
import com.dornebex.mua.stub.databinding.DialogRoomPassInputBindingImpl;
import com.dornebex.mua.stub.databinding.DialogTimeAlertBindingImpl;
import com.dornebex.mua.stub.databinding.DialogTransferDiamondBindingImpl;
import com.dornebex.mua.stub.databinding.DialogUnauthorizedBindingImpl;
import com.dornebex.mua.stub.databinding.HeaderRoomRankBindingImpl;
import com.dornebex.mua.stub.databinding.ItemRoomRankBindingImpl;
import com.dornebex.mua.stub.databinding.LayoutRoomMiniBindingImpl;
import com.dornebex.mua.stub.databinding.LayoutTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup the base class asks for is answered from the static tables and switch cases below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYMUA = 1;

  private static final int LAYOUT_DIALOGABS = 2;

  private static final int LAYOUT_DIALOGALERT = 3;

  private static final int LAYOUT_DIALOGANTIALERT = 4;

  private static final int LAYOUT_DIALOGPARENTLOCK = 5;

  private static final int LAYOUT_DIALOGPHOTO = 6;

  private static final int LAYOUT_DIALOGROOMPASSINPUT = 7;

  private static final int LAYOUT_DIALOGTIMEALERT = 8;

  private static final int LAYOUT_DIALOGTRANSFERDIAMOND = 9;

  private static final int LAYOUT_DIALOGUNAUTHORIZED = 10;

  private static final int LAYOUT_HEADERROOMRANK = 11;

  private static final int LAYOUT_ITEMROOMRANK = 12;

  private static final int LAYOUT_LAYOUTROOMMINI = 13;

  /**
   * Fourteen codes in total, matching the fourteen entries put in the lookup below and the
   * fourteen tag strings in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTTITLEBAR = 14;

  /**
   * Keys are R.layout ids and values are the local codes above; the initial capacity of 14 equals
   * the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);
  static {
    // The static block fills the table once, when the class is first loaded, before any
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.activity_mua, LAYOUT_ACTIVITYMUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_abs, LAYOUT_DIALOGABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_anti_alert, LAYOUT_DIALOGANTIALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_parent_lock, LAYOUT_DIALOGPARENTLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_room_pass_input, LAYOUT_DIALOGROOMPASSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_time_alert, LAYOUT_DIALOGTIMEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_transfer_diamond, LAYOUT_DIALOGTRANSFERDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.dialog_unauthorized, LAYOUT_DIALOGUNAUTHORIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.header_room_rank, LAYOUT_HEADERROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.item_room_rank, LAYOUT_ITEMROOMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.layout_room_mini, LAYOUT_LAYOUTROOMMINI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.stub.R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added, and each call makes new instances rather
    // than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Entries stay in the order added: base adapters first, then the core and svga module mappers.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.core.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.lib.svga.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.dialog_alert yields 3 and selects the dialog_alert case, while an id
    // absent from the table yields 0, skips the block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must hold the layout's tag string; a missing tag throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a _0 suffix; any other value,
      // including a tag belonging to a different layout, throws IllegalArgumentException quoting
      // the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMUA: {
          // The string literal is on the left, so any Object tag can be compared; a tag of another
          // type or text falls through to the throw below.
          if("layout/activity_mua_0".equals(tag)) {
            return new ActivityMuaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_mua is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGABS: {
          if("layout/dialog_abs_0".equals(tag)) {
            return new DialogAbsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_abs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANTIALERT: {
          if("layout/dialog_anti_alert_0".equals(tag)) {
            return new DialogAntiAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anti_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARENTLOCK: {
          if("layout/dialog_parent_lock_0".equals(tag)) {
            return new DialogParentLockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parent_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTO: {
          if("layout/dialog_photo_0".equals(tag)) {
            return new DialogPhotoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPASSINPUT: {
          if("layout/dialog_room_pass_input_0".equals(tag)) {
            return new DialogRoomPassInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_pass_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEALERT: {
          if("layout/dialog_time_alert_0".equals(tag)) {
            return new DialogTimeAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSFERDIAMOND: {
          if("layout/dialog_transfer_diamond_0".equals(tag)) {
            return new DialogTransferDiamondBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transfer_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNAUTHORIZED: {
          if("layout/dialog_unauthorized_0".equals(tag)) {
            return new DialogUnauthorizedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unauthorized is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERROOMRANK: {
          if("layout/header_room_rank_0".equals(tag)) {
            return new HeaderRoomRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_room_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRANK: {
          if("layout/item_room_rank_0".equals(tag)) {
            return new ItemRoomRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_room_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMMINI: {
          if("layout/layout_room_mini_0".equals(tag)) {
            return new LayoutRoomMiniBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_mini is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if("layout/layout_title_bar_0".equals(tag)) {
            // layout_title_bar's binding is built from a View array, so the single root is wrapped
            // to use the same constructor as the multi-view overload.
            return new LayoutTitleBarBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, because every known code either returns
    // a binding or throws.
    return null;
  }

  /**
   * Overload for layouts supplied as several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layout_title_bar is handled here; any other known code matches no case and falls
      // through to null, whereas the single-view overload builds a binding for it.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTTITLEBAR: {
          if("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: for example "layout/dialog_photo_0" returns R.layout.dialog_photo.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and unboxing that directly would throw, so null
    // becomes 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id returns null, because
    // SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class, so its table is built only when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 is only an initial size; just one entry is stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Loaded on the first getLayoutId call. Its keys are the same tag strings that the getDataBinder
   * cases compare against, so both must be changed together when a layout is added or renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      // Example: "layout/item_room_rank_0" maps to R.layout.item_room_rank, whose local code in
      // the table above is 12.
      sKeys.put("layout/activity_mua_0", com.dornebex.mua.stub.R.layout.activity_mua);
      sKeys.put("layout/dialog_abs_0", com.dornebex.mua.stub.R.layout.dialog_abs);
      sKeys.put("layout/dialog_alert_0", com.dornebex.mua.stub.R.layout.dialog_alert);
      sKeys.put("layout/dialog_anti_alert_0", com.dornebex.mua.stub.R.layout.dialog_anti_alert);
      sKeys.put("layout/dialog_parent_lock_0", com.dornebex.mua.stub.R.layout.dialog_parent_lock);
      sKeys.put("layout/dialog_photo_0", com.dornebex.mua.stub.R.layout.dialog_photo);
      sKeys.put("layout/dialog_room_pass_input_0", com.dornebex.mua.stub.R.layout.dialog_room_pass_input);
      sKeys.put("layout/dialog_time_alert_0", com.dornebex.mua.stub.R.layout.dialog_time_alert);
      sKeys.put("layout/dialog_transfer_diamond_0", com.dornebex.mua.stub.R.layout.dialog_transfer_diamond);
      sKeys.put("layout/dialog_unauthorized_0", com.dornebex.mua.stub.R.layout.dialog_unauthorized);
      sKeys.put("layout/header_room_rank_0", com.dornebex.mua.stub.R.layout.header_room_rank);
      sKeys.put("layout/item_room_rank_0", com.dornebex.mua.stub.R.layout.item_room_rank);
      sKeys.put("layout/layout_room_mini_0", com.dornebex.mua.stub.R.layout.layout_room_mini);
      sKeys.put("layout/layout_title_bar_0", com.dornebex.mua.stub.R.layout.layout_title_bar);
    }
  }
}
