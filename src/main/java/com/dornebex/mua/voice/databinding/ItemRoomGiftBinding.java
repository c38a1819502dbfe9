/*
 * Holds typed handles to a gift cell's image, name, price and heart views. It also provides the
 * static factories that create the binding by inflating R.layout.item_room_gift or by binding a
 * view already inflated from it. Each inflate overload chains toward the four-argument form,
 * filling in the default DataBindingComponent, a null parent and attachToRoot false where omitted.
 * A concrete subclass builds the instance and passes the views in.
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
 * Binding for R.layout.item_room_gift: one gift cell of the gift panel.
 */
public abstract class ItemRoomGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftPriceTv;

  @NonNull
  public final TextView heartTv;

  protected ItemRoomGiftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv, TextView giftNameTv, TextView giftPriceTv,
      TextView heartTv) {
    // The subclass supplies these views already cast from its mapped array; the local field count
    // goes to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
    this.giftPriceTv = giftPriceTv;
    this.heartTv = heartTv;
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root's XML layout params are dropped. In an adapter, pass
    // the parent with attachToRoot false instead.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the concrete binding class, and the result is cast here to this type.
    return (ItemRoomGiftBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_room_gift, root, attachToRoot, bindingComponent);
  }

  public static ItemRoomGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomGiftBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding over an existing gift cell view instead of inflating a new one.
    return (ItemRoomGiftBinding)bind(bindingComponent, view, R.layout.item_room_gift);
  }
}
