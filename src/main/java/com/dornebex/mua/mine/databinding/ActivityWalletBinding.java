/*
 * Holds typed references to the nine views of the activity_wallet layout and provides static
 * inflate and bind entry points. Each overload without a DataBindingComponent forwards
 * DataBindingUtil's default component to the overload that takes one. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding's bind, with R.layout.activity_wallet. The protected
 * constructor only stores the views it receives from ActivityWalletBindingImpl, which reads them
 * from a slot array.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.AutoResizeTextView;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  public final AutoResizeTextView balanceMdTv;

  public final ConstraintLayout diamondLayout;

  public final TextView diamondRechargeTv;

  public final TextView diamondTitle;

  public final TextView diamondTransferTv;

  public final AutoResizeTextView diamondTv;

  public final ConstraintLayout mdLayout;

  public final TextView mdRechargeTv;

  public final TextView mdTitle;

  /**
   * The parameters are listed alphabetically by field name: balanceMdTv, diamondLayout,
   * diamondRechargeTv, diamondTitle, diamondTransferTv, diamondTv, mdLayout, mdRechargeTv,
   * mdTitle. The subclass must pass them in exactly this order, and it passes 0 for
   * _localFieldCount, so no observables are tracked.
   */
  protected ActivityWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AutoResizeTextView balanceMdTv, ConstraintLayout diamondLayout, TextView diamondRechargeTv,
      TextView diamondTitle, TextView diamondTransferTv, AutoResizeTextView diamondTv,
      ConstraintLayout mdLayout, TextView mdRechargeTv, TextView mdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceMdTv = balanceMdTv;
    this.diamondLayout = diamondLayout;
    this.diamondRechargeTv = diamondRechargeTv;
    this.diamondTitle = diamondTitle;
    this.diamondTransferTv = diamondTransferTv;
    this.diamondTv = diamondTv;
    this.mdLayout = mdLayout;
    this.mdRechargeTv = mdRechargeTv;
    this.mdTitle = mdTitle;
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // No parent and attachToRoot false: the returned tree is detached and has no parent layout
    // params applied.
    return (ActivityWalletBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wallet, null, false, _bindingComponent);
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // With a parent given, the root's layout params are built for that parent; attachToRoot true
    // also adds the tree to it.
    return (ActivityWalletBinding)DataBindingUtil.inflate(inflater, R.layout.activity_wallet, root, attachToRoot, _bindingComponent);
  }

  public static ActivityWalletBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWalletBinding bind(View view, DataBindingComponent _bindingComponent) {
    // Looks up or creates a binding for a view that was already inflated from activity_wallet; the
    // cast relies on the view coming from that layout.
    return (ActivityWalletBinding)bind(_bindingComponent, view, R.layout.activity_wallet);
  }
}
