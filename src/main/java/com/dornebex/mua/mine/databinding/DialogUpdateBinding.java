/*
 * Abstract binding type for the update dialog, holding its four views as final public fields. Its
 * static factories either inflate the layout or wrap a view that is already inflated. Every
 * inflate overload ends in the four-argument form, which asks DataBindingUtil to inflate
 * R.layout.dialog_update and casts the result. The two bind methods do the same through
 * ViewDataBinding's lookup of an existing view.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.dialog_update: the download progress bar and percentage, and the
 * cancel and update buttons.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Called only from a subclass, which supplies views it found in the inflated tree. The fields
   * are final, so they stay fixed for the binding's lifetime.
   */
  protected DialogUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ProgressBar progressBar, TextView progressTv,
      TextView updateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
    this.updateTv = updateTv;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached: there is no parent and attachToRoot is false, so the caller adds the
    // returned root to a container itself.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout's generated mapper decides the concrete binding. The cast holds only while that
    // mapper returns a DialogUpdateBinding subtype.
    return (DialogUpdateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogUpdateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects view to be the root of an inflated dialog_update layout; if another binding type
    // comes back, the cast fails.
    return (DialogUpdateBinding)bind(bindingComponent, view, R.layout.dialog_update);
  }
}
