/*
 * Typed access to the dialog_parent_lock layout, exposing the TextView knownTv and the
 * AlignTextView tipsTv. Inflation goes through DataBindingUtil with the dialog_parent_lock layout
 * id, and bind wraps a root that is already inflated. Overloads without a DataBindingComponent
 * pass the default one, and each result is cast to this type.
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
import android.widget.TextView;

import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.view.AlignTextView;

public abstract class DialogParentLockBinding extends ViewDataBinding {
  @NonNull
  public final TextView knownTv;

  /**
   * Declared with the AlignTextView type, so its members are reachable without a cast.
   */
  @NonNull
  public final AlignTextView tipsTv;

  /**
   * The subclass supplies knownTv before tipsTv, matching this parameter order.
   */
  protected DialogParentLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView knownTv, AlignTextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knownTv = knownTv;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static DialogParentLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation; the caller is responsible for adding getRoot() to a parent.
    return (DialogParentLockBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_parent_lock, null, false, bindingComponent);
  }

  @NonNull
  public static DialogParentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParentLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (DialogParentLockBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_parent_lock, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogParentLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParentLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of a dialog_parent_lock layout.
    return (DialogParentLockBinding)bind(bindingComponent, view, R.layout.dialog_parent_lock);
  }
}
