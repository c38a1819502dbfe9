/*
 * Holds two TextView fields for the dialog_addimg layout and the static factories that build the
 * binding. Overloads lacking a DataBindingComponent pass DataBindingUtil.getDefaultComponent to
 * their counterparts. Those counterparts inflate or bind R.layout.dialog_addimg and cast the
 * result to this type.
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

public abstract class DialogAddimgBinding extends ViewDataBinding {
   public final TextView reportTv;
   public final TextView shieldingTv;
  /**
   * DialogAddimgBindingImpl passes 0 as _localFieldCount, so the base class watches no observable
   * fields.
   */
  protected DialogAddimgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView reportTv
        , TextView shieldingTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTv = reportTv;
    this.shieldingTv = shieldingTv;
  }

  //binding static methods
  public static DialogAddimgBinding inflate(LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater,DataBindingUtil.getDefaultComponent());
  }
  public static DialogAddimgBinding inflate(LayoutInflater inflater,DataBindingComponent component) {
      // With no parent, the tree comes back detached and its root layout parameters are not
      // resolved against a container.
      return  (DialogAddimgBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_addimg, null, false, component)
  ;
  }


  public static DialogAddimgBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }
  public static DialogAddimgBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot,DataBindingComponent component) {
      // If attachToRoot is true, the inflated tree is added as a child of root.
      return  (DialogAddimgBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_addimg, root, attachToRoot, component)
;
  }


  public static DialogAddimgBinding bind(View view) {
      return bind(view,DataBindingUtil.getDefaultComponent());
  }
  public static DialogAddimgBinding bind(View view,DataBindingComponent component) {
      // Casts whatever binding the library creates for dialog_addimg, so the view must come from
      // that layout.
      return (DialogAddimgBinding)bind(component, view, R.layout.dialog_addimg);
  }
}
