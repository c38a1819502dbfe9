/*
 * Gives typed access to the views of the room settings layout, each held in a final field that the
 * constructor sets once. Every inflate overload ends in the four-argument form, which asks
 * DataBindingUtil to inflate R.layout.activity_room_set. Both bind overloads wrap a tree already
 * inflated from that layout. Overloads that take no component pass DataBindingUtil's default.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_set: one clickable row per room setting, some with a
 * value text.
 */
public abstract class ActivityRoomSetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout forbiddenLayout;

  @NonNull
  public final LinearLayout managerNumLayout;

  @NonNull
  public final TextView managerNumTv;

  @NonNull
  public final LinearLayout playIntroLayout;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final LinearLayout roomNameLayout;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final LinearLayout welLayout;

  @NonNull
  public final TextView welTv;

  /**
   * The parameters after _localFieldCount are positional and several share a type, so a subclass
   * passing them in the wrong order would still compile but could put, say, welTv where roomNameTv
   * belongs.
   */
  protected ActivityRoomSetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bgLayout, LinearLayout forbiddenLayout,
      LinearLayout managerNumLayout, TextView managerNumTv, LinearLayout playIntroLayout,
      TextView playTv, LinearLayout roomNameLayout, TextView roomNameTv,
      LinearLayout translateLayout, LinearLayout welLayout, TextView welTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.forbiddenLayout = forbiddenLayout;
    this.managerNumLayout = managerNumLayout;
    this.managerNumTv = managerNumTv;
    this.playIntroLayout = playIntroLayout;
    this.playTv = playTv;
    this.roomNameLayout = roomNameLayout;
    this.roomNameTv = roomNameTv;
    this.translateLayout = translateLayout;
    this.welLayout = welLayout;
    this.welTv = welTv;
  }

  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent, and
    // null if nothing was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must add to a
    // window or parent itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil returns the binding registered for the inflated layout; the cast throws
    // ClassCastException if that binding is not a subclass of this type.
    return (ActivityRoomSetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_set, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a tree inflated from activity_room_set, because the layout id
    // passed here is checked against that root.
    return (ActivityRoomSetBinding)bind(bindingComponent, view, R.layout.activity_room_set);
  }
}
