/*
 * Exposes the exchange screen's views as final fields and gives static factories that either
 * inflate the layout or attach to a view that is already inflated. The four inflate overloads all
 * end in the one that hands the layout id to DataBindingUtil. Where the caller gives no component,
 * the default binding component is filled in, and where the caller gives no parent, a null parent
 * with no attaching is used. The two bind overloads do the same for an existing view. The views
 * themselves are supplied by the concrete subclass, so the fields are only meaningful on an object
 * returned by these factories.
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
import com.dornebex.mua.stub.view.TitleBar;

/**
 * Binding for R.layout.activity_exchange_md: the two balances, the exchange rate, the
 * amount field and the exchange button.
 */
public abstract class ActivityExchangeMdBinding extends ViewDataBinding {
  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView mdTv;

  @NonNull
  public final EditText numberEdit;

  @NonNull
  public final TextView scaleTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive already looked up by the subclass, and the int goes straight to the base
   * class as its count of observed fields.
   */
  protected ActivityExchangeMdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView diamondTv, TextView exchangeTv, TextView mdTv,
      EditText numberEdit, TextView scaleTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondTv = diamondTv;
    this.exchangeTv = exchangeTv;
    this.mdTv = mdTv;
    this.numberEdit = numberEdit;
    this.scaleTv = scaleTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityExchangeMdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root detached, and no parent
    // shapes its layout params.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityExchangeMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeMdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the layout id resolves to this binding type; any other binding
    // would throw ClassCastException here.
    return (ActivityExchangeMdBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange_md, root, attachToRoot, bindingComponent);
  }

  public static ActivityExchangeMdBinding bind(@NonNull View view) {
    // Same default-component lookup as the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExchangeMdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the base class's protected bind with this layout id, so the view is expected to be the
    // root of an inflated activity_exchange_md.
    return (ActivityExchangeMdBinding)bind(bindingComponent, view, R.layout.activity_exchange_md);
  }
}
