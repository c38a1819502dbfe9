/*
 * Abstract data binding for the game_sha layout that exposes its background ImageView as a field,
 * filled by ActivityGameShaBindingImpl. Each inflate overload ends in the four-argument one and
 * each bind overload in the two-argument one; the shorter ones pass DataBindingUtil's default
 * component.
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
import android.widget.ImageView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.activity_game_sha: a full-screen background image only.
 */
public abstract class ActivityGameShaBinding extends ViewDataBinding {
  /**
   * Final, set once in the constructor from the view the subclass finds by ID.
   */
  @NonNull
  public final ImageView imageBg;

  protected ActivityGameShaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
  }

  @NonNull
  public static ActivityGameShaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is inflated with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGameShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameShaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on DataBindingUtil choosing this type for the activity_game_sha layout ID.
    return (ActivityGameShaBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_game_sha, root, attachToRoot, bindingComponent);
  }

  public static ActivityGameShaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGameShaBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityGameShaBinding)bind(bindingComponent, view, R.layout.activity_game_sha);
  }
}
