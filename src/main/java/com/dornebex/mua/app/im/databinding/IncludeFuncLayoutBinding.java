/*
 * Typed binding for include_func_layout that keeps no views and only passes the component, root
 * and field count on to ViewDataBinding. Its inflate and bind entry points all delegate to
 * DataBindingUtil with this layout, using the default binding component when none is given.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.app.im.R;

/**
 * Binding for include_func_layout, the "more functions" panel included by layout_input_emoji; it
 * has no views of its own that the code reaches.
 */
public abstract class IncludeFuncLayoutBinding extends ViewDataBinding {
  protected IncludeFuncLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public static IncludeFuncLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IncludeFuncLayoutBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // No parent and not attached, so the caller adds the root itself.
    return (IncludeFuncLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_func_layout, null, false, bindingComponent);
  }

  public static IncludeFuncLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IncludeFuncLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (IncludeFuncLayoutBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.include_func_layout, root, attachToRoot, bindingComponent);
  }

  public static IncludeFuncLayoutBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static IncludeFuncLayoutBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // The cast narrows the base result to this binding's type.
    return (IncludeFuncLayoutBinding)bind(bindingComponent, view, R.layout.include_func_layout);
  }
}
