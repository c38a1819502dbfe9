/*
 * Exposes five views of an online-user row (avatar, nickname, two level labels and a sex image) as
 * public final fields, and offers static factories that inflate R.layout.item_online_account or
 * bind a view already inflated from it. The inflate overloads narrow to the four-argument form,
 * supplying the default component, no parent and no attaching where omitted. The bind overloads
 * narrow to the library's bind with the same layout id and cast the result to this type.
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
 * Binding for R.layout.item_online_account: one online user with level, VIP level and
 * sex.
 */
public abstract class ItemOnlineAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView vipLevelTv;

  /**
   * Arguments arrive in field-name order; the implementing class maps them from its own slot
   * indexes, so a new view needs a parameter here and a matching cast there.
   */
  protected ItemOnlineAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, TextView levelTv, TextView nickTv, ImageView sexIv,
      TextView vipLevelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.levelTv = levelTv;
    this.nickTv = nickTv;
    this.sexIv = sexIv;
    this.vipLevelTv = vipLevelTv;
  }

  @NonNull
  public static ItemOnlineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemOnlineAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_online_account, root, attachToRoot, bindingComponent);
  }

  public static ItemOnlineAccountBinding bind(@NonNull View view) {
    // Delegates with the default component, so binding adapters from an app-wide
    // DataBindingComponent stay in effect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOnlineAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemOnlineAccountBinding)bind(bindingComponent, view, R.layout.item_online_account);
  }
}
