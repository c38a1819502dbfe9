/*
 * Holds the image and name views of the item_smash_result layout and offers static factories that
 * inflate or bind that layout through DataBindingUtil. The inflate overloads fill in a default
 * component, no parent and no attach, and end in the four-argument form. The bind overloads end in
 * the two-argument form. The concrete subclass passes the found views into the protected
 * constructor.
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
 * Binding for R.layout.item_smash_result: one prize won, with its name and count.
 */
public abstract class ItemSmashResultBinding extends ViewDataBinding {
  /**
   * Image view with id gift_iv, set once in the constructor.
   */
  @NonNull
  public final ImageView giftIv;

  /**
   * Text view with id gift_name_tv, set once in the constructor.
   */
  @NonNull
  public final TextView giftNameTv;

  protected ItemSmashResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv, TextView giftNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
  }

  @NonNull
  public static ItemSmashResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the returned root is left unattached for the caller to place.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSmashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class from the layout id, so the cast holds while this
    // layout maps to this type.
    return (ItemSmashResultBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_smash_result, root, attachToRoot, bindingComponent);
  }

  public static ItemSmashResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmashResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library attach this binding to a view tree that is already inflated,
    // without inflating it again.
    return (ItemSmashResultBinding)bind(bindingComponent, view, R.layout.item_smash_result);
  }
}
