/*
 * Abstract data binding for the game_xq layout that exposes its background ImageView as a field,
 * filled by ActivityGameXqBindingImpl. The shorter inflate and bind overloads pass
 * DataBindingUtil's default component and fall through to the four-argument inflate and
 * two-argument bind.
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
 * Binding for R.layout.activity_game_xq: a full-screen background image only.
 */
public abstract class ActivityGameXqBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view found by ID.
   */
  @NonNull
  public final ImageView imageBg;

  protected ActivityGameXqBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBg = imageBg;
  }

  @NonNull
  public static ActivityGameXqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameXqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGameXqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameXqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the class from the activity_game_xq layout ID; the cast relies on it
    // being this type.
    return (ActivityGameXqBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_game_xq, root, attachToRoot, bindingComponent);
  }

  public static ActivityGameXqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGameXqBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout, so no new view is created.
    return (ActivityGameXqBinding)bind(bindingComponent, view, R.layout.activity_game_xq);
  }
}
