/*
 * Declares three typed view fields for the bigimg_activity layout and the static factories that
 * inflate or bind that layout through DataBindingUtil. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and forward to the versions that take one. Every path
 * therefore ends in a single inflate or bind call on R.layout.bigimg_activity, whose result is
 * cast to this type.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;

public abstract class BigimgActivityBinding extends ViewDataBinding {
   public final ViewPager vp;
   /**
    * In BigimgActivityBindingImpl this field receives bindings[0], the root of the inflated tree,
    * rather than a nested view.
    */
   public final LinearLayout vpLl;
   public final TextView vpText;
  protected BigimgActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager vp
        , LinearLayout vpLl
        , TextView vpText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp = vp;
    this.vpLl = vpLl;
    this.vpText = vpText;
  }

  //binding static methods
  public static BigimgActivityBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater,DataBindingUtil.getDefaultComponent());
  }
  public static BigimgActivityBinding inflate(LayoutInflater inflater,DataBindingComponent component) {
      // With a null parent and attachToRoot false, the returned tree is not attached anywhere.
      return  (BigimgActivityBinding) DataBindingUtil.inflate(inflater, R.layout.bigimg_activity, null, false, component)
  ;
  }


  public static BigimgActivityBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,DataBindingUtil.getDefaultComponent());
  }
  public static BigimgActivityBinding inflate(LayoutInflater inflater,ViewGroup root, boolean attachToRoot,DataBindingComponent component) {
      // When attachToRoot is true the new tree becomes a child of root.
      return  (BigimgActivityBinding) DataBindingUtil.inflate(inflater, R.layout.bigimg_activity, root, attachToRoot, component)
;
  }


  public static BigimgActivityBinding bind(View view) {
      return bind(view,DataBindingUtil.getDefaultComponent());
  }
  public static BigimgActivityBinding bind(View view,DataBindingComponent component) {
      // The cast is valid only for a view inflated from bigimg_activity.
      return (BigimgActivityBinding)bind(component, view, R.layout.bigimg_activity);
  }
}
