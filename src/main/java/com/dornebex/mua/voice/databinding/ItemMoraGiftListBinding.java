/*
 * Exposes the four views of a gift-choice row as public final fields and offers static factories
 * that either inflate R.layout.item_mora_gift_list or wrap a view already inflated from it. The
 * inflate overloads all end in the four-argument form, filling in the default binding component, a
 * null parent and no attaching wherever the caller gives none. The two bind overloads end in the
 * library's bind with the same layout id, and the cast holds because that id selects which binding
 * class is built.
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
 * Binding for R.layout.item_mora_gift_list: one gift to stake in a rock-paper-scissors
 * game, with its check mark.
 */
public abstract class ItemMoraGiftListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moraGiftIv;

  @NonNull
  public final TextView moraGiftMTv;

  @NonNull
  public final ImageView moraGiftSelectIv;

  @NonNull
  public final TextView moraGiftTv;

  /**
   * Called by the subclass with views it has already located; the fields are final, so they stay
   * fixed for the binding's whole life.
   */
  protected ItemMoraGiftListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView moraGiftIv, TextView moraGiftMTv, ImageView moraGiftSelectIv,
      TextView moraGiftTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moraGiftIv = moraGiftIv;
    this.moraGiftMTv = moraGiftMTv;
    this.moraGiftSelectIv = moraGiftSelectIv;
    this.moraGiftTv = moraGiftTv;
  }

  @NonNull
  public static ItemMoraGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoraGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means the root's layout_ attributes from XML get no parent LayoutParams; use
    // the three- or four-argument form to supply one.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMoraGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoraGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMoraGiftListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mora_gift_list, root, attachToRoot, bindingComponent);
  }

  public static ItemMoraGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoraGiftListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMoraGiftListBinding)bind(bindingComponent, view, R.layout.item_mora_gift_list);
  }
}
