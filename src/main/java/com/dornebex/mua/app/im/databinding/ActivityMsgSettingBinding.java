/*
 * Abstract binding for the activity_msg_setting layout, exposing three ImageViews as final fields.
 * The static inflate and bind overloads resolve R.layout.activity_msg_setting through
 * DataBindingUtil or ViewDataBinding.bind and cast the result to this type. The concrete subclass
 * fills the constructor's view parameters from its bindings array.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.app.im.R;

public abstract class ActivityMsgSettingBinding extends ViewDataBinding {
  public final ImageView anchorNoticeIv;

  public final ImageView msgNoticeIv;

  public final ImageView shakeIv;

  /**
   * Parameter order is anchorNoticeIv, msgNoticeIv, shakeIv. Callers must pass views in that
   * order, since all three share one type and a swap would compile.
   */
  protected ActivityMsgSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView anchorNoticeIv, ImageView msgNoticeIv, ImageView shakeIv) {
    super(bindingComponent, root, localFieldCount);
    this.anchorNoticeIv = anchorNoticeIv;
    this.msgNoticeIv = msgNoticeIv;
    this.shakeIv = shakeIv;
  }

  /**
   * The defaults use the component from DataBindingUtil.getDefaultComponent(), no parent and no attach; use the root overloads
   * when the layout must size against a container.
   */
  public static ActivityMsgSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMsgSettingBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // No parent means the root's layout params are not measured against any container.
    return (ActivityMsgSettingBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_msg_setting, null, false, bindingComponent);
  }

  public static ActivityMsgSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted. The caller's root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMsgSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only if the library maps this layout id to a binding of this type.
    return (ActivityMsgSettingBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_msg_setting, root, attachToRoot, bindingComponent);
  }

  public static ActivityMsgSettingBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMsgSettingBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // Attaches a binding to views that already exist, using the layout id to choose the binding
    // class.
    return (ActivityMsgSettingBinding)bind(bindingComponent, view, R.layout.activity_msg_setting);
  }
}
