/*
 * Abstract binding type for one wallet record row, with the amount, text and time views held as
 * final fields. The four inflate overloads fill in the default component, a null parent and
 * attachToRoot false where they are missing. All of them finish in one DataBindingUtil.inflate
 * call on R.layout.item_wallet_record. The bind overloads attach to a row view that is already
 * inflated.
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
 * Binding for R.layout.item_wallet_record: one wallet record with its text, time and
 * amount.
 */
public abstract class ItemWalletRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Views are taken in alphabetical field order, coinTv, contentTv, timeTv, which is not
   * necessarily the order they appear in the layout.
   */
  protected ItemWalletRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView coinTv, TextView contentTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTv = coinTv;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching; the adapter or caller places the returned
    // root.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The generated mapper for the layout builds the binding, and the cast holds only for an
    // ItemWalletRecordBinding subtype.
    return (ItemWalletRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_wallet_record, root, attachToRoot, bindingComponent);
  }

  public static ItemWalletRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWalletRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated item_wallet_record layout, or the returned binding
    // will not cast.
    return (ItemWalletRecordBinding)bind(bindingComponent, view, R.layout.item_wallet_record);
  }
}
