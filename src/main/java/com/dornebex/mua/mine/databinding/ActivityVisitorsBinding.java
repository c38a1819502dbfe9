/*
 * Holds the RecyclerView and WrapRefreshLayout of the activity_visitors layout and provides static
 * inflate and bind entry points. Overloads without a DataBindingComponent forward
 * DataBindingUtil's default component. All of them end in DataBindingUtil.inflate or
 * ViewDataBinding's bind, with R.layout.activity_visitors. The protected constructor only stores
 * the two views handed in by ActivityVisitorsBindingImpl.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

public abstract class ActivityVisitorsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class watches no observable fields for
   * this layout.
   */
  protected ActivityVisitorsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // Inflates without a parent, so the root stays detached and the caller attaches it.
    return (ActivityVisitorsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visitors, null, false, _bindingComponent);
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // Passing a parent lets the layout's root params be resolved against it; attachToRoot decides
    // whether the tree is also added to that parent.
    return (ActivityVisitorsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_visitors, root, attachToRoot, _bindingComponent);
  }

  public static ActivityVisitorsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVisitorsBinding bind(View view, DataBindingComponent _bindingComponent) {
    // Binds to an existing view of activity_visitors rather than inflating; the result is cast on
    // the assumption that the view came from that layout.
    return (ActivityVisitorsBinding)bind(_bindingComponent, view, R.layout.activity_visitors);
  }
}
