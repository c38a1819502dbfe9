/*
 * Declares the typed handle to the ranking avatar and the static factories that create the
 * binding. A binding is made either by inflating R.layout.item_ranking or by binding a view
 * already inflated from it. Every inflate overload funnels into the four-argument form, which
 * fills in the default DataBindingComponent, a null parent or attachToRoot false where the caller
 * omits them. The concrete subclass supplies the view from its mapped layout.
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

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_ranking: one avatar of the room's top three.
 */
public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  protected ItemRankingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv) {
    // _localFieldCount sizes the base class's table of watched observables; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the root's XML layout params are not applied. Inside a list, use the
    // overload that takes the parent and pass attachToRoot false.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library picks the binding class registered for this layout id, and the result is
    // narrowed to this type.
    return (ItemRankingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_ranking, root, attachToRoot, bindingComponent);
  }

  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRankingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Builds the binding over a view already inflated from item_ranking, using its tags and ids
    // instead of inflating again.
    return (ItemRankingBinding)bind(bindingComponent, view, R.layout.item_ranking);
  }
}
