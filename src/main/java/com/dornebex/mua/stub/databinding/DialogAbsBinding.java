/*
 * Typed access to the dialog_abs layout, whose one exposed view is the LinearLayout container. The
 * inflate overloads build the layout through DataBindingUtil, and bind wraps a view that is
 * already inflated. Overloads without a DataBindingComponent fill in the default one, and every
 * cast relies on the layout id resolving to this type.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornebex.mua.stub.R;

public abstract class DialogAbsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The container is supplied once by the subclass and never reassigned.
   */
  protected DialogAbsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated detached: nothing is attached to a parent, so the caller must add getRoot() itself.
    return (DialogAbsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_abs, null, false, bindingComponent);
  }

  @NonNull
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (DialogAbsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_abs, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAbsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a dialog_abs layout for this binding to match it.
    return (DialogAbsBinding)bind(bindingComponent, view, R.layout.dialog_abs);
  }
}
