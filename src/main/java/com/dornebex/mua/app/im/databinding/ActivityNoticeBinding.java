/*
 * Abstract binding for the activity_notice layout. It exposes the layout's RecyclerView,
 * SwipeRefreshLayout and TitleBar as final fields. Its static inflate and bind overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_notice and cast the
 * result to this type. A concrete subclass supplies the three views in the order this constructor
 * declares them.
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

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  /**
   * The views arrive as recyclerView, refreshLayout, titleBar. They are assigned once and cannot
   * be replaced.
   */
  protected ActivityNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Delegates to the full overload with the default component from DataBindingUtil.getDefaultComponent() and no parent view.
   */
  public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the caller to add the returned root to a
    // container.
    return (ActivityNoticeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_notice, null, false, bindingComponent);
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted. The caller's root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. The cast assumes
    // the library maps this layout to a binding of this type.
    return (ActivityNoticeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
  }

  public static ActivityNoticeBinding bind(View view) {
    // Fills in the default component for an already inflated view.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNoticeBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // No inflation happens here. The layout id tells the library which binding class to build for
    // the given view.
    return (ActivityNoticeBinding)bind(bindingComponent, view, R.layout.activity_notice);
  }
}
