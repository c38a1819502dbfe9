/*
 * Holds typed references for the room rank layout: an ImageView, a FixedTabLayout and a
 * NoScrollViewPager, each filled once from the inflated tree. Static factories inflate
 * R.layout.layout_room_rank through DataBindingUtil or wrap an existing root through
 * ViewDataBinding.bind. Both routes produce the concrete binding class for that layout, which
 * passes the three views to the protected constructor.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.core.view.NoScrollViewPager;
import com.dornebex.mua.stub.view.FixedTabLayout;
import com.dornebex.mua.voice.R;

public abstract class LayoutRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final FixedTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments follow field order, backIv, tabLayout, viewPager; their three types differ, so a
   * swapped argument fails to compile.
   */
  protected LayoutRoomRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, FixedTabLayout tabLayout, NoScrollViewPager viewPager) {
    super( _bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
   // Uses the default component and no parent.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached; the caller adds getRoot() to a container.
    return (LayoutRoomRankBinding)DataBindingUtil.inflate(inflater, R.layout.layout_room_rank, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutRoomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // With attachToParent true, the root joins parent during inflation.
    return (LayoutRoomRankBinding)DataBindingUtil.inflate(inflater, R.layout.layout_room_rank, parent, attachToParent, bindingComponent);
  }

  public static LayoutRoomRankBinding bind(@NonNull View view) {
    // Wraps an existing root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRoomRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks the binding class built for the view.
    return (LayoutRoomRankBinding)bind(bindingComponent, view, R.layout.layout_room_rank);
  }
}
