/*
 * Holds typed references to the search dialog's views: a search bar with its text field and cancel
 * icon, a placeholder layout and a RecyclerView. It also supplies the static inflate and bind
 * entry points for R.layout.dialog_manage_search_room. Overloads without a DataBindingComponent
 * take the default one from DataBindingUtil and delegate to the full form, so all paths reach the
 * library with the same layout ID.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dornebex.mua.voice.R;

public abstract class DialogManageSearchRoomBinding extends ViewDataBinding {
  public final ImageView cancelTv;

  public final LinearLayout noHasUser;

  public final RecyclerView roomManagersRv;

  public final EditText searchEdit;

  public final RelativeLayout searchLayout;

  /**
   * Fields are final and set once here. _localFieldCount is the number of observed fields the
   * subclass asks the base class to track.
   */
  protected DialogManageSearchRoomBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelTv, LinearLayout noHasUser, RecyclerView roomManagersRv,
      EditText searchEdit, RelativeLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.noHasUser = noHasUser;
    this.roomManagersRv = roomManagersRv;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
  }

  public static DialogManageSearchRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null parent with attachToRoot false returns a detached root that the caller must
   * place in a container, such as a dialog.
   */
  public static DialogManageSearchRoomBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageSearchRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_search_room, null, false, bindingComponent);
  }

  public static DialogManageSearchRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageSearchRoomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageSearchRoomBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_manage_search_room, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogManageSearchRoomBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogManageSearchRoomBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    return (DialogManageSearchRoomBinding)bind(bindingComponent, view, R.layout.dialog_manage_search_room);
  }
}
