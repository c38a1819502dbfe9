/*
 * Abstract binding for the activity_message layout, which exposes no child views, only the root.
 * Each inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_message and casts the result to this type. The concrete subclass builds the
 * object that the cast returns.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.app.im.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * Takes no view parameters because the layout has no views exposed as fields.
   */
  protected ActivityMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /**
   * The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the component and, where missing, a null parent with
   * attachToRoot false.
   */
  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the caller owns the returned root and must add it
    // to a container itself.
    return (ActivityMessageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_message, null, false, bindingComponent);
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. The binding still
    // wraps the layout's own root, not the container.
    return (ActivityMessageBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, bindingComponent);
  }

  public static ActivityMessageBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // Wraps a view hierarchy that is already inflated. The cast fails if the library builds a
    // different binding type for this layout id.
    return (ActivityMessageBinding)bind(bindingComponent, view, R.layout.activity_message);
  }
}
