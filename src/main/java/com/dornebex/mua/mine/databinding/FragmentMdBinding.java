/*
 * Exposes the two views of the fragment_md layout, a RecyclerView and a WrapRefreshLayout, as
 * public final fields. The protected constructor only stores the views a subclass passes in. The
 * static inflate and bind overloads route through DataBindingUtil with the fragment_md id and use
 * the default component when none is given.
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

public abstract class FragmentMdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  protected FragmentMdBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; when it is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static FragmentMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMdBinding>inflate(inflater, R.layout.fragment_md, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the view is created without a parent.
   */
  @NonNull
  public static FragmentMdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMdBinding>inflate(inflater, R.layout.fragment_md, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_md, using the default component.
   */
  public static FragmentMdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMdBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts what the inherited bind returns for the fragment_md layout id.
    return (FragmentMdBinding)bind(component, view, R.layout.fragment_md);
  }
}
