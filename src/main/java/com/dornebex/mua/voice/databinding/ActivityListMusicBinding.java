/*
 * Gives typed access to the two views with ids in the activity_list_music layout. Static factories
 * either inflate that layout or wrap a root that was already inflated. Every inflate overload
 * funnels into the four-argument one, which fills in the default binding component, a null parent
 * and attachToRoot false wherever the caller leaves them out. Both bind overloads funnel the same
 * way into ViewDataBinding.bind.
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
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_list_music: the local song list and the view shown
 * when no song was found.
 */
public abstract class ActivityListMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataNull;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes in the views it found while mapping the layout. The fields are final and
   * set once here, so they stay fixed for the life of the binding.
   */
  protected ActivityListMusicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dataNull, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataNull = dataNull;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityListMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil producing this layout's binding type for
    // R.layout.activity_list_music. With attachToRoot true, the inflated tree is added to root.
    return (ActivityListMusicBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_list_music, root, attachToRoot, bindingComponent);
  }

  public static ActivityListMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListMusicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityListMusicBinding)bind(bindingComponent, view, R.layout.activity_list_music);
  }
}
