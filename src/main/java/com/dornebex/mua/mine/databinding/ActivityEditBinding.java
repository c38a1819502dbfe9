/*
 * Provides the activity_edit binding with the three views the edit screen uses: the title bar, the
 * text field and the length label. Each field is final and set once by the constructor. The
 * inflate overloads fill in a missing parent, attachment flag or binding component and end in the
 * four-argument form, which inflates the layout through DataBindingUtil and casts the result. The
 * bind overloads wrap a view already inflated from this layout.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.TitleBar;

/**
 * Binding for R.layout.activity_edit: title bar (its right text returns the input), the
 * text field and its length counter.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in field order (editText, lengthTv, titleBar), not slot order, so a subclass must
   * pass them in exactly this order.
   */
  protected ActivityEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView lengthTv, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.lengthTv = lengthTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the binding returned is the one registered for
    // R.layout.activity_edit.
    return (ActivityEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_edit, root, attachToRoot, bindingComponent);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditBinding)bind(bindingComponent, view, R.layout.activity_edit);
  }
}
