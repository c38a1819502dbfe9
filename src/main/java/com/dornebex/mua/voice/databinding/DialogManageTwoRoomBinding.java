/*
 * Declares cancel, confirm and title TextViews for the dialog_manage_two_room layout and the
 * static factories that inflate it or wrap an existing view. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the full forms. As a result,
 * the layout ID appears only in the overloads that take a component.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogManageTwoRoomBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView confirm;

  public final TextView title;

  /**
   * Fields keep the views passed in by the subclass, which maps them from the inflated tree. The
   * base constructor must run first.
   */
  protected DialogManageTwoRoomBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  public static DialogManageTwoRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageTwoRoomBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageTwoRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_two_room, null, false, bindingComponent);
  }

  public static DialogManageTwoRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root with attachToRoot false gives a detached view. A non-null root with false still
   * supplies layout params without attaching.
   */
  public static DialogManageTwoRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageTwoRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_two_room, root, attachToRoot, bindingComponent);
  }

  public static DialogManageTwoRoomBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageTwoRoomBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageTwoRoomBinding)bind(bindingComponent, view, R.layout.dialog_manage_two_room);
  }
}
