/*
 * Holds the feedback-result screen's three views as final fields and offers static ways to obtain
 * them, either by inflating the layout or by binding to a view already inflated. The inflate
 * overloads narrow down to one call into DataBindingUtil with this layout id. Missing arguments
 * are filled in along the way: the default component, a null parent and no attaching. The bind
 * pair follows the same pattern for an existing root view. A subclass passes in the views, so
 * callers should only read fields from an object these factories return.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.TitleBar;

/**
 * Binding for R.layout.activity_feed_result: title bar, the result message and the close
 * button.
 */
public abstract class ActivityFeedResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes views already resolved by the subclass and forwards the observed field count unchanged
   * to the base class.
   */
  protected ActivityFeedResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView closeTv, TextView contentTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTv = closeTv;
    this.contentTv = contentTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which stays null if none was ever set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the returned root is detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is cast to this type, which succeeds only if the layout id maps to this binding
    // class; otherwise ClassCastException is thrown.
    return (ActivityFeedResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feed_result, root, attachToRoot, bindingComponent);
  }

  public static ActivityFeedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to the base class's protected bind with this layout id, so view should be the root
    // of an inflated activity_feed_result.
    return (ActivityFeedResultBinding)bind(bindingComponent, view, R.layout.activity_feed_result);
  }
}
