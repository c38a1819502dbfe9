/*
 * Exposes the six views with ids in the activity_room_create layout as final fields: a TitleBar,
 * name and password EditTexts, mode and tag RecyclerViews and a create Button. Static factories go
 * with them. The inflate overloads narrow down to the four-argument form, supplying the default
 * binding component, a null parent and attachToRoot false where they are omitted. The bind
 * overloads wrap a root inflated elsewhere.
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
import android.widget.Button;
import android.widget.EditText;

import com.dornebex.mua.stub.view.TitleBar;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_create: room name, mode and tag lists, optional
 * password and the create button.
 */
public abstract class ActivityRoomCreateBinding extends ViewDataBinding {
  @NonNull
  public final Button createBtn;

  @NonNull
  public final RecyclerView modeRv;

  @NonNull
  public final EditText roomNameEdit;

  @NonNull
  public final EditText roomPwdEdit;

  @NonNull
  public final RecyclerView tagRv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow field-name order, while the subclass numbers its slots differently:
   * createBtn 6, modeRv 3, roomNameEdit 2, roomPwdEdit 5, tagRv 4 and titleBar 1.
   */
  protected ActivityRoomCreateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button createBtn, RecyclerView modeRv, EditText roomNameEdit,
      EditText roomPwdEdit, RecyclerView tagRv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createBtn = createBtn;
    this.modeRv = modeRv;
    this.roomNameEdit = roomNameEdit;
    this.roomPwdEdit = roomPwdEdit;
    this.tagRv = tagRv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the tree is added to root. Either way the result is cast to this
    // type, relying on DataBindingUtil mapping R.layout.activity_room_create to its binding.
    return (ActivityRoomCreateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_create, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomCreateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated activity_room_create tree.
    return (ActivityRoomCreateBinding)bind(bindingComponent, view, R.layout.activity_room_create);
  }
}
