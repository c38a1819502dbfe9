/*
 * Exposes the list and refresh wrapper of the fragment_room layout as typed fields, with static
 * factories that either inflate the layout or bind a view tree that already holds it. Overloads
 * without a DataBindingComponent forward to their siblings with
 * DataBindingUtil.getDefaultComponent(), and the library's result is cast to this type.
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

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentRoomBinding extends ViewDataBinding {
  // Final and assigned only in the constructor, so it refers to the same RecyclerView for the
  // binding's lifetime.
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  // Stores the two views after ViewDataBinding has taken the component, root and local field
  // count. The subclass must pass the RecyclerView before the WrapRefreshLayout.
  protected FragmentRoomBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoomBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up the binding for R.layout.fragment_room over the given view and narrows it to this
    // type.
    return (FragmentRoomBinding)bind(component, view, R.layout.fragment_room);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent with attachToRoot false, so the returned root is detached and the caller
    // has to place getRoot() in a container.
    return (FragmentRoomBinding)DataBindingUtil.<FragmentRoomBinding>inflate(inflater, R.layout.fragment_room, null, false, component);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return (FragmentRoomBinding)DataBindingUtil.<FragmentRoomBinding>inflate(inflater, R.layout.fragment_room, root, attachToRoot, component);
  }
}
