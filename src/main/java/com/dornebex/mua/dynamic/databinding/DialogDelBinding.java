/*
 * Provides two TextView fields for the dialog_del layout plus static helpers that inflate or bind
 * it. Helpers without a DataBindingComponent fill in DataBindingUtil.getDefaultComponent and call
 * the overload that takes one. That overload asks DataBindingUtil for a binding of
 * R.layout.dialog_del and casts it to this type.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;

public abstract class DialogDelBinding extends ViewDataBinding {
   public final TextView reportTv;
   public final TextView shieldingTv;
  /**
   * DialogDelBindingImpl calls this with 0 observable fields and with the views found at slots 1
   * and 2.
   */
  protected DialogDelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView reportTv
        , TextView shieldingTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTv = reportTv;
    this.shieldingTv = shieldingTv;
  }

  //binding static methods
  public static DialogDelBinding inflate(LayoutInflater inflater) {
    // Falls back to the default component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater,DataBindingUtil.getDefaultComponent());
  }
  public static DialogDelBinding inflate(LayoutInflater inflater,DataBindingComponent component) {
      // Inflates without a parent, so the tree is detached and the root layout parameters stay
      // unresolved.
      return  (DialogDelBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_del, null, false, component)
  ;
  }


  public static DialogDelBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }
  public static DialogDelBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot,DataBindingComponent component) {
      // With attachToRoot true the inflated views are added under root, while the binding still
      // describes the inflated layout.
      return  (DialogDelBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_del, root, attachToRoot, component)
;
  }


  public static DialogDelBinding bind(View view) {
      return bind(view,DataBindingUtil.getDefaultComponent());
  }
  public static DialogDelBinding bind(View view,DataBindingComponent component) {
      // The view passed in must have been inflated from dialog_del, or the cast does not hold.
      return (DialogDelBinding)bind(component, view, R.layout.dialog_del);
  }
}
