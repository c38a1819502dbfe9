/*
 * Exposes the five views of the activity_younger_pwd_input layout: error tips, operate text, a
 * PasswordEdit, a reset-pass TextView and a TitleBar. It offers inflate and bind factories for
 * that layout. Callers get an instance only through these factories. A subclass resolves the views
 * and passes them to the protected constructor, which just stores them.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.PasswordEdit;
import com.dornebex.mua.stub.view.TitleBar;

public abstract class ActivityYoungerPwdInputBinding extends ViewDataBinding {
  public final TextView errorTips;

  public final TextView operateTv;

  public final PasswordEdit passwordEdit;

  public final TextView resetPassTv;

  public final TitleBar titleBar;

  /**
   * The parameter order here fixes how a subclass must pass its resolved views. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ActivityYoungerPwdInputBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView errorTips, TextView operateTv, PasswordEdit passwordEdit,
      TextView resetPassTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTips = errorTips;
    this.operateTv = operateTv;
    this.passwordEdit = passwordEdit;
    this.resetPassTv = resetPassTv;
    this.titleBar = titleBar;
  }

  public static ActivityYoungerPwdInputBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungerPwdInputBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates with no parent view and without attaching, so the caller must add the returned root
    // to a hierarchy.
    return DataBindingUtil.<ActivityYoungerPwdInputBinding>inflate(inflater, R.layout.activity_younger_pwd_input, null, false, bindingComponent);
  }

  public static ActivityYoungerPwdInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungerPwdInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the layout is added to root. When it is false, root only supplies
    // layout params.
    return DataBindingUtil.<ActivityYoungerPwdInputBinding>inflate(inflater, R.layout.activity_younger_pwd_input, root, attachToRoot, bindingComponent);
  }

  public static ActivityYoungerPwdInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungerPwdInputBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from activity_younger_pwd_input and casts the base
    // result to this type.
    return (ActivityYoungerPwdInputBinding)bind(bindingComponent, view, R.layout.activity_younger_pwd_input);
  }
}
