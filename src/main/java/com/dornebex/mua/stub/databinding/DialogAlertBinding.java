/*
 * Typed access to the nine views of the dialog_alert layout: two TextViews, three Buttons, an
 * ImageView, a plain View, a LinearLayout and the RelativeLayout root dialogBg. The inflate
 * overloads create the layout through DataBindingUtil, and bind attaches to an existing view.
 * Overloads without a DataBindingComponent use the default one. Every field is final and set once
 * by the subclass constructor.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.R;

public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout dialogBg;

  @NonNull
  public final Button leftButton;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button middleButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters come in name order, not layout order; subclasses must match it exactly.
   */
  protected DialogAlertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView closeIv, RelativeLayout dialogBg, Button leftButton,
      View line, TextView messageTv, Button middleButton, Button rightButton, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeIv = closeIv;
    this.dialogBg = dialogBg;
    this.leftButton = leftButton;
    this.line = line;
    this.messageTv = messageTv;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: with a null parent, the caller must attach getRoot() itself.
    return (DialogAlertBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_alert, null, false, bindingComponent);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot true adds the view to root; false lets root only supply layout parameters.
    return (DialogAlertBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of a dialog_alert layout so the library resolves it to this binding.
    return (DialogAlertBinding)bind(bindingComponent, view, R.layout.dialog_alert);
  }
}
