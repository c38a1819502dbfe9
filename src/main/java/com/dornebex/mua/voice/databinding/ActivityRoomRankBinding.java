/*
 * Typed access to the room rank layout. The abstract class exposes the back button, the
 * FixedTabLayout and the NoScrollViewPager as final fields set once by the constructor. Its
 * inflate and bind overloads fill in defaults before handing R.layout.activity_room_rank to
 * DataBindingUtil. No code here connects the tab strip to the pager.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.core.view.NoScrollViewPager;
import com.dornebex.mua.stub.view.FixedTabLayout;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_rank: back button, tab strip and the pager of the
 * room rankings.
 */
public abstract class ActivityRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FixedTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  protected ActivityRoomRankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, FixedTabLayout tabLayout,
      NoScrollViewPager viewPager) {
    // The three views arrive already cast by the implementation, in the argument order back
    // button, tabs, pager.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil picking the implementation registered for this layout id.
    return (ActivityRoomRankBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_rank, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomRankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_room_rank layout; nothing is inflated.
    return (ActivityRoomRankBinding)bind(bindingComponent, view, R.layout.activity_room_rank);
  }
}
