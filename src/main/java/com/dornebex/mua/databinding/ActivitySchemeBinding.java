/*
 * Binding for activity_scheme, which has no views with ids and no variables, so it adds only the
 * static entry points. The inflate overloads narrow to the four-argument form, filling in the
 * default component and a null, unattached root where none is given. bind wraps an already
 * inflated view, and DataBindingUtil creates the concrete subclass picked by the layout id.
 */
package com.dornebex.mua.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.R;

/**
 * Binding for activity_scheme, an empty screen that only routes a deep link.
 */
public abstract class ActivitySchemeBinding extends ViewDataBinding {
  /**
   * No fields to store, so the constructor only passes the root and the local field count up.
   */
  protected ActivitySchemeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the returned root view to a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding class is chosen from the layout id.
    return (ActivitySchemeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_scheme, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySchemeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_scheme layout.
    return (ActivitySchemeBinding)bind(bindingComponent, view, R.layout.activity_scheme);
  }
}
