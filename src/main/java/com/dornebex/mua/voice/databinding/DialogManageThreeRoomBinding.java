/*
 * Exposes the confirm and title TextViews of the dialog_manage_three_room layout and the static
 * methods that produce its binding. The inflate and bind forms that take a DataBindingComponent
 * pass it straight to DataBindingUtil. The shorter forms first look up the default component and
 * then delegate. Every path therefore ends in the library with the same layout ID and casts the
 * result to this type.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogManageThreeRoomBinding extends ViewDataBinding {
  public final TextView confirm;

  public final TextView title;

  /**
   * Unlike the manage-room and manage-two-room bindings, only a title and a confirm button are
   * held, with no cancel field.
   */
  protected DialogManageThreeRoomBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.title = title;
  }

  public static DialogManageThreeRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageThreeRoomBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageThreeRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_three_room, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is true, the view is added to root during inflation.
   */
  public static DialogManageThreeRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageThreeRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageThreeRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_three_room, root, attachToRoot, bindingComponent);
  }

  public static DialogManageThreeRoomBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageThreeRoomBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageThreeRoomBinding)bind(bindingComponent, view, R.layout.dialog_manage_three_room);
  }
}
