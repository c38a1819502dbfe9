/*
 * Typed access to the room search layout, exposing eleven views as final fields. These are the
 * search field and cancel text; LinearLayout and RecyclerView pairs for visited, room and people;
 * more texts for room and people; and the empty view. The constructor stores each field once. The
 * inflate overloads default the parent, attach flag and binding component before handing
 * R.layout.activity_room_search to DataBindingUtil, and the bind overloads wrap an existing root.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_search: the search field, the visited rooms, the room
 * and user results with their "more" entries, and the empty view.
 */
public abstract class ActivityRoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout peopleLayout;

  @NonNull
  public final TextView peopleMoreTv;

  @NonNull
  public final RecyclerView peopleRv;

  @NonNull
  public final LinearLayout roomLayout;

  @NonNull
  public final TextView roomMoreTv;

  @NonNull
  public final RecyclerView roomRv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout visitedLayout;

  @NonNull
  public final RecyclerView visitedRv;

  protected ActivityRoomSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, LinearLayout emptyView, LinearLayout peopleLayout,
      TextView peopleMoreTv, RecyclerView peopleRv, LinearLayout roomLayout, TextView roomMoreTv,
      RecyclerView roomRv, EditText searchEdit, LinearLayout visitedLayout,
      RecyclerView visitedRv) {
    // Parameters are in alphabetical name order, not the slot order 1 to 11 of the implementation,
    // and the implementation's casts must follow this list.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.emptyView = emptyView;
    this.peopleLayout = peopleLayout;
    this.peopleMoreTv = peopleMoreTv;
    this.peopleRv = peopleRv;
    this.roomLayout = roomLayout;
    this.roomMoreTv = roomMoreTv;
    this.roomRv = roomRv;
    this.searchEdit = searchEdit;
    this.visitedLayout = visitedLayout;
    this.visitedRv = visitedRv;
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attaching, the root comes back detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil picking the implementation registered for
    // activity_room_search.
    return (ActivityRoomSearchBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_search, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must already be the root of an activity_room_search layout.
    return (ActivityRoomSearchBinding)bind(bindingComponent, view, R.layout.activity_room_search);
  }
}
