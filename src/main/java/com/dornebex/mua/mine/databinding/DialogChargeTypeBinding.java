/*
 * Holds four views of the dialog_charge_type layout: the aliPay and wxPay RelativeLayouts and a
 * select ImageView for each. Static inflate and bind factories produce instances for that layout
 * id. The constructor only records the views a subclass passes in.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dornebex.mua.mine.R;

public abstract class DialogChargeTypeBinding extends ViewDataBinding {
  public final RelativeLayout aliPay;

  public final ImageView aliSelectIv;

  public final RelativeLayout wxPay;

  public final ImageView wxSelectIv;

  /**
   * The argument order is aliPay, aliSelectIv, wxPay, wxSelectIv. A subclass casting its slots
   * must follow it.
   */
  protected DialogChargeTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aliPay, ImageView aliSelectIv, RelativeLayout wxPay, ImageView wxSelectIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.aliSelectIv = aliSelectIv;
    this.wxPay = wxPay;
    this.wxSelectIv = wxSelectIv;
  }

  public static DialogChargeTypeBinding inflate(LayoutInflater inflater) {
    // Substitutes DataBindingUtil.getDefaultComponent() for the missing component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChargeTypeBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false yields a detached view tree.
    return DataBindingUtil.<DialogChargeTypeBinding>inflate(inflater, R.layout.dialog_charge_type, null, false, bindingComponent);
  }

  public static DialogChargeTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChargeTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // All inflation paths end here or in the detached overload above, both with
    // R.layout.dialog_charge_type.
    return DataBindingUtil.<DialogChargeTypeBinding>inflate(inflater, R.layout.dialog_charge_type, root, attachToRoot, bindingComponent);
  }

  public static DialogChargeTypeBinding bind(View view) {
    // Applies the default component before binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogChargeTypeBinding bind(View view, DataBindingComponent bindingComponent) {
    // The cast narrows the base binding to this type, and view must already hold the
    // dialog_charge_type layout.
    return (DialogChargeTypeBinding)bind(bindingComponent, view, R.layout.dialog_charge_type);
  }
}
