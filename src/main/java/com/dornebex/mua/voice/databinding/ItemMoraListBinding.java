/*
 * Exposes the five views of a game row as public final fields, with static factories that inflate
 * R.layout.item_mora_list or bind a view already inflated from it. Calls without a component use
 * DataBindingUtil's default, which is null unless the app set one, and calls without a parent
 * inflate detached. Every path ends in a single library call keyed by the layout id, whose result
 * is cast to this type.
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
 * Binding for R.layout.item_mora_list: one open rock-paper-scissors game with its
 * countdown and accept button.
 */
public abstract class ItemMoraListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView battle;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView nickTv;

  /**
   * The views arrive in alphabetical field order, which differs from their slot order in the
   * layout; the subclass does that mapping.
   */
  protected ItemMoraListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, TextView battle, TextView countDownTv,
      ImageView giftIv, TextView nickTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.battle = battle;
    this.countDownTv = countDownTv;
    this.giftIv = giftIv;
    this.nickTv = nickTv;
  }

  @NonNull
  public static ItemMoraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns an unattached row; the caller adds its root view to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMoraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMoraListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mora_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Meant for a view inflated from item_mora_list; the layout id passed on decides which binding
   * class the library builds.
   */
  public static ItemMoraListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoraListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMoraListBinding)bind(bindingComponent, view, R.layout.item_mora_list);
  }
}
