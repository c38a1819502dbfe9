/*
 * Holds typed handles to the number and label text of a gift-count choice. It also provides the
 * static factories that create the binding by inflating R.layout.item_send_number or by binding a
 * view already inflated from it. The inflate overloads chain toward the four-argument form,
 * filling in the default DataBindingComponent, a null parent and attachToRoot false where omitted.
 * A concrete subclass builds the instance and passes the views in.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_send_number: one gift count choice and its label.
 */
public abstract class ItemSendNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView numberTv;

  protected ItemSendNumberBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView labelTv, TextView numberTv) {
    // The base class keeps the root and the component; the local field count sizes its table of
    // watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.numberTv = numberTv;
  }

  @NonNull
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the root's XML layout params are not applied; inside a list, use the
    // parent overload.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library picks the binding class registered for this layout id, and the result is
    // narrowed here.
    return (ItemSendNumberBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_send_number, root, attachToRoot, bindingComponent);
  }

  public static ItemSendNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSendNumberBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding over an already inflated view instead of inflating a new one.
    return (ItemSendNumberBinding)bind(bindingComponent, view, R.layout.item_send_number);
  }
}
