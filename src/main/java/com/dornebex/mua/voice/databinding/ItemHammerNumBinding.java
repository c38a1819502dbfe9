/*
 * Holds typed references to the tag image and number text of the item_hammer_num layout, with
 * factories that inflate it or bind an existing view of it. Every inflate overload ends in the
 * four-argument form, which calls DataBindingUtil with R.layout.item_hammer_num and casts the
 * result. The omitted arguments default to the default component, no parent and no attach. The
 * bind overloads use the same layout id.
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

public abstract class ItemHammerNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView hammerNumTv;

  @NonNull
  public final ImageView icHammerTagIv;

  /**
   * The parameter order is the text view first, then the image. A subclass must pass them in that
   * order, as the concrete one does with bindings[2] before bindings[1].
   */
  protected ItemHammerNumBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView hammerNumTv, ImageView icHammerTagIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hammerNumTv = hammerNumTv;
    this.icHammerTagIv = icHammerTagIv;
  }

  @NonNull
  public static ItemHammerNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHammerNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the caller is responsible for adding the returned root to
    // a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemHammerNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHammerNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemHammerNumBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_hammer_num, root, attachToRoot, bindingComponent);
  }

  public static ItemHammerNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHammerNumBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class built for this view, so the view must come from
    // item_hammer_num.
    return (ItemHammerNumBinding)bind(bindingComponent, view, R.layout.item_hammer_num);
  }
}
