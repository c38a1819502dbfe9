/*
 * Defines two TextView fields for the dialog_more layout along with static inflate and bind
 * helpers. Each helper without a DataBindingComponent substitutes
 * DataBindingUtil.getDefaultComponent and delegates to the matching overload. That overload calls
 * DataBindingUtil with R.layout.dialog_more and casts the returned binding to this type.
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

public abstract class DialogMoreBinding extends ViewDataBinding {
   public final TextView reportTv;
   public final TextView shieldingTv;
  /**
   * A subclass supplies both TextViews already located in the tree, along with the count of
   * observable fields for the base class.
   */
  protected DialogMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView reportTv
        , TextView shieldingTv
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportTv = reportTv;
    this.shieldingTv = shieldingTv;
  }

  //binding static methods
  public static DialogMoreBinding inflate(LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater,DataBindingUtil.getDefaultComponent());
  }
  public static DialogMoreBinding inflate(LayoutInflater inflater,DataBindingComponent component) {
      // Passing null and false yields a detached tree whose root layout parameters are not fitted
      // to any parent.
      return  (DialogMoreBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_more, null, false, component)
  ;
  }


  public static DialogMoreBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }
  public static DialogMoreBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot,DataBindingComponent component) {
      // If attachToRoot is true, the inflated tree is placed under root as a child.
      return  (DialogMoreBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_more, root, attachToRoot, component)
;
  }


  public static DialogMoreBinding bind(View view) {
      return bind(view,DataBindingUtil.getDefaultComponent());
  }
  public static DialogMoreBinding bind(View view,DataBindingComponent component) {
      // Works only on a view inflated from dialog_more, since the library's binding is cast to
      // this type.
      return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }
}
