/*
 * Holds the seven text views of R.layout.dialog_room_close as final fields, which the constructor
 * assigns once. The inflate overloads reduce to one call that inflates the layout through
 * DataBindingUtil. The bind overloads wrap a tree that has already been inflated, and both kinds
 * use the default component when none is given.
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
 * Binding for R.layout.dialog_room_close: share targets (WeChat, moments, QQ), minimise,
 * report, exit and cancel.
 */
public abstract class DialogRoomCloseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView miniTv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView shareMomentsTv;

  @NonNull
  public final TextView shareQqTv;

  @NonNull
  public final TextView shareWxTv;

  /**
   * All seven views are TextViews, so the compiler cannot catch a subclass passing them out of
   * order. The order here is alphabetical by field name, not the slot order used when the views
   * are collected.
   */
  protected DialogRoomCloseBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView closeTv, TextView miniTv, TextView reportTv,
      TextView shareMomentsTv, TextView shareQqTv, TextView shareWxTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.closeTv = closeTv;
    this.miniTv = miniTv;
    this.reportTv = reportTv;
    this.shareMomentsTv = shareMomentsTv;
    this.shareQqTv = shareQqTv;
    this.shareWxTv = shareWxTv;
  }

  @NonNull
  public static DialogRoomCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form to give the root its parent's layout params; with attachToRoot true, the root
    // is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRoomCloseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_room_close, root, attachToRoot, bindingComponent);
  }

  public static DialogRoomCloseBinding bind(@NonNull View view) {
    // Returns a binding for a view that is the root of dialog_room_close; a view from another
    // layout fails the layout check.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomCloseBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRoomCloseBinding)bind(bindingComponent, view, R.layout.dialog_room_close);
  }
}
