/*
 * Exposes the identity screen's two input fields and submit view as final fields, with static
 * factories to inflate the layout or bind to an existing view. The inflate overloads chain down,
 * each adding one default: the shared component, then a null parent with no attaching. The last
 * overload calls DataBindingUtil with this layout id. The bind overloads work the same way for an
 * already inflated root. The concrete subclass supplies the views, so fields are meaningful only
 * on a returned object.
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
import android.widget.EditText;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.activity_identity_auth: the real name and ID number fields and the
 * submit button.
 */
public abstract class ActivityIdentityAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView submitTv;

  /**
   * Views come already found by the subclass; the int goes unchanged to the base class as the
   * observed field count.
   */
  protected ActivityIdentityAuthBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText idCardEdit, EditText nameEdit, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardEdit = idCardEdit;
    this.nameEdit = nameEdit;
    this.submitTv = submitTv;
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing no parent and no attaching returns the inflated root detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the new views under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast works only if this layout id yields this binding type; any other type gives
    // ClassCastException.
    return (ActivityIdentityAuthBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_identity_auth, root, attachToRoot, bindingComponent);
  }

  public static ActivityIdentityAuthBinding bind(@NonNull View view) {
    // Uses the same default component lookup as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIdentityAuthBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through the base class's protected bind, so view should be the root of an inflated
    // activity_identity_auth.
    return (ActivityIdentityAuthBinding)bind(bindingComponent, view, R.layout.activity_identity_auth);
  }
}
