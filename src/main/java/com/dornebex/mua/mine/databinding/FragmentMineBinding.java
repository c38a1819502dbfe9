/*
 * Gives typed, public access to thirty-five views of the fragment_mine layout: mostly text and
 * image views, several constraint layouts, one linear layout and a GradientColorTextView. A
 * subclass passes every view to the protected constructor, which stores each in its final field.
 * Callers get instances from the static inflate and bind factories, which delegate to
 * DataBindingUtil with the fragment_mine id and fall back to the default component when none is
 * given.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.GradientColorTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Typed as TextView despite its name, so only TextView methods are available on it;
   * dynamicLayout is typed the same way.
   */
  @NonNull
  public final TextView assistLayout;

  @NonNull
  public final ConstraintLayout authLayout;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView copperIv;

  @NonNull
  public final TextView dynamicLayout;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ConstraintLayout fansRankLayout;

  @NonNull
  public final TextView followNumTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView fsNumTv;

  @NonNull
  public final TextView fsTv;

  @NonNull
  public final TextView ghTv;

  @NonNull
  public final ImageView goldIv;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final GradientColorTextView levelTv;

  @NonNull
  public final TextView myRoom;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView packTv;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView parentTv;

  @NonNull
  public final TextView qyTv;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final ImageView silverIv;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final TextView visitorHit;

  @NonNull
  public final TextView visitorNumTv;

  @NonNull
  public final TextView visitorTv;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final ConstraintLayout youngerLayout;

  @NonNull
  public final TextView youngerTv;

  @NonNull
  public final TextView yqTv;

  @NonNull
  public final TextView zbTv;

  /**
   * The parameters are in alphabetical order of field name. The subclass passes its mapped views
   * positionally in this same order, so adding or moving a parameter means changing that argument
   * list too.
   */
  protected FragmentMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView assistLayout, ConstraintLayout authLayout, TextView authTv, ImageView avatarIv,
      ImageView copperIv, TextView dynamicLayout, ImageView editIv, ConstraintLayout fansRankLayout,
      TextView followNumTv, TextView followTv, TextView fsNumTv, TextView fsTv, TextView ghTv,
      ImageView goldIv, ConstraintLayout headerLayout, LinearLayout levelLayout,
      GradientColorTextView levelTv, TextView myRoom, TextView nickTv, TextView packTv,
      ConstraintLayout parentLayout, TextView parentTv, TextView qyTv, TextView settingTv,
      ImageView sexIv, ImageView silverIv, TextView uidTv, TextView visitorHit,
      TextView visitorNumTv, TextView visitorTv, TextView walletTv, ConstraintLayout youngerLayout,
      TextView youngerTv, TextView yqTv, TextView zbTv) {
    // Every field is final and assigned once below, so the views a binding refers to never change
    // after construction.
    super(bindingComponent, root, localFieldCount);
    this.assistLayout = assistLayout;
    this.authLayout = authLayout;
    this.authTv = authTv;
    this.avatarIv = avatarIv;
    this.copperIv = copperIv;
    this.dynamicLayout = dynamicLayout;
    this.editIv = editIv;
    this.fansRankLayout = fansRankLayout;
    this.followNumTv = followNumTv;
    this.followTv = followTv;
    this.fsNumTv = fsNumTv;
    this.fsTv = fsTv;
    this.ghTv = ghTv;
    this.goldIv = goldIv;
    this.headerLayout = headerLayout;
    this.levelLayout = levelLayout;
    this.levelTv = levelTv;
    this.myRoom = myRoom;
    this.nickTv = nickTv;
    this.packTv = packTv;
    this.parentLayout = parentLayout;
    this.parentTv = parentTv;
    this.qyTv = qyTv;
    this.settingTv = settingTv;
    this.sexIv = sexIv;
    this.silverIv = silverIv;
    this.uidTv = uidTv;
    this.visitorHit = visitorHit;
    this.visitorNumTv = visitorNumTv;
    this.visitorTv = visitorTv;
    this.walletTv = walletTv;
    this.youngerLayout = youngerLayout;
    this.youngerTv = youngerTv;
    this.yqTv = yqTv;
    this.zbTv = zbTv;
  }

  /**
   * Uses the default component; root gives layout parameters, and it becomes the parent only if
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // This overload and the parent-less one both end in DataBindingUtil.inflate with the
    // fragment_mine id.
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates a detached view: null root and false attach are passed through the component
   * overload.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_mine instead of creating a new tree.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Casts the general binding that the inherited bind returns to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
