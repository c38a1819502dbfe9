/*
 * Typed access to the dialog_photo layout, exposing two TextViews, cameraTv and photoTv. The
 * inflate overloads create the layout through DataBindingUtil using the dialog_photo layout id,
 * and bind wraps a root that is already inflated. Overloads missing a DataBindingComponent forward
 * the default one, and every result is cast down to this type.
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
import android.widget.TextView;

import com.dornebex.mua.stub.R;

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final TextView photoTv;

  /**
   * Both views are set once here, cameraTv before photoTv.
   */
  protected DialogPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView cameraTv, TextView photoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraTv = cameraTv;
    this.photoTv = photoTv;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return (DialogPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_photo, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (DialogPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // view should be the root of a dialog_photo layout.
    return (DialogPhotoBinding)bind(bindingComponent, view, R.layout.dialog_photo);
  }
}
