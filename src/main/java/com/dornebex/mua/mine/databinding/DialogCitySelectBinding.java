/*
 * References the two TextViews and two WheelViews of the dialog_city_select layout. The WheelViews
 * come from the com.contrarywind library and are named provinceWheel and cityWheel. Static
 * factories either inflate the layout or bind a view that already holds it. The protected
 * constructor stores the views that a subclass resolves.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dornebex.mua.mine.R;

public abstract class DialogCitySelectBinding extends ViewDataBinding {
  public final TextView cancelTv;

  public final WheelView cityWheel;

  public final TextView ensureTv;

  public final WheelView provinceWheel;

  /**
   * Views arrive in field name order: cancelTv, cityWheel, ensureTv, provinceWheel.
   */
  protected DialogCitySelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, WheelView cityWheel, TextView ensureTv, WheelView provinceWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.cityWheel = cityWheel;
    this.ensureTv = ensureTv;
    this.provinceWheel = provinceWheel;
  }

  public static DialogCitySelectBinding inflate(LayoutInflater inflater) {
    // Falls back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCitySelectBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates detached, so the caller owns attaching the root to a window or parent.
    return DataBindingUtil.<DialogCitySelectBinding>inflate(inflater, R.layout.dialog_city_select, null, false, bindingComponent);
  }

  public static DialogCitySelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCitySelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The root argument may be null only if attachToRoot is false, as the LayoutInflater rules
    // require.
    return DataBindingUtil.<DialogCitySelectBinding>inflate(inflater, R.layout.dialog_city_select, root, attachToRoot, bindingComponent);
  }

  public static DialogCitySelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCitySelectBinding bind(View view, DataBindingComponent bindingComponent) {
    // Casts the base result for a view inflated from dialog_city_select.
    return (DialogCitySelectBinding)bind(bindingComponent, view, R.layout.dialog_city_select);
  }
}
