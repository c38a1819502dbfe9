/*
 * Holds typed handles to the avatar, lock icon, name, tag and id text of a search result row. It
 * also provides the static factories that create the binding by inflating
 * R.layout.item_search_room or by binding a view already inflated from it. The inflate overloads
 * chain toward the four-argument form, supplying the default DataBindingComponent, a null parent
 * and attachToRoot false where omitted. A concrete subclass builds the instance.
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
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_search_room: one room found by a search or visited before.
 */
public abstract class ItemSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  /**
   * lockIv and avatarIv are both ImageView, so only the constructor argument order tells them
   * apart.
   */
  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView uidTv;

  protected ItemSearchRoomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, ImageView lockIv, TextView nameTv, TextView tagTv,
      TextView uidTv) {
    // Passes the root and the local field count up; the base class handles scheduling the rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.lockIv = lockIv;
    this.nameTv = nameTv;
    this.tagTv = tagTv;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload ends here; the library chooses the binding class by this layout id.
    return (ItemSearchRoomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_search_room, root, attachToRoot, bindingComponent);
  }

  public static ItemSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSearchRoomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a row view that has already been inflated, without inflating again.
    return (ItemSearchRoomBinding)bind(bindingComponent, view, R.layout.item_search_room);
  }
}
