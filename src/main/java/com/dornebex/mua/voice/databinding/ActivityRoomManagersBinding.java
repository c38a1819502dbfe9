/*
 * Exposes the cancel TextView, the WrapRefreshLayout, the RecyclerView, the search EditText and
 * the TitleBar of the activity_room_managers layout. It also holds one bindable boolean whose
 * setter is left abstract. Static factories inflate the layout, with the shorter overloads
 * supplying the default binding component, a null parent and attachToRoot false, or bind an
 * existing root. The boolean is written through setSearching and read back through getSearching.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.dornebex.mua.stub.view.TitleBar;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_room_managers. The variable searching swaps the title bar
 * for the search bar.
 */
public abstract class ActivityRoomManagersBinding extends ViewDataBinding {
  /**
   * True while the search bar replaces the title bar.
   */
  @Bindable
  protected boolean mSearching;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomManagersRv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The five views arrive in field-name order. mSearching is not set here, so it starts as Java's
   * default false.
   */
  protected ActivityRoomManagersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, WrapRefreshLayout refreshLayout,
      RecyclerView roomManagersRv, EditText searchEdit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.refreshLayout = refreshLayout;
    this.roomManagersRv = roomManagersRv;
    this.searchEdit = searchEdit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityRoomManagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomManagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil mapping R.layout.activity_room_managers to this binding
    // type, whose concrete subclass has to supply setSearching.
    return (ActivityRoomManagersBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_room_managers, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomManagersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRoomManagersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityRoomManagersBinding)bind(bindingComponent, view, R.layout.activity_room_managers);
  }

  /**
   * Left abstract so the concrete binding handles the change. Callers should use this method
   * rather than writing mSearching, since assigning the field alone updates no view.
   */
  public abstract void setSearching(boolean searching);

  /**
   * Returns the stored field directly, so it shows a new value only if the setSearching
   * implementation writes mSearching.
   */
  public boolean getSearching() {
    return this.mSearching;
  }
}
