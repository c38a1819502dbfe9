/*
 * Abstract binding for the emoji area that exposes its page indicator and pager as final fields
 * set by the subclass. All inflate overloads go through DataBindingUtil.inflate with
 * R.layout.layout_emoji, and the shorter ones supply the default component. The bind overloads
 * wrap an already inflated layout_emoji root.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.core.view.indicator.CircleIndicator;

/**
 * Binding for layout_emoji: the pager of emoji pages and its page indicator.
 */
public abstract class LayoutEmojiBinding extends ViewDataBinding {
  public final CircleIndicator indicator;

  public final ViewPager viewPager;

  /**
   * localFieldCount is the number of observable fields tracked; the shown subclass passes 0.
   */
  protected LayoutEmojiBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, CircleIndicator indicator, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public static LayoutEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmojiBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the view is returned detached, without parent layout
    // params.
    return (LayoutEmojiBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_emoji, null, false, bindingComponent);
  }

  public static LayoutEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmojiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (LayoutEmojiBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_emoji, root, attachToRoot, bindingComponent);
  }

  public static LayoutEmojiBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEmojiBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // view must be the root of an inflated layout_emoji layout.
    return (LayoutEmojiBinding)bind(bindingComponent, view, R.layout.layout_emoji);
  }
}
