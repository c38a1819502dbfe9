/*
 * Typed access to the room name layout. The abstract class holds the room_name_edit field and
 * offers inflate and bind overloads that default the parent, attach flag and binding component
 * before reaching DataBindingUtil with R.layout.activity_room_name_set. The implementation
 * supplies the EditText through the constructor.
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
import android.widget.EditText;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_name_set: the room name field.
 */
public abstract class ActivityRoomNameSetBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found by id room_name_edit.
   */
  @NonNull
  public final EditText roomNameEdit;

  protected ActivityRoomNameSetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText roomNameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomNameEdit = roomNameEdit;
  }

  @NonNull
  public static ActivityRoomNameSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller attaches the returned root.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomNameSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil choosing this class's implementation for the layout id.
    return (ActivityRoomNameSetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_name_set, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomNameSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomNameSetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view, which must be the root of an activity_room_name_set layout.
    return (ActivityRoomNameSetBinding)bind(bindingComponent, view, R.layout.activity_room_name_set);
  }
}
