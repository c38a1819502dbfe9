/*
 * Declares the typed view fields of the manage-room dialog layout and the static entry points that
 * create or attach its binding. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.dialog_manage_room, and the one-argument forms fill in the default binding component.
 * The bind methods wrap a view already inflated from that layout. The cast in each method relies
 * on the library returning the concrete subclass for this layout.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogManageRoomBinding extends ViewDataBinding {
  public final TextView cancel;

  public final TextView confirm;

  public final TextView title;

  protected DialogManageRoomBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static DialogManageRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageRoomBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_room, null, false, bindingComponent);
  }

  public static DialogManageRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_room, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes the layout ID so the library builds the binding for that layout around an existing view
   * instead of inflating a new one.
   */
  public static DialogManageRoomBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageRoomBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageRoomBinding)bind(bindingComponent, view, R.layout.dialog_manage_room);
  }
}
