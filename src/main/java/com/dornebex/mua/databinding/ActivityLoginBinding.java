/*
 * Typed holder for the activity_login layout: the fields reference its views with ids, and
 * mIsPasswordLogin backs the layout's one variable. The static inflate and bind methods go through
 * DataBindingUtil, which creates the concrete subclass for this layout. Setting the variable is
 * left to that subclass, which also schedules the rebind that applies the value to the views; the
 * getter only returns the stored value.
 */
package com.dornebex.mua.databinding;

import android.databinding.Bindable;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dornebex.mua.R;

/**
 * Binding for activity_login. The variable isPasswordLogin hides the get-code button while the
 * password field takes a password.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final LinearLayout areaCodeLayout;

  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final RadioButton debugHost;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final RadioGroup hostGroup;

  @NonNull
  public final RadioButton localHost;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginWb;

  @NonNull
  public final TextView loginWx;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView protocolTv1;

  @NonNull
  public final RadioButton releaseHost;

  @NonNull
  public final TextView vertifyLoginTv;

  @Bindable
  protected boolean mIsPasswordLogin;

  /**
   * Parameters follow the alphabetical field order; the subclass fills them from its bindings
   * array and passes 0 as _localFieldCount, since no observable objects are watched.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText accountEdit, LinearLayout areaCodeLayout, TextView areaCodeTv, RadioButton debugHost, TextView getCodeTv, RadioGroup hostGroup, RadioButton localHost, TextView loginBtn, TextView loginQq, TextView loginWb, TextView loginWx, EditText passwordEdit, TextView protocolTv, TextView protocolTv1, RadioButton releaseHost, TextView vertifyLoginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.areaCodeLayout = areaCodeLayout;
    this.areaCodeTv = areaCodeTv;
    this.debugHost = debugHost;
    this.getCodeTv = getCodeTv;
    this.hostGroup = hostGroup;
    this.localHost = localHost;
    this.loginBtn = loginBtn;
    this.loginQq = loginQq;
    this.loginWb = loginWb;
    this.loginWx = loginWx;
    this.passwordEdit = passwordEdit;
    this.protocolTv = protocolTv;
    this.protocolTv1 = protocolTv1;
    this.releaseHost = releaseHost;
    this.vertifyLoginTv = vertifyLoginTv;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the views change later in
   * executeBindings, not during this call.
   */
  public abstract void setIsPasswordLogin(boolean isPasswordLogin);

  public boolean getIsPasswordLogin() {
    // Returns the last value set, even while the views have not yet been rebound to it.
    return mIsPasswordLogin;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the caller must add the returned root view to a parent itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil chooses the binding class from the layout id.
    return (ActivityLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated activity_login layout; it is wrapped, not
    // re-inflated.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
