/*
 * Static inflate and bind factories create or attach the layout_room_mini binding through
 * DataBindingUtil and cast it to this type. The generated subclass supplies the three views at
 * construction, and they never change. Overloads without a DataBindingComponent pass the default
 * one.
 */
package com.dornebex.mua.stub.databinding;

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

import com.dornebex.mua.stub.R;

/**
 * Typed view references for layout_room_mini, the floating window shown while a room is
 * minimised: the room's cover, its name and a close button.
 */
public abstract class LayoutRoomMiniBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView roomCoverIv;

  @NonNull
  public final TextView roomNameTv;

  /**
   * Parameters are in alphabetical field order (close, cover, name), which the implementation
   * matches when it passes its slots.
   */
  protected LayoutRoomMiniBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, ImageView roomCoverIv, TextView roomNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.roomCoverIv = roomCoverIv;
    this.roomNameTv = roomNameTv;
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so the caller decides where the floating view goes
    // and with which layout params.
    return (LayoutRoomMiniBinding) DataBindingUtil.inflate(inflater, R.layout.layout_room_mini, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the window view is also added to root.
    return (LayoutRoomMiniBinding) DataBindingUtil.inflate(inflater, R.layout.layout_room_mini, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutRoomMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomMiniBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from layout_room_mini without inflating it again.
    return (LayoutRoomMiniBinding)bind(bindingComponent, view, R.layout.layout_room_mini);
  }
}
