/*
 * Exposes the three TextViews of the dialog_exchange layout as final fields and offers static
 * factories to inflate or bind it. The inflate overloads chain into the four-argument form,
 * supplying the default component, a null parent or attachToRoot false. Both bind overloads go
 * through the layout-checked bind on ViewDataBinding, and a subclass fills the fields once through
 * the constructor.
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

/**
 * Binding for R.layout.dialog_exchange: the confirmation message with cancel and ensure.
 */
public abstract class DialogExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView ensureTv;

  /**
   * Takes the three views from the subclass in cancel, content, ensure order; the count tells the
   * base how many observable fields to track.
   */
  protected DialogExchangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView contentTv, TextView ensureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.ensureTv = ensureTv;
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree without parent layout params, so
    // the caller places binding.getRoot(), for example as a dialog's content view.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // All overloads end here; the cast holds only while DataBindingUtil maps dialog_exchange to
    // this class.
    return (DialogExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_exchange, root, attachToRoot, bindingComponent);
  }

  public static DialogExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogExchangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view; it must be the root of a dialog_exchange hierarchy for the base
    // layout check to accept it.
    return (DialogExchangeBinding)bind(bindingComponent, view, R.layout.dialog_exchange);
  }
}
