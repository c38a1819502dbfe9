/*
 * Holds typed references to the views of the present-view layout. There are fifteen public final
 * fields, each filled once with one view from the inflated tree. Static factories either inflate
 * R.layout.layout_present_view or wrap a view already inflated from it. Every inflate overload
 * ends in DataBindingUtil.inflate with that layout id, and both bind overloads end in
 * ViewDataBinding.bind with it, so the concrete binding class for that id supplies the field
 * values through the protected constructor. After that, callers read the fields directly.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.core.view.NoScrollViewPager;
import com.dornebex.mua.core.view.indicator.CircleIndicator;
import com.dornebex.mua.stub.view.MaxRelativeLayout;
import com.dornebex.mua.voice.R;

public abstract class LayoutPresentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allMapTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final RecyclerView mpUserRv;

  @NonNull
  public final TextView noPackTv;

  @NonNull
  public final MaxRelativeLayout numberLayout;

  @NonNull
  public final RecyclerView numberRv;

  @NonNull
  public final TextView packTv;

  @NonNull
  public final TextView presentTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView sendNumberTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Arguments come in alphabetical field order, not in layout order. A subclass that swapped two
   * arguments of the same type, such as two of the eight TextViews, would still compile but put
   * the wrong view in a field.
   */
  protected LayoutPresentViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView allMapTv, TextView amountTv, CircleIndicator indicator,
      LinearLayout indicatorLayout, RecyclerView mpUserRv, TextView noPackTv,
      MaxRelativeLayout numberLayout, RecyclerView numberRv, TextView packTv, TextView presentTv,
      TextView rechargeTv, TextView sendNumberTv, TextView sendTv, LinearLayout titleLayout,
      NoScrollViewPager viewPager) {
    // The base class records the component, the root view and the count of observed fields before
    // any view reference is stored.
    super( _bindingComponent, _root, _localFieldCount);
    this.allMapTv = allMapTv;
    this.amountTv = amountTv;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.mpUserRv = mpUserRv;
    this.noPackTv = noPackTv;
    this.numberLayout = numberLayout;
    this.numberRv = numberRv;
    this.packTv = packTv;
    this.presentTv = presentTv;
    this.rechargeTv = rechargeTv;
    this.sendNumberTv = sendNumberTv;
    this.sendTv = sendTv;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater) {
   // Uses the default binding component from DataBindingUtil.getDefaultComponent(); the overloads differ only in which component
   // and parent they use.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so layout_ attributes on the XML root are not resolved against
   * any container; the caller adds getRoot() to a view group itself.
   */
  @NonNull
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPresentViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_present_view, null, false, bindingComponent);
  }

  /**
   * Same as the four-argument form with the default component.
   */
  @NonNull
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent before the binding is
   * returned; the cast holds because the layout id selects this binding type.
   */
  @NonNull
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPresentViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_present_view, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static LayoutPresentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of layout_present_view; the layout id tells the library
   * which binding class to build for it.
   */
  public static LayoutPresentViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutPresentViewBinding)bind(bindingComponent, view, R.layout.layout_present_view);
  }
}
