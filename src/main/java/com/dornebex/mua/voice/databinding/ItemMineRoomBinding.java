/*
 * Holds typed references to the nine views of the item_mine_room layout, plus factories that
 * inflate the layout or bind an existing view of it. Every inflate overload ends in
 * DataBindingUtil with R.layout.item_mine_room, using the default component, no parent and no
 * attach for the arguments it omits. The bind overloads use the same layout id. The class declares
 * no bindable variables, so callers fill the views directly through these fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class ItemMineRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  /**
   * Typed as a plain View, so the field gives only View methods, whatever class the layout uses
   * for it.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout itemMoreLl;

  @NonNull
  public final ImageView liveIv;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView renqiTv;

  @NonNull
  public final TextView roomTagTv;

  @NonNull
  public final TextView uidTv;

  /**
   * Assigns the nine views in the order the subclass passes them. A mismatch between this
   * parameter order and the subclass's array indices would put the wrong view in a field or fail a
   * cast there.
   */
  protected ItemMineRoomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, View bottomLine, LinearLayout itemMoreLl,
      ImageView liveIv, ImageView lockIv, TextView nickTv, TextView renqiTv, TextView roomTagTv,
      TextView uidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.bottomLine = bottomLine;
    this.itemMoreLl = itemMoreLl;
    this.liveIv = liveIv;
    this.lockIv = lockIv;
    this.nickTv = nickTv;
    this.renqiTv = renqiTv;
    this.roomTagTv = roomTagTv;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemMineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the returned root has to be added by the caller, such as an
    // adapter.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the layout id resolves to this binding type.
    return (ItemMineRoomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mine_room, root, attachToRoot, bindingComponent);
  }

  public static ItemMineRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineRoomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_mine_room layout for the layout id to select this
    // binding.
    return (ItemMineRoomBinding)bind(bindingComponent, view, R.layout.item_mine_room);
  }
}
