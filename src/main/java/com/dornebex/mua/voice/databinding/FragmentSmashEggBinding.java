/*
 * Exposes the 25 id-bearing views of the fragment_smash_egg layout as typed fields. The views
 * include two RecyclerViews, several ImageViews and TextViews, two LinearLayouts, a
 * ConstraintLayout and a plain View. Static factories either inflate the layout or bind a view
 * tree that already holds it, and each overload without a DataBindingComponent forwards with
 * DataBindingUtil.getDefaultComponent(). The subclass constructor assigns every field once, and
 * the fields are final, so callers can keep references to them for the binding's lifetime.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentSmashEggBinding extends ViewDataBinding {
  // Typed only as View, so callers get the base View API without a cast but cannot reach
  // widget-specific methods.
  @NonNull
  public final View anchor;

  @NonNull
  public final TextView colorEggBeanTv;

  // Like goldGiftRv, this is a RecyclerView whose adapter and layout manager are not set by the
  // binding.
  @NonNull
  public final RecyclerView colorGiftRv;

  @NonNull
  public final ImageView eggCloseIv;

  @NonNull
  public final ImageView eggCloseIvA;

  @NonNull
  public final ImageView eggHelpIv;

  @NonNull
  public final ImageView eggTitleIv;

  @NonNull
  public final ImageView goBackOneIcv;

  @NonNull
  public final TextView golEggBeanTv;

  // Typed as ConstraintLayout, the only constraint-based container among these fields.
  @NonNull
  public final ConstraintLayout goldEggsCl;

  @NonNull
  public final RecyclerView goldGiftRv;

  // Declared as a TextView, so callers use TextView methods on it.
  @NonNull
  public final TextView hammerBuyIv;

  @NonNull
  public final TextView hammerNumTv;

  @NonNull
  public final TextView icEggNumTv;

  @NonNull
  public final ImageView selColorEggIv;

  // One of the two LinearLayout fields, alongside smashNumLayout.
  @NonNull
  public final LinearLayout selEggLl;

  @NonNull
  public final ImageView selGolEggIv;

  // Like smashEgg25 and smashEgg5, this is a TextView taken from its own slot, so each can be
  // handled independently.
  @NonNull
  public final TextView smashEgg100;

  @NonNull
  public final TextView smashEgg25;

  @NonNull
  public final TextView smashEgg5;

  @NonNull
  public final ImageView smashEggAaa;

  @NonNull
  public final ImageView smashEggActionSv;

  @NonNull
  public final ImageView smashEggIv;

  @NonNull
  public final ImageView smashEggsTitleIv;

  @NonNull
  public final LinearLayout smashNumLayout;

  // Receives the 25 views in alphabetical order of their field names after ViewDataBinding takes
  // the component, root and local field count. Many parameters share a type (fourteen ImageViews
  // and TextViews in all), so a subclass that passes two of them in the wrong order still compiles
  // but leaves fields pointing at the wrong views.
  protected FragmentSmashEggBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View anchor, TextView colorEggBeanTv, RecyclerView colorGiftRv,
      ImageView eggCloseIv, ImageView eggCloseIvA, ImageView eggHelpIv, ImageView eggTitleIv,
      ImageView goBackOneIcv, TextView golEggBeanTv, ConstraintLayout goldEggsCl,
      RecyclerView goldGiftRv, TextView hammerBuyIv, TextView hammerNumTv, TextView icEggNumTv,
      ImageView selColorEggIv, LinearLayout selEggLl, ImageView selGolEggIv, TextView smashEgg100,
      TextView smashEgg25, TextView smashEgg5, ImageView smashEggAaa, ImageView smashEggActionSv,
      ImageView smashEggIv, ImageView smashEggsTitleIv, LinearLayout smashNumLayout) {
    // Runs first, so the root is registered with ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.colorEggBeanTv = colorEggBeanTv;
    this.colorGiftRv = colorGiftRv;
    this.eggCloseIv = eggCloseIv;
    this.eggCloseIvA = eggCloseIvA;
    this.eggHelpIv = eggHelpIv;
    this.eggTitleIv = eggTitleIv;
    this.goBackOneIcv = goBackOneIcv;
    this.golEggBeanTv = golEggBeanTv;
    this.goldEggsCl = goldEggsCl;
    this.goldGiftRv = goldGiftRv;
    this.hammerBuyIv = hammerBuyIv;
    this.hammerNumTv = hammerNumTv;
    this.icEggNumTv = icEggNumTv;
    this.selColorEggIv = selColorEggIv;
    this.selEggLl = selEggLl;
    this.selGolEggIv = selGolEggIv;
    this.smashEgg100 = smashEgg100;
    this.smashEgg25 = smashEgg25;
    this.smashEgg5 = smashEgg5;
    this.smashEggAaa = smashEggAaa;
    this.smashEggActionSv = smashEggActionSv;
    this.smashEggIv = smashEggIv;
    this.smashEggsTitleIv = smashEggsTitleIv;
    this.smashNumLayout = smashNumLayout;
  }

  public static FragmentSmashEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSmashEggBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for R.layout.fragment_smash_egg over the given view and narrows it to
    // this type.
    return (FragmentSmashEggBinding)bind(component, view, R.layout.fragment_smash_egg);
  }

  @NonNull
  public static FragmentSmashEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmashEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent layout params until the caller adds it somewhere.
    return (FragmentSmashEggBinding)DataBindingUtil.<FragmentSmashEggBinding>inflate(inflater, R.layout.fragment_smash_egg, null, false, component);
  }

  @NonNull
  public static FragmentSmashEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmashEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only supplies
    // layout params.
    return (FragmentSmashEggBinding)DataBindingUtil.<FragmentSmashEggBinding>inflate(inflater, R.layout.fragment_smash_egg, root, attachToRoot, component);
  }
}
