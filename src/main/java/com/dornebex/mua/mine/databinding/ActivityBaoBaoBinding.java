/*
 * Provides the activity_bao_bao binding with no view fields; it only passes the component, root
 * and local field count to ViewDataBinding. The inflate overloads default the parent to none,
 * attachment to false and the component to the default one. They all end in the four-argument
 * form, which inflates the layout through DataBindingUtil. The bind overloads wrap a view already
 * inflated from this layout.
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

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.activity_bao_bao. The layout hosts GameDecorFragment in a <fragment>
 * tag, which is not a binding field, so the binding exposes only its root.
 */
public abstract class ActivityBaoBaoBinding extends ViewDataBinding {
  protected ActivityBaoBaoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding returned is the one registered for
    // R.layout.activity_bao_bao.
    return (ActivityBaoBaoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_bao_bao, root, attachToRoot, bindingComponent);
  }

  public static ActivityBaoBaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBaoBaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from this layout, or the lookup does not yield this binding type.
    return (ActivityBaoBaoBinding)bind(bindingComponent, view, R.layout.activity_bao_bao);
  }
}
