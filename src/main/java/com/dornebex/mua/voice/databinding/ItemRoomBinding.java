/*
 * Exposes typed fields for the room card's six views, including the lock layout and the mask. It
 * also provides the static factories that create the binding by inflating R.layout.item_room or by
 * binding a view already inflated from it. The inflate overloads chain toward the four-argument
 * form, supplying the default DataBindingComponent, a null parent and attachToRoot false where
 * omitted. The concrete subclass builds the instance and passes the views in.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_room: one room card with cover, lock overlay, tag, heat and
 * name.
 */
public abstract class ItemRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final RelativeLayout roomLockRl;

  /**
   * Declared as a plain View rather than a widget subclass, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View roomMask;

  @NonNull
  public final TextView tagTv;

  protected ItemRoomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView hotNumTv, TextView nameTv, ImageView roomIv,
      RelativeLayout roomLockRl, View roomMask, TextView tagTv) {
    // _localFieldCount is the number of observables the base class watches; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotNumTv = hotNumTv;
    this.nameTv = nameTv;
    this.roomIv = roomIv;
    this.roomLockRl = roomLockRl;
    this.roomMask = roomMask;
    this.tagTv = tagTv;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached and parentless, so the root's layout params from the XML are not applied.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library resolves the binding class from this layout id, and the result is narrowed to
    // this type.
    return (ItemRoomBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_room, root, attachToRoot, bindingComponent);
  }

  public static ItemRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated card view without inflating it again.
    return (ItemRoomBinding)bind(bindingComponent, view, R.layout.item_room);
  }
}
