/*
 * Abstract binding for the activity_dynamic_msg layout. It exposes the layout's RecyclerView,
 * SwipeRefreshLayout and TitleBar as final fields. Every static inflate and bind overload ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_dynamic_msg and casts the
 * result to this type. The concrete subclass passes the three views to the protected constructor
 * in the order it declares.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.stub.view.TitleBar;

public abstract class ActivityDynamicMsgBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  /**
   * localFieldCount goes straight to ViewDataBinding. The three views are assigned once here and,
   * being final, cannot be replaced later.
   */
  protected ActivityDynamicMsgBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The one-argument forms pass the default binding component from DataBindingUtil.getDefaultComponent() and inflate with no
   * parent, unattached.
   */
  public static ActivityDynamicMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDynamicMsgBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent the root's layout params are not resolved against any container.
    return (ActivityDynamicMsgBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_msg, null, false, bindingComponent);
  }

  public static ActivityDynamicMsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here. The caller's root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDynamicMsgBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the library building a binding of this type for this layout. A mismatch
    // would throw ClassCastException here.
    return (ActivityDynamicMsgBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_msg, root, attachToRoot, bindingComponent);
  }

  public static ActivityDynamicMsgBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDynamicMsgBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // Unlike inflate, this wraps an existing view hierarchy. The layout id lets the library pick
    // which binding class to build for it.
    return (ActivityDynamicMsgBinding)bind(bindingComponent, view, R.layout.activity_dynamic_msg);
  }
}
