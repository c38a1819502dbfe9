/*
 * Abstract binding that exposes the name and code TextViews of item_area_code. Every inflate or
 * bind overload ends in DataBindingUtil, falling back to the default component. The module mapper
 * chooses the concrete class by the root tag.
 */
package com.dornebex.mua.kit.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.kit.R;

/**
 * Binding for item_area_code: one country with its dialling code.
 */
public abstract class ItemAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textCode;

  /**
   * The subclass passes 0 observed fields.
   */
  protected ItemAreaCodeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView textArea, TextView textCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textArea = textArea;
    this.textCode = textCode;
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is not attached; a list adapter adds row views itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because the mapper yields ItemAreaCodeBindingImpl for this layout id.
    return (ItemAreaCodeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_area_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAreaCodeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binding an existing row needs its root to keep the "layout/item_area_code_0" tag.
    return (ItemAreaCodeBinding)bind(bindingComponent, view, R.layout.item_area_code);
  }
}
