/*
 * Holds the FrameLayout container, AnimationProgressBar and TitleBar of the activity_web layout
 * and provides static inflate and bind entry points. Overloads without a DataBindingComponent
 * forward DataBindingUtil's default component. All paths end in DataBindingUtil.inflate or
 * ViewDataBinding's bind, with R.layout.activity_web. The protected constructor only stores the
 * three views passed in by ActivityWebBindingImpl.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.view.AnimationProgressBar;
import com.dornebex.mua.stub.view.TitleBar;

public abstract class ActivityWebBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final AnimationProgressBar progressbar;

  public final TitleBar titleBar;

  /**
   * ActivityWebBindingImpl passes 0 for _localFieldCount, so no observable fields are watched for
   * this layout.
   */
  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AnimationProgressBar progressbar, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressbar = progressbar;
    this.titleBar = titleBar;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // Without a parent the inflated root is left detached, with no parent layout params; attaching
    // it is up to the caller.
    return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, null, false, _bindingComponent);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // Giving a parent lets the root's layout params be built for it; attachToRoot decides whether
    // the tree is also added to it.
    return (ActivityWebBinding)DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, _bindingComponent);
  }

  public static ActivityWebBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(View view, DataBindingComponent _bindingComponent) {
    // Wraps a view inflated earlier from activity_web rather than inflating again; the cast
    // assumes that layout.
    return (ActivityWebBinding)bind(_bindingComponent, view, R.layout.activity_web);
  }
}
