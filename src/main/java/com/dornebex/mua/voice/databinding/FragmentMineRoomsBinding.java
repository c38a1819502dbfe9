/*
 * Defines the typed binding for the user's own rooms fragment layout, exposing an add-room text, a
 * list in a refresh layout, and a layout for the empty state. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_mine_rooms, and every bind overload attaches to a
 * view already inflated from that layout. The overloads without a DataBindingComponent use the
 * default component. Showing or hiding the empty-state layout against the list is left to the
 * caller, since the binding holds no variables.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.view.WrapRefreshLayout;
import com.dornebex.mua.voice.R;

public abstract class FragmentMineRoomsBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once in the constructor and never changed.
   */
  public final TextView addRoom;

  public final RecyclerView recyclerView;

  public final WrapRefreshLayout refreshLayout;

  public final LinearLayout roomListEmpty;

  /**
   * The subclass passes its looked-up views in exactly this parameter order.
   */
  protected FragmentMineRoomsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView addRoom, RecyclerView recyclerView, WrapRefreshLayout refreshLayout,
      LinearLayout roomListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoom = addRoom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roomListEmpty = roomListEmpty;
  }

  /**
   * Inflates detached from any parent, so the caller must attach the root itself.
   */
  public static FragmentMineRoomsBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineRoomsBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // The cast holds because the library creates the binding class generated for this layout id.
    return (FragmentMineRoomsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_rooms, null, false, bindingComponent);
  }

  public static FragmentMineRoomsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the root get layout parameters from it even when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineRoomsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated root is also added to the given parent.
    return (FragmentMineRoomsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_mine_rooms, root, attachToRoot, bindingComponent);
  }

  public static FragmentMineRoomsBinding bind(View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineRoomsBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id selects the binding class that the library instantiates for the view.
    return (FragmentMineRoomsBinding)bind(bindingComponent, view, R.layout.fragment_mine_rooms);
  }
}
