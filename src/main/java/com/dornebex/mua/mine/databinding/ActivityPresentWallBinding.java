/*
 * Exposes the RecyclerView and TitleBar of the activity_present_wall layout as final fields, with
 * static factories to inflate or bind. The inflate overloads cascade into the four-argument form,
 * defaulting the component, the parent to null and attachToRoot to false. Both bind overloads
 * reach the layout-checked bind on ViewDataBinding, and a subclass supplies the two views once
 * through the constructor.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.TitleBar;

/**
 * Binding for R.layout.activity_present_wall: the full grid of received gifts.
 */
public abstract class ActivityPresentWallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Receives the two views from the subclass; the count tells the base how many observable fields
   * to follow, and the final fields fix each view for the binding's life.
   */
  protected ActivityPresentWallBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPresentWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPresentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false the tree comes back detached and without parent layout
    // params, so the caller adds binding.getRoot() to the screen.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPresentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPresentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every overload ends here; the cast assumes DataBindingUtil maps activity_present_wall to
    // this class, and any other mapping fails the cast.
    return (ActivityPresentWallBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_present_wall, root, attachToRoot, bindingComponent);
  }

  public static ActivityPresentWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPresentWallBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view inflated elsewhere; it must be the root of an activity_present_wall hierarchy
    // to pass the layout check in the base bind.
    return (ActivityPresentWallBinding)bind(bindingComponent, view, R.layout.activity_present_wall);
  }
}
