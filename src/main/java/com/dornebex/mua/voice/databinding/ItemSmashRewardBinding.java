/*
 * Holds the image, name, price and rate views of the item_smash_reward layout and provides static
 * factories that inflate or bind that layout through DataBindingUtil. The shorter inflate
 * overloads supply the default component, no parent and no attach, then forward to the
 * four-argument form. The bind overloads forward to the two-argument form. The concrete subclass
 * hands the four found views to the protected constructor.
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
 * Binding for R.layout.item_smash_reward: one possible prize with its price and rate.
 */
public abstract class ItemSmashRewardBinding extends ViewDataBinding {
  /**
   * Image view with id gift_iv.
   */
  @NonNull
  public final ImageView giftIv;

  /**
   * Text view with id name_tv.
   */
  @NonNull
  public final TextView nameTv;

  /**
   * Text view with id price_tv.
   */
  @NonNull
  public final TextView priceTv;

  /**
   * Text view with id prize_rate; the field keeps the layout id's spelling without a view suffix.
   */
  @NonNull
  public final TextView prizeRate;

  protected ItemSmashRewardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIv, TextView nameTv, TextView priceTv,
      TextView prizeRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.prizeRate = prizeRate;
  }

  @NonNull
  public static ItemSmashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent the view comes back unattached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSmashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The library maps the layout id to its binding class, which makes this cast valid for this
    // layout.
    return (ItemSmashRewardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_smash_reward, root, attachToRoot, bindingComponent);
  }

  public static ItemSmashRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSmashRewardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Attaches this binding type to an already inflated view tree identified by the layout id.
    return (ItemSmashRewardBinding)bind(bindingComponent, view, R.layout.item_smash_reward);
  }
}
