package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d_2;
import android.databinding.e_2;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

/**
 * Binding for activity_visitors that exposes the refresh layout and its list; no variables are
 * bound.
 */
public abstract class ActivityVisitorsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  /**
   * Arguments follow alphabetical field order; the Impl takes recyclerView from slot 2 and
   * refreshLayout from slot 1.
   */
  protected ActivityVisitorsBinding(d_2 _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, e_2.a());
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater,
      d_2 _bindingComponent) {
    // Inflates with no parent and does not attach.
    return (ActivityVisitorsBinding)e_2.a(inflater, R.layout.activity_visitors, null, false, _bindingComponent);
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e_2.a());
  }

  public static ActivityVisitorsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, d_2 _bindingComponent) {
    return (ActivityVisitorsBinding)e_2.a(inflater, R.layout.activity_visitors, root, attachToRoot, _bindingComponent);
  }

  public static ActivityVisitorsBinding bind(View view) {
    return bind(view, e_2.a());
  }

  public static ActivityVisitorsBinding bind(View view, d_2 _bindingComponent) {
    // The view has to be the root of activity_visitors for the cast to hold.
    return (ActivityVisitorsBinding)bind(_bindingComponent, view, R.layout.activity_visitors);
  }
}
