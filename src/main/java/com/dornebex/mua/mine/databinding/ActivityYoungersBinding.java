/*
 * Gives typed access to the six views of the activity_youngers layout: five TextViews and one
 * ImageView, youngerStatusIv. Static factories inflate that layout or bind an existing view. A
 * subclass then supplies the resolved views through the protected constructor. The class holds no
 * state beyond these final view references.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

public abstract class ActivityYoungersBinding extends ViewDataBinding {
  public final TextView hitTv;

  public final TextView modifyPasswordTv;

  public final TextView openCloseTv;

  public final TextView youngerProtocolTv;

  public final ImageView youngerStatusIv;

  public final TextView youngerStatusTv;

  /**
   * Parameters arrive in alphabetical field order. A subclass must match this order, because all
   * six views after the count are TextViews except youngerStatusIv.
   */
  protected ActivityYoungersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView hitTv, TextView modifyPasswordTv, TextView openCloseTv, TextView youngerProtocolTv,
      ImageView youngerStatusIv, TextView youngerStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hitTv = hitTv;
    this.modifyPasswordTv = modifyPasswordTv;
    this.openCloseTv = openCloseTv;
    this.youngerProtocolTv = youngerProtocolTv;
    this.youngerStatusIv = youngerStatusIv;
    this.youngerStatusTv = youngerStatusTv;
  }

  public static ActivityYoungersBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() when the caller gives no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungersBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // The root is inflated without a parent, so any layout params in the root's XML are not
    // applied.
    return DataBindingUtil.<ActivityYoungersBinding>inflate(inflater, R.layout.activity_youngers, null, false, bindingComponent);
  }

  public static ActivityYoungersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // This overload carries the other inflate overloads, which reach it directly or through the
    // default component.
    return DataBindingUtil.<ActivityYoungersBinding>inflate(inflater, R.layout.activity_youngers, root, attachToRoot, bindingComponent);
  }

  public static ActivityYoungersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityYoungersBinding bind(View view, DataBindingComponent bindingComponent) {
    // Assumes view came from activity_youngers. The cast narrows the base binding to this type.
    return (ActivityYoungersBinding)bind(bindingComponent, view, R.layout.activity_youngers);
  }
}
