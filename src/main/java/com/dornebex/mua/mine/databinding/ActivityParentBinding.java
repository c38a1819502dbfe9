/*
 * Exposes the six views of the parent mode screen as final fields, with static inflate and bind
 * factories. The inflate overloads delegate in a chain, each adding a default: the shared
 * component, then a null parent with no attaching. The final overload calls DataBindingUtil with
 * this layout id. The bind pair resolves a binding for a view that is already inflated. The fields
 * are set by the concrete subclass these factories return, so callers read them only from a
 * returned object.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.activity_parent: the parent mode state (text, icon and hint, each
 * selected while the mode is on), the open/close and change-password buttons and the protocol
 * link.
 */
public abstract class ActivityParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView hitTv;

  @NonNull
  public final TextView modifyPasswordTv;

  @NonNull
  public final TextView openCloseTv;

  @NonNull
  public final ImageView parentStatusIv;

  @NonNull
  public final TextView parentStatusTv;

  @NonNull
  public final TextView youngerProtocolTv;

  /**
   * The six views come already resolved by the subclass; the int is forwarded as the base class's
   * observed field count.
   */
  protected ActivityParentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView hitTv, TextView modifyPasswordTv, TextView openCloseTv,
      ImageView parentStatusIv, TextView parentStatusTv, TextView youngerProtocolTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hitTv = hitTv;
    this.modifyPasswordTv = modifyPasswordTv;
    this.openCloseTv = openCloseTv;
    this.parentStatusIv = parentStatusIv;
    this.parentStatusTv = parentStatusTv;
    this.youngerProtocolTv = youngerProtocolTv;
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component used here may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is not null, the views are added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast to this type holds only if the id maps to this binding class; otherwise
    // ClassCastException is thrown.
    return (ActivityParentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_parent, root, attachToRoot, bindingComponent);
  }

  public static ActivityParentBinding bind(@NonNull View view) {
    // Supplies the same default component as the inflate path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityParentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the base class's protected bind, so view should be the root of an inflated
    // activity_parent.
    return (ActivityParentBinding)bind(bindingComponent, view, R.layout.activity_parent);
  }
}
