/*
 * Resolves data binding classes for this module's twelve layouts. getDataBinder turns an Android
 * layout id into a private index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the one string that layout accepts before building its binding. getLayoutId does the
 * reverse, from tag back to layout id, through InnerLayoutIdLookup. The two tables and the switch
 * must name the same layouts and tags, so adding a layout means editing all three.
 */
package com.dornebex.mua.dynamic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.dynamic.databinding.ActivityDynamicDetailsBindingImpl;
import com.dornebex.mua.dynamic.databinding.ActivityMydynamicBindingImpl;
import com.dornebex.mua.dynamic.databinding.ActivityReleaseDynamicBindingImpl;
import com.dornebex.mua.dynamic.databinding.ActivitySoundFeedBindingImpl;
import com.dornebex.mua.dynamic.databinding.BigimgActivityBindingImpl;
import com.dornebex.mua.dynamic.databinding.DialogAddimgBindingImpl;
import com.dornebex.mua.dynamic.databinding.DialogDelBindingImpl;
import com.dornebex.mua.dynamic.databinding.DialogMoreBindingImpl;
import com.dornebex.mua.dynamic.databinding.DialogReportBindingImpl;
import com.dornebex.mua.dynamic.databinding.DynamicTagSelectActivityBindingImpl;
import com.dornebex.mua.dynamic.databinding.DynamicTopicActivityBindingImpl;
import com.dornebex.mua.dynamic.databinding.FragmentDynamicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root view tags to its binding classes. Lookups for
 * layouts of other modules go to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMYDYNAMIC = 2;

  private static final int LAYOUT_ACTIVITYRELEASEDYNAMIC = 3;

  private static final int LAYOUT_ACTIVITYSOUNDFEED = 4;

  private static final int LAYOUT_BIGIMGACTIVITY = 5;

  private static final int LAYOUT_DIALOGADDIMG = 6;

  private static final int LAYOUT_DIALOGDEL = 7;

  private static final int LAYOUT_DIALOGMORE = 8;

  private static final int LAYOUT_DIALOGREPORT = 9;

  private static final int LAYOUT_DYNAMICTAGSELECTACTIVITY = 10;

  private static final int LAYOUT_DYNAMICTOPICACTIVITY = 11;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 12;

  /**
   * Capacity 12 matches the twelve entries put in below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are Android resource ids and values are the private indices used by the switch in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.activity_mydynamic, LAYOUT_ACTIVITYMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.activity_release_dynamic, LAYOUT_ACTIVITYRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.activity_sound_feed, LAYOUT_ACTIVITYSOUNDFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.bigimg_activity, LAYOUT_BIGIMGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.dialog_addimg, LAYOUT_DIALOGADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.dialog_del, LAYOUT_DIALOGDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.dynamic_tag_select_activity, LAYOUT_DYNAMICTAGSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.dynamic_topic_activity, LAYOUT_DYNAMICTOPICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornebex.mua.dynamic.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
  }

  /**
   * Returns a new binding for a root view of one of this module's layouts and null for any other
   * layout id. It throws when the view's tag is missing or does not fit the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts of other modules give 0 here and return null, so the next mapper is asked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which variant of the layout the view came from; without it no binding can be
      // chosen, so a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view inflated from dialog_del gives index 7 from the table and lands in the
      // LAYOUT_DIALOGDEL case. With the tag "layout/dialog_del_0" it yields a
      // DialogDelBindingImpl; any other tag throws IllegalArgumentException naming the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
          // Every case either returns or throws, so none falls into the next. equals is called on
          // the literal, so a tag that is not a String simply fails the match.
          if ("layout/activity_dynamic_details_0".equals(tag)) {
            return new ActivityDynamicDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDYNAMIC: {
          if ("layout/activity_mydynamic_0".equals(tag)) {
            return new ActivityMydynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mydynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEDYNAMIC: {
          if ("layout/activity_release_dynamic_0".equals(tag)) {
            return new ActivityReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDFEED: {
          if ("layout/activity_sound_feed_0".equals(tag)) {
            return new ActivitySoundFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_BIGIMGACTIVITY: {
          if ("layout/bigimg_activity_0".equals(tag)) {
            return new BigimgActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bigimg_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDIMG: {
          if ("layout/dialog_addimg_0".equals(tag)) {
            return new DialogAddimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addimg is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEL: {
          if ("layout/dialog_del_0".equals(tag)) {
            return new DialogDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_del is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICTAGSELECTACTIVITY: {
          if ("layout/dynamic_tag_select_activity_0".equals(tag)) {
            return new DynamicTagSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_tag_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DYNAMICTOPICACTIVITY: {
          if ("layout/dynamic_topic_activity_0".equals(tag)) {
            return new DynamicTopicActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dynamic_topic_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For this module's layouts the method still requires a tag on the first view and throws
    // without one, but it returns null in either case once a tag is present.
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
    // A null tag gives 0, the same answer as an unknown tag, so callers only need to check for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_more_0" gives R.layout.dialog_more, while a tag from another
    // module's layout is not in this map and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, so this returns "_all" for 0 and null for every other id,
    // including the ones BR declares.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added. The list is rebuilt on each call, so every call
    // returns new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.core.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.lib.svga.DataBinderMapperImpl());
    result.add(new com.dornebex.mua.stub.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built the first time sKeys is read, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. Each key is the same string that the matching switch case
   * in getDataBinder compares against, and the initializer runs on the first use of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_dynamic_details_0", com.dornebex.mua.dynamic.R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_mydynamic_0", com.dornebex.mua.dynamic.R.layout.activity_mydynamic);
      sKeys.put("layout/activity_release_dynamic_0", com.dornebex.mua.dynamic.R.layout.activity_release_dynamic);
      sKeys.put("layout/activity_sound_feed_0", com.dornebex.mua.dynamic.R.layout.activity_sound_feed);
      sKeys.put("layout/bigimg_activity_0", com.dornebex.mua.dynamic.R.layout.bigimg_activity);
      sKeys.put("layout/dialog_addimg_0", com.dornebex.mua.dynamic.R.layout.dialog_addimg);
      sKeys.put("layout/dialog_del_0", com.dornebex.mua.dynamic.R.layout.dialog_del);
      sKeys.put("layout/dialog_more_0", com.dornebex.mua.dynamic.R.layout.dialog_more);
      sKeys.put("layout/dialog_report_0", com.dornebex.mua.dynamic.R.layout.dialog_report);
      sKeys.put("layout/dynamic_tag_select_activity_0", com.dornebex.mua.dynamic.R.layout.dynamic_tag_select_activity);
      sKeys.put("layout/dynamic_topic_activity_0", com.dornebex.mua.dynamic.R.layout.dynamic_topic_activity);
      sKeys.put("layout/fragment_dynamic_0", com.dornebex.mua.dynamic.R.layout.fragment_dynamic);
    }
  }
}
