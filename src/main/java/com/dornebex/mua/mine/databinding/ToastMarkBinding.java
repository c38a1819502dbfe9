package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.toast_mark: the message of a mark toast.
 */
public abstract class ToastMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  protected ToastMarkBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
  }

  @NonNull
  public static ToastMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ToastMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ToastMarkBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.toast_mark, root, attachToRoot, bindingComponent);
  }

  public static ToastMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToastMarkBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ToastMarkBinding)bind(bindingComponent, view, R.layout.toast_mark);
  }
}
