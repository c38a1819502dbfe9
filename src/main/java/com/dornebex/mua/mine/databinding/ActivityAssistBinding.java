/*
 * Holds the single view reference for the activity_assist layout and offers the usual ways to
 * obtain one. The inflate overloads each fill in what is missing (no parent, not attached, the
 * default binding component) and all end in the four-argument form. That form inflates through
 * DataBindingUtil and casts the result. The bind overloads instead wrap a view already inflated
 * from this layout.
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

/**
 * Binding for R.layout.activity_assist: the grid of room backgrounds.
 */
public abstract class ActivityAssistBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the concrete binding passes in the view found under
   * R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityAssistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding registered for this layout id.
    return (ActivityAssistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_assist, root, attachToRoot, bindingComponent);
  }

  public static ActivityAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAssistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from R.layout.activity_assist; the returned binding is the one looked up
    // for that layout.
    return (ActivityAssistBinding)bind(bindingComponent, view, R.layout.activity_assist);
  }
}
