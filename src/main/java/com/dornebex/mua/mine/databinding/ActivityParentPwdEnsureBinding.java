/*
 * Exposes the four views of the activity_parent_pwd_ensure layout as final fields and offers
 * static factories to create or attach the binding. Every inflate overload funnels into the
 * four-argument form, filling in the default component, a null parent or attachToRoot false as
 * needed. Both bind overloads funnel into the layout-checked bind on ViewDataBinding. A subclass
 * locates the views and passes them up once, in the constructor.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.PasswordEdit;
import com.dornebex.mua.stub.view.TitleBar;

/**
 * Binding for R.layout.activity_parent_pwd_ensure: the prompt, the PIN field and the
 * error text.
 */
public abstract class ActivityParentPwdEnsureBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTips;

  @NonNull
  public final TextView operateTv;

  @NonNull
  public final PasswordEdit passwordEdit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes views already found by the subclass; the local field count tells the base how many
   * observable fields to watch, and the fields are final, so each view reference is fixed for the
   * life of the binding.
   */
  protected ActivityParentPwdEnsureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView errorTips, TextView operateTv, PasswordEdit passwordEdit,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTips = errorTips;
    this.operateTv = operateTv;
    this.passwordEdit = passwordEdit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityParentPwdEnsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParentPwdEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated tree detached and without parent
    // layout params; the caller must place binding.getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityParentPwdEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParentPwdEnsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every overload ends here; the cast relies on DataBindingUtil returning the binding class
    // registered for this layout id, so passing another layout's view hierarchy would fail the
    // cast.
    return (ActivityParentPwdEnsureBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_parent_pwd_ensure, root, attachToRoot, bindingComponent);
  }

  public static ActivityParentPwdEnsureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParentPwdEnsureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches to a view that already exists instead of inflating; the view must be the root of an
    // activity_parent_pwd_ensure hierarchy for the layout-id check in the base bind to accept it.
    return (ActivityParentPwdEnsureBinding)bind(bindingComponent, view, R.layout.activity_parent_pwd_ensure);
  }
}
