/*
 * Typed access to the dialog_anti_alert layout, exposing its two TextViews, joinYoungerTv and
 * knownTv. The inflate overloads create the layout through DataBindingUtil, and bind wraps an
 * existing root view. Overloads lacking a DataBindingComponent forward the default one before the
 * result is cast to this type.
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

public abstract class DialogAntiAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinYoungerTv;

  @NonNull
  public final TextView knownTv;

  /**
   * Both views are set once here by the subclass, in the order joinYoungerTv then knownTv.
   */
  protected DialogAntiAlertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView joinYoungerTv, TextView knownTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinYoungerTv = joinYoungerTv;
    this.knownTv = knownTv;
  }

  @NonNull
  public static DialogAntiAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAntiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and attachToRoot false, so the result stays detached until the caller adds
    // getRoot().
    return (DialogAntiAlertBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_anti_alert, null, false, bindingComponent);
  }

  @NonNull
  public static DialogAntiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAntiAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A non-null root with attachToRoot false only contributes layout parameters.
    return (DialogAntiAlertBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_anti_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAntiAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAntiAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of a dialog_anti_alert layout.
    return (DialogAntiAlertBinding)bind(bindingComponent, view, R.layout.dialog_anti_alert);
  }
}
