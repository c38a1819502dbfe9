/*
 * Holds typed references to the four views of the activity_younger_pwd_ensure layout: two
 * TextViews, a PasswordEdit and a TitleBar. It also offers static factories that either inflate
 * that layout or attach to a view tree that already holds it. The constructor only stores the
 * views that a subclass resolves and passes in. Every factory ends in DataBindingUtil or
 * ViewDataBinding.bind, keyed by R.layout.activity_younger_pwd_ensure.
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

public abstract class ActivityYoungerPwdEnsureBinding extends ViewDataBinding {
  public final TextView errorTips;

  public final TextView operateTv;

  public final PasswordEdit passwordEdit;

  public final TitleBar titleBar;

  /**
   * Subclasses pass the views already cast to these types. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ActivityYoungerPwdEnsureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView errorTips, TextView operateTv, PasswordEdit passwordEdit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTips = errorTips;
    this.operateTv = operateTv;
    this.passwordEdit = passwordEdit;
    this.titleBar = titleBar;
  }

  public static ActivityYoungerPwdEnsureBinding inflate(LayoutInflater inflater) {
    // Each overload without a DataBindingComponent falls back to
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungerPwdEnsureBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // parent layout params.
    return DataBindingUtil.<ActivityYoungerPwdEnsureBinding>inflate(inflater, R.layout.activity_younger_pwd_ensure, null, false, bindingComponent);
  }

  public static ActivityYoungerPwdEnsureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungerPwdEnsureBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityYoungerPwdEnsureBinding>inflate(inflater, R.layout.activity_younger_pwd_ensure, root, attachToRoot, bindingComponent);
  }

  public static ActivityYoungerPwdEnsureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungerPwdEnsureBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating a new tree, and casts the result to this
    // layout's binding type.
    return (ActivityYoungerPwdEnsureBinding)bind(bindingComponent, view, R.layout.activity_younger_pwd_ensure);
  }
}
