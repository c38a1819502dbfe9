/*
 * Gives typed access to the WrapRefreshLayout and the RecyclerView of the activity_room_forbidden
 * layout. Static factories inflate it or bind a root that was already inflated. Shorter inflate
 * overloads fill in the default binding component, a null parent and attachToRoot false before the
 * four-argument form calls DataBindingUtil.inflate and casts the result.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.stub.view.WrapRefreshLayout;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_forbidden: the pull-to-refresh list of users banned
 * from chatting.
 */
public abstract class ActivityRoomForbiddenBinding extends ViewDataBinding {
  @NonNull
  public final WrapRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomForbiddensRv;

  /**
   * The subclass supplies refreshLayout from slot 1 and roomForbiddensRv from slot 2 of its mapped
   * array. Both fields are final and fixed from here on.
   */
  protected ActivityRoomForbiddenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, WrapRefreshLayout refreshLayout, RecyclerView roomForbiddensRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.roomForbiddensRv = roomForbiddensRv;
  }

  @NonNull
  public static ActivityRoomForbiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomForbiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRoomForbiddenBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_forbidden, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomForbiddenBinding bind(@NonNull View view) {
    // Uses the default binding component, which may be null, and expects the root view of an
    // activity_room_forbidden tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomForbiddenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRoomForbiddenBinding)bind(bindingComponent, view, R.layout.activity_room_forbidden);
  }
}
