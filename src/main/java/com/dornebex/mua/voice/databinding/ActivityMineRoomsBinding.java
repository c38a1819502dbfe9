/*
 * Binds the activity_mine_rooms layout, whose binding exposes no child views, only the root held
 * by ViewDataBinding. Static factories inflate the layout or wrap an existing root. The shorter
 * inflate overloads supply the default binding component, a null parent and attachToRoot false
 * before delegating to the four-argument form, and bind(View) likewise adds the default component.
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

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_mine_rooms. The layout has no views with ids, so the
 * binding exposes only its root.
 */
public abstract class ActivityMineRoomsBinding extends ViewDataBinding {
  /**
   * With no child view parameters, the subclass passes only the component, the root and a local
   * field count, which is 0 for this layout.
   */
  protected ActivityMineRoomsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMineRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMineRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMineRoomsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_mine_rooms, root, attachToRoot, bindingComponent);
  }

  public static ActivityMineRoomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineRoomsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view that is the root of an inflated activity_mine_rooms layout. The
    // bindingComponent may be null.
    return (ActivityMineRoomsBinding)bind(bindingComponent, view, R.layout.activity_mine_rooms);
  }
}
