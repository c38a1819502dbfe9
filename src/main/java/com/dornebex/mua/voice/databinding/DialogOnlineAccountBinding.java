/*
 * Exposes the close icon and the list view of R.layout.dialog_online_account as final fields, set
 * once in the constructor. The inflate overloads chain down to the four-argument form, which
 * inflates the layout through DataBindingUtil. The bind overloads wrap a tree already inflated
 * from it, and a missing component falls back to DataBindingUtil's default.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.dialog_online_account: close button and the list of online users.
 */
public abstract class DialogOnlineAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its table of observed
   * fields from it.
   */
  protected DialogOnlineAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Throws ClassCastException if the binding registered for this layout is not a
    // DialogOnlineAccountBinding.
    return (DialogOnlineAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_online_account, root, attachToRoot, bindingComponent);
  }

  public static DialogOnlineAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOnlineAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogOnlineAccountBinding)bind(bindingComponent, view, R.layout.dialog_online_account);
  }
}
