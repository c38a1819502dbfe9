/*
 * Gives typed, public access to the twelve views of the fragment_game_decor layout, among them
 * image views, an SVGA image view, a WaveView, a TabLayout and a ViewPager. A subclass supplies
 * the views through the protected constructor, which only stores them in final fields. Callers
 * obtain an instance through the static inflate or bind overloads, which pass the
 * fragment_game_decor id to DataBindingUtil and return the typed result; overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.core.view.WaveView;
import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.utils.FontTextView;

public abstract class FragmentGameDecorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout joinAnimLayout;

  @NonNull
  public final ImageView joinAvatarIv;

  @NonNull
  public final FontTextView levelTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView prettyAvatarIv;

  @NonNull
  public final SVGAImageView prettyAvatarSvga;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final WaveView soundWave;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view parameters are in alphabetical order of field name, and each is stored as given, so
   * the caller alone decides which inflated view ends up in which field; localFieldCount goes to
   * ViewDataBinding.
   */
  protected FragmentGameDecorBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView animIv, ImageView avatarIv, ConstraintLayout joinAnimLayout,
      ImageView joinAvatarIv, FontTextView levelTv, TextView nickTv, ImageView prettyAvatarIv,
      SVGAImageView prettyAvatarSvga, ConstraintLayout previewLayout, WaveView soundWave,
      TabLayout tabLayout, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.animIv = animIv;
    this.avatarIv = avatarIv;
    this.joinAnimLayout = joinAnimLayout;
    this.joinAvatarIv = joinAvatarIv;
    this.levelTv = levelTv;
    this.nickTv = nickTv;
    this.prettyAvatarIv = prettyAvatarIv;
    this.prettyAvatarSvga = prettyAvatarSvga;
    this.previewLayout = previewLayout;
    this.soundWave = soundWave;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters and, when attachToRoot
   * is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static FragmentGameDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed here, so every inflate overload builds the same fragment_game_decor
    // tree.
    return DataBindingUtil.<FragmentGameDecorBinding>inflate(inflater, R.layout.fragment_game_decor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container until it is added to one.
   */
  @NonNull
  public static FragmentGameDecorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentGameDecorBinding>inflate(inflater, R.layout.fragment_game_decor, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_game_decor instead of inflating a new one, using
   * the default component.
   */
  public static FragmentGameDecorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentGameDecorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The inherited bind call returns a general ViewDataBinding, which is cast to this type.
    return (FragmentGameDecorBinding)bind(component, view, R.layout.fragment_game_decor);
  }
}
