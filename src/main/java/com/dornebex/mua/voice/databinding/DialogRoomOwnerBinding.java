/*
 * Exposes fifteen views of R.layout.dialog_room_owner as final fields, among them three
 * RecyclerViews, an EditText and the managerLayout container. Each inflate overload hands off to
 * the next until the four-argument form asks DataBindingUtil to inflate the layout. The bind
 * overloads instead wrap a tree already inflated from that layout. Overloads that take no
 * component use DataBindingUtil's default one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.dialog_room_owner: the room owner's card (avatar, room name, ids,
 * fans, follow), the manager and host rows, and the staff tools in managerLayout.
 */
public abstract class DialogRoomOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView freeMicTv;

  @NonNull
  public final TextView heartTv;

  @NonNull
  public final RecyclerView hostRv;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final LinearLayout managerLayout;

  @NonNull
  public final TextView managerMoreTv;

  @NonNull
  public final RecyclerView managerRv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final EditText roomNameEdit;

  @NonNull
  public final TextView roomSetTv;

  @NonNull
  public final RecyclerView tagRv;

  /**
   * The parameters come in alphabetical order of field name, which differs from the slot order
   * used when the views are collected. A subclass must keep this order: nine of the parameters are
   * TextViews, so a swap would still compile.
   */
  protected DialogRoomOwnerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView attentionTv, ImageView avatarIv, TextView fansTv,
      TextView freeMicTv, TextView heartTv, RecyclerView hostRv, TextView lockTv,
      LinearLayout managerLayout, TextView managerMoreTv, RecyclerView managerRv, TextView nickTv,
      TextView roomIdTv, EditText roomNameEdit, TextView roomSetTv, RecyclerView tagRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTv = attentionTv;
    this.avatarIv = avatarIv;
    this.fansTv = fansTv;
    this.freeMicTv = freeMicTv;
    this.heartTv = heartTv;
    this.hostRv = hostRv;
    this.lockTv = lockTv;
    this.managerLayout = managerLayout;
    this.managerMoreTv = managerMoreTv;
    this.managerRv = managerRv;
    this.nickTv = nickTv;
    this.roomIdTv = roomIdTv;
    this.roomNameEdit = roomNameEdit;
    this.roomSetTv = roomSetTv;
    this.tagRv = tagRv;
  }

  @NonNull
  public static DialogRoomOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRoomOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the inflated tree its layout params; attachToRoot decides whether the
    // tree is also added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast fails with ClassCastException unless the binding registered for dialog_room_owner
    // extends this class.
    return (DialogRoomOwnerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_room_owner, root, attachToRoot, bindingComponent);
  }

  public static DialogRoomOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomOwnerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a view that is not the root of dialog_room_owner fails the layout check instead of
    // returning a binding.
    return (DialogRoomOwnerBinding)bind(bindingComponent, view, R.layout.dialog_room_owner);
  }
}
