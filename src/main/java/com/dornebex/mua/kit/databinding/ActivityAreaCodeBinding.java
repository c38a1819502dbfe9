/*
 * Abstract binding that exposes the list and index column of activity_area_code as final fields.
 * Every static inflate and bind overload funnels into DataBindingUtil, filling in the default
 * component when none is given. The concrete object comes from the module mapper, which checks the
 * root tag.
 */
package com.dornebex.mua.kit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dornebex.mua.kit.R;

/**
 * Binding for activity_area_code: the country list and its letter index.
 */
public abstract class ActivityAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaCodeRv;

  @NonNull
  public final LinearLayout indexLayout;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ActivityAreaCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView areaCodeRv, LinearLayout indexLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeRv = areaCodeRv;
    this.indexLayout = indexLayout;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the mapper builds ActivityAreaCodeBindingImpl for this layout id.
    return (ActivityAreaCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_area_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAreaCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view that is already inflated; its root must still carry the layout tag, or the mapper
    // throws.
    return (ActivityAreaCodeBinding)bind(bindingComponent, view, R.layout.activity_area_code);
  }
}
