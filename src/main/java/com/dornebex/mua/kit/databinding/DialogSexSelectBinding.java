/*
 * Abstract binding that exposes the two choice TextViews of dialog_sex_select. The static inflate
 * and bind overloads all end in DataBindingUtil, using the default component unless one is passed.
 * The mapper picks the concrete class from the root tag.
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
 * Binding for dialog_sex_select: the two choices.
 */
public abstract class DialogSexSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView manTv;

  @NonNull
  public final TextView womanTv;

  /**
   * The local field count counts observed fields; the subclass passes 0.
   */
  protected DialogSexSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView manTv, TextView womanTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manTv = manTv;
    this.womanTv = womanTv;
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root to a window
    // or container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSexSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast works because the module mapper returns DialogSexSelectBindingImpl for this layout.
    return (DialogSexSelectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_sex_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSexSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSexSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must still carry the "layout/dialog_sex_select_0" tag, or the mapper throws.
    return (DialogSexSelectBinding)bind(bindingComponent, view, R.layout.dialog_sex_select);
  }
}
