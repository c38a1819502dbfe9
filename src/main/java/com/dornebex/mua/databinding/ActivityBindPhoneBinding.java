/*
 * Typed view holder for the activity_bind_phone layout: the fields keep references to the layout's
 * views that have ids. The static inflate and bind methods route through DataBindingUtil, which
 * creates the concrete subclass for that layout. Every inflate overload ends in the four-argument
 * form; those without a component pass the default one, and those without a root pass null and
 * false so the view is left unattached.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.R;

/**
 * Binding for activity_bind_phone: phone, SMS code, dialling code and the bind button.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final LinearLayout areaCodeLayout;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView protocolTv;

  /**
   * The subclass calls this with the views it looked up by id, in alphabetical field order;
   * _localFieldCount is the number of observable fields the layout watches.
   */
  protected ActivityBindPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText accountEdit, LinearLayout areaCodeLayout, TextView areaCodeTv, TextView getCodeTv, TextView loginBtn, EditText passwordEdit, TextView protocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.areaCodeLayout = areaCodeLayout;
    this.areaCodeTv = areaCodeTv;
    this.getCodeTv = getCodeTv;
    this.loginBtn = loginBtn;
    this.passwordEdit = passwordEdit;
    this.protocolTv = protocolTv;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned binding's root view must be added to a parent by the
    // caller.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil chooses the binding class from the layout id.
    return (ActivityBindPhoneBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_bind_phone layout; this wraps it instead
    // of inflating a new one.
    return (ActivityBindPhoneBinding)bind(bindingComponent, view, R.layout.activity_bind_phone);
  }
}
