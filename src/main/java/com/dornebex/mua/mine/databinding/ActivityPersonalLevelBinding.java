/*
 * Holds the ImageView and GradientColorTextView from the activity_personal_level layout as final
 * fields and offers static factories. The inflate overloads chain into the four-argument form,
 * filling in the default component, a null parent or attachToRoot false. The bind overloads reach
 * the layout-checked bind on ViewDataBinding, and a subclass supplies both views once through the
 * constructor.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.GradientColorTextView;

/**
 * Binding for R.layout.activity_personal_level: the user's avatar and level.
 */
public abstract class ActivityPersonalLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final GradientColorTextView levelTv;

  /**
   * Gets the two views from the subclass; the count tells the base how many observable fields to
   * track, and both final fields keep their views for the binding's life.
   */
  protected ActivityPersonalLevelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, GradientColorTextView levelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.levelTv = levelTv;
  }

  @NonNull
  public static ActivityPersonalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree with no parent layout params;
    // the caller must attach binding.getRoot() itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityPersonalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // All inflate paths end here; the cast depends on DataBindingUtil returning the class
    // registered for activity_personal_level, and fails for any other mapping.
    return (ActivityPersonalLevelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_personal_level, root, attachToRoot, bindingComponent);
  }

  public static ActivityPersonalLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalLevelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view instead of inflating; it must be the root of an
    // activity_personal_level hierarchy for the base layout check to succeed.
    return (ActivityPersonalLevelBinding)bind(bindingComponent, view, R.layout.activity_personal_level);
  }
}
