/*
 * Typed handle to the dialog_loading layout, exposing its text view and progress bar as final
 * fields set once by the concrete binding. All the static inflate and bind overloads route through
 * DataBindingUtil with this layout id. They use the default component when none is given, and the
 * concrete class is chosen by the mapper from the root view's tag.
 */
package com.dornebex.mua.core.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dornebex.mua.core.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  public final TextView loadingTv;

  public final ProgressBar refreshBar;

  protected DialogLoadingBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView loadingTv, ProgressBar refreshBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTv = loadingTv;
    this.refreshBar = refreshBar;
  }

  /**
   * Overloads without a binding component use the default component from DataBindingUtil.getDefaultComponent().
   */
  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // No parent is given, so the root is created unattached and without parent layout params.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false, bindingComponent);
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, root, attachToRoot, bindingComponent);
  }

  public static DialogLoadingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
    // Casts the binding found for the view's layout; the view must be a dialog_loading root.
    return (DialogLoadingBinding)bind(bindingComponent, view, R.layout.dialog_loading);
  }
}
