/*
 * Exposes the confirm and content TextViews of the dialog_unautherror layout as final fields, with
 * static factories to inflate or bind it. Each inflate overload cascades into the four-argument
 * form, defaulting the component, a null parent or attachToRoot false. Both bind overloads pass
 * through the layout-checked bind on ViewDataBinding, and a subclass supplies the two views once
 * through the constructor.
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
 * Binding for R.layout.dialog_unautherror: the failure message and its confirm button.
 */
public abstract class DialogUnautherrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Receives the two views from the subclass; the count tells the base how many observable fields
   * to watch, and the final fields keep their views for the binding's life.
   */
  protected DialogUnautherrorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.contentTv = contentTv;
  }

  @NonNull
  public static DialogUnautherrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnautherrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false the inflated tree stays detached and gets no
    // parent layout params; the caller attaches binding.getRoot(), such as to a dialog.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogUnautherrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnautherrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate path ends here; the cast assumes DataBindingUtil returns the class mapped to
    // dialog_unautherror and fails otherwise.
    return (DialogUnautherrorBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_unautherror, root, attachToRoot, bindingComponent);
  }

  public static DialogUnautherrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUnautherrorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view, which must be the root of a dialog_unautherror hierarchy for
    // the layout check in the base bind to pass.
    return (DialogUnautherrorBinding)bind(bindingComponent, view, R.layout.dialog_unautherror);
  }
}
