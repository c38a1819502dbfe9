package com.dornebex.mua.stub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.stub.R;

/**
 * Typed view references for layout_title_bar, whose merge root adds its views straight to the
 * TitleBar that inflates it. Each of those views is a root and carries a layout tag.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  /**
   * These are views of a merge root, so none of them is the parent of the others.
   */
  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView leftVolleyImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The views come in alphabetical field order: leftImg, leftVolleyImg, rightImg, rightTv,
   * titleTv.
   */
  protected LayoutTitleBarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImg, ImageView leftVolleyImg, ImageView rightImg, TextView rightTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImg = leftImg;
    this.leftVolleyImg = leftVolleyImg;
    this.rightImg = rightImg;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  /**
   * There is no parent-less inflate, because a merge layout cannot be inflated without a parent.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout has a merge root, so root must be given and attachToRoot be true; the views it
   * adds to root are bound.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (LayoutTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_title_bar, root, attachToRoot, bindingComponent);
  }
}
