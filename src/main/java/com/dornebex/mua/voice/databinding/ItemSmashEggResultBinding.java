/*
 * Holds the image view of the item_smash_egg_result layout and offers static factories that
 * inflate or bind that layout through DataBindingUtil. Each inflate overload fills in defaults and
 * forwards to the four-argument form, which does the work. Each bind overload forwards to the
 * two-argument form. A concrete subclass supplies the found views to the protected constructor.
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
 * Binding for R.layout.item_smash_egg_result: one prize image of an egg.
 */
public abstract class ItemSmashEggResultBinding extends ViewDataBinding {
  /**
   * Image view with id gift_iv, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView giftIv;

  protected ItemSmashEggResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
  }

  @NonNull
  public static ItemSmashEggResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component and then falls through to the overloads below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmashEggResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root view is returned unattached, so the caller decides where it goes.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSmashEggResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmashEggResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the binding class from the layout id, so the cast holds as long as
    // this layout maps to this type.
    return (ItemSmashEggResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_smash_egg_result, root, attachToRoot, bindingComponent);
  }

  public static ItemSmashEggResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmashEggResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library map an already inflated view tree to this binding without
    // inflating it again.
    return (ItemSmashEggResultBinding)bind(bindingComponent, view, R.layout.item_smash_egg_result);
  }
}
