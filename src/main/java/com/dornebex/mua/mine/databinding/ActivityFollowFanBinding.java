/*
 * Exposes the follow/fan screen's back button, tab strip and pager as final fields, together with
 * static inflate and bind factories. Each short inflate overload supplies a default and delegates
 * onward until the full overload calls DataBindingUtil with this layout id. The defaults are the
 * shared component, a null parent and attachToRoot false. bind resolves the binding for a root
 * that is already inflated. The view references are set by the concrete subclass these factories
 * return.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.core.view.xtablayout.XTabLayout;
import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.activity_follow_fan: back button, the follows/fans tabs and their
 * pager.
 */
public abstract class ActivityFollowFanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives the views already found by the subclass and passes the observed field count up
   * unchanged.
   */
  protected ActivityFollowFanBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the shared default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent and without attaching, the inflated root comes back detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new views become children of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast succeeds only if this layout id maps to this binding type; otherwise
    // ClassCastException is thrown.
    return (ActivityFollowFanBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_follow_fan, root, attachToRoot, bindingComponent);
  }

  public static ActivityFollowFanBinding bind(@NonNull View view) {
    // Supplies the same default component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowFanBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Relies on the base class's protected bind, so view is expected to be the root of an inflated
    // activity_follow_fan.
    return (ActivityFollowFanBinding)bind(bindingComponent, view, R.layout.activity_follow_fan);
  }
}
