/*
 * Exposes an avatar image, a mic label and a selection image of one user row as public final
 * fields, plus static factories that inflate R.layout.item_mp_user or bind a view already inflated
 * from it. Overloads without a component use DataBindingUtil's default component, and overloads
 * without a parent inflate detached. All of them converge on one library call keyed by the layout
 * id and cast its result to this type.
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
 * Binding for R.layout.item_mp_user: one gift target on a mic, with its seat label and
 * selection mark.
 */
public abstract class ItemMpUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView micTv;

  @NonNull
  public final ImageView selectIv;

  protected ItemMpUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, TextView micTv, ImageView selectIv) {
    // _localFieldCount sizes the table of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.micTv = micTv;
    this.selectIv = selectIv;
  }

  @NonNull
  public static ItemMpUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMpUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMpUserBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mp_user, root, attachToRoot, bindingComponent);
  }

  public static ItemMpUserBinding bind(@NonNull View view) {
    // Meant for a view inflated from item_mp_user; passing the default component keeps any
    // app-wide binding adapters in effect.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMpUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMpUserBinding)bind(bindingComponent, view, R.layout.item_mp_user);
  }
}
