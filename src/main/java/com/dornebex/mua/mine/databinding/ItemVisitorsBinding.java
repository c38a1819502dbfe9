/*
 * Abstract binding type for one visitor row, exposing the avatar, the nick, sex and introduction
 * views, the visit time and the follow button as final fields. The inflate overloads fill in the
 * default component and a detached parent, and all of them end in DataBindingUtil.inflate on
 * R.layout.item_visitors. The bind pair wraps a row view that is already inflated, which suits a
 * recycler adapter that reuses rows.
 */
package com.dornebex.mua.mine.databinding;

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

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.item_visitors: one visitor with avatar, nick, sex, introduction,
 * visit time and a follow button.
 */
public abstract class ItemVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Field order in this constructor is alphabetical by name, not layout order, so a subclass must
   * pass the views in exactly this sequence.
   */
  protected ItemVisitorsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, TextView descTv, TextView followTv, TextView nickTv,
      ImageView sexIv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.descTv = descTv;
    this.followTv = followTv;
    this.nickTv = nickTv;
    this.sexIv = sexIv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, null if none is installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The row is inflated unattached; the caller must add it to a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The mapper for item_visitors chooses the concrete binding, and the cast succeeds only for an
    // ItemVisitorsBinding subtype.
    return (ItemVisitorsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_visitors, root, attachToRoot, bindingComponent);
  }

  public static ItemVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVisitorsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects the root of an inflated item_visitors layout.
    return (ItemVisitorsBinding)bind(bindingComponent, view, R.layout.item_visitors);
  }
}
