/*
 * Abstract data binding for the fans rank layout that exposes the tab strip and pager as fields,
 * filled by ActivityFansRankBindingImpl. Each inflate overload ends in the four-argument one and
 * each bind overload in the two-argument one; the shorter overloads pass DataBindingUtil's default
 * component.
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

import com.dornebex.mua.core.view.NoScrollViewPager;
import com.dornebex.mua.stub.view.FixedTabLayout;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_fans_rank: the day/week/month tab strip and its pager.
 */
public abstract class ActivityFansRankBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass finds by ID.
   */
  @NonNull
  public final FixedTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * _localFieldCount is the number of observed fields; ActivityFansRankBindingImpl passes 0.
   */
  protected ActivityFansRankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FixedTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no root and no attach, the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout ID; the cast relies on that class
    // being this type.
    return (ActivityFansRankBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_fans_rank, root, attachToRoot, bindingComponent);
  }

  public static ActivityFansRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFansRankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (ActivityFansRankBinding)bind(bindingComponent, view, R.layout.activity_fans_rank);
  }
}
