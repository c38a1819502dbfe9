/*
 * Abstract binding type for the attire fragment layout, exposing the empty-state text and the
 * recycler view as final fields. The inflate overloads fill in a default component, a null parent
 * and attachToRoot false as needed. All of them end in one DataBindingUtil.inflate call on
 * R.layout.fragment_attire. The bind overloads wrap a view that has already been inflated.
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
import android.widget.TextView;

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.fragment_attire: the item grid of one category and the text shown
 * when it is empty.
 */
public abstract class FragmentAttireBinding extends ViewDataBinding {
  @NonNull
  public final TextView noHasTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected FragmentAttireBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView noHasTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noHasTv = noHasTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAttireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which may be null if the app never set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root comes back unattached; the caller must add it to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAttireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAttireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Whatever binding the layout's mapper builds is returned here, and the cast to
    // FragmentAttireBinding must match it or it throws.
    return (FragmentAttireBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_attire, root, attachToRoot, bindingComponent);
  }

  public static FragmentAttireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAttireBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_attire layout for the cast to succeed.
    return (FragmentAttireBinding)bind(bindingComponent, view, R.layout.fragment_attire);
  }
}
