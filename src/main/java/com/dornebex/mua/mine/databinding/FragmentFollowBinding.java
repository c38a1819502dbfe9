/*
 * Abstract binding type for the follow list fragment, holding its recycler view and
 * WrapRefreshLayout as final fields. The inflate overloads default the component, the parent and
 * attachToRoot, and then call DataBindingUtil.inflate on R.layout.fragment_follow. The bind
 * overloads attach to a tree that is already inflated.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

/**
 * Binding for R.layout.fragment_follow: the pull-to-refresh list of followed users.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; 0 from the subclass
   * shown here.
   */
  protected FragmentFollowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which is null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast trusts the layout mapper to return a FragmentFollowBinding subtype and throws
    // ClassCastException otherwise.
    return (FragmentFollowBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_follow, root, attachToRoot, bindingComponent);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFollowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in should be the root of a fragment_follow layout.
    return (FragmentFollowBinding)bind(bindingComponent, view, R.layout.fragment_follow);
  }
}
