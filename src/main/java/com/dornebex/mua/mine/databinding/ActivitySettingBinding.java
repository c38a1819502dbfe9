/*
 * Holds typed references to the views of the activity_setting layout and provides static ways to
 * create or look up that binding. Each inflate or bind overload that takes no DataBindingComponent
 * passes DataBindingUtil's default component to its sibling. Every path therefore ends in
 * DataBindingUtil.inflate or ViewDataBinding's bind, with R.layout.activity_setting. A subclass
 * supplies the five views through the protected constructor, which only stores them.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final RelativeLayout feedLayout;

  public final TextView logoutTv;

  public final RelativeLayout notifyLayout;

  public final TextView versionTv;

  public final TextView zhuxiaoTv;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ActivitySettingBindingImpl passes 0, so none are watched.
   */
  protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout feedLayout, TextView logoutTv, RelativeLayout notifyLayout, TextView versionTv,
      TextView zhuxiaoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedLayout = feedLayout;
    this.logoutTv = logoutTv;
    this.notifyLayout = notifyLayout;
    this.versionTv = versionTv;
    this.zhuxiaoTv = zhuxiaoTv;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      DataBindingComponent _bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are applied; the caller must add the view to a hierarchy itself.
    return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, _bindingComponent);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent _bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root, and the binding still refers
    // to the layout's own root, not to root.
    return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, _bindingComponent);
  }

  public static ActivitySettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(View view, DataBindingComponent _bindingComponent) {
    // Wraps a view already inflated from activity_setting instead of inflating a new tree; the
    // cast assumes that layout.
    return (ActivitySettingBinding)bind(_bindingComponent, view, R.layout.activity_setting);
  }
}
