/*
 * Defines the typed binding for the fans rank fragment layout, exposing a RecyclerView and the
 * WrapRefreshLayout that contains it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_fans_rank. Every bind overload attaches to a view already inflated from that
 * layout. The overloads without a DataBindingComponent use the default component.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.stub.view.WrapRefreshLayout;
import com.dornebex.mua.voice.R;

public abstract class FragmentFansRankBinding extends ViewDataBinding {
  /**
   * Assigned once from the subclass's lookup; the adapter and layout manager are left to the
   * caller.
   */
  public final RecyclerView recyclerView;

  /**
   * Set from slot 0 by the subclass, so this is also the root view.
   */
  public final WrapRefreshLayout refreshLayout;

  /**
   * Views arrive in this order; the subclass must match it to its slot indices.
   */
  protected FragmentFansRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates without a parent, so the caller has to attach the root.
   */
  public static FragmentFansRankBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFansRankBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // The cast holds because the library creates the binding class generated for this layout id.
    return (FragmentFansRankBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fans_rank, null, false, bindingComponent);
  }

  public static FragmentFansRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root get layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFansRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Whether the root is added to the parent depends on attachToRoot.
    return (FragmentFansRankBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_fans_rank, root, attachToRoot, bindingComponent);
  }

  public static FragmentFansRankBinding bind(View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFansRankBinding bind(View view, DataBindingComponent bindingComponent) {
    // Uses the layout id to choose which binding class is created for the view.
    return (FragmentFansRankBinding)bind(bindingComponent, view, R.layout.fragment_fans_rank);
  }
}
