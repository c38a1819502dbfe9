/*
 * Gives typed access to the seven views of activity_recharge, including an AutoResizeTextView and
 * a TitleBar. It creates bindings either by inflating R.layout.activity_recharge or by wrapping an
 * already inflated tree. Shorter inflate and bind overloads fill in a detached inflation or
 * DataBindingUtil.getDefaultComponent() and delegate to the full forms.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.AutoResizeTextView;
import com.dornebex.mua.stub.view.TitleBar;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once from the constructor, with the concrete subclass supplying
   * each view.
   */
  @NonNull
  public final AutoResizeTextView balanceTv;

  @NonNull
  public final ConstraintLayout mdLayout;

  @NonNull
  public final TextView mdTitle;

  @NonNull
  public final TextView protocolTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order is the field order, so the subclass must pass balanceTv first and titleBar
   * last for each to land in the right field.
   */
  protected ActivityRechargeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoResizeTextView balanceTv, ConstraintLayout mdLayout, TextView mdTitle,
      TextView protocolTv, TextView rechargeTv, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceTv = balanceTv;
    this.mdLayout = mdLayout;
    this.mdTitle = mdTitle;
    this.protocolTv = protocolTv;
    this.rechargeTv = rechargeTv;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      DataBindingComponent component) {
    // Detached inflation with no parent and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return (ActivityRechargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recharge, null, false, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params; the binding wraps the inflated
    // layout root either way.
    return (ActivityRechargeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRechargeBinding bind(@NonNull View view, DataBindingComponent component) {
    // Resolves the existing binding for view by the activity_recharge layout id and casts it.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
