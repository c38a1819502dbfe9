/*
 * Gives the feedback screen's text field, counter and submit view as final fields, along with
 * factories that inflate or bind that layout. Each inflate variant adds defaults and hands off to
 * the next, ending in a single DataBindingUtil call with this layout's id. The defaults are the
 * shared binding component, a null parent and no attaching. The bind variants resolve a binding
 * for a view that already exists. Field values come from the concrete subclass that these
 * factories produce.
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

/**
 * Binding for R.layout.activity_feedback: the feedback text field, its length counter and
 * the submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView submitTv;

  /**
   * The subclass resolves the three views; the int is only relayed to the base class as the count
   * of observed fields.
   */
  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, TextView lengthTv, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.lengthTv = lengthTv;
    this.submitTv = submitTv;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null if none was installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with no attaching yields a detached root view.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is not null, the result is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts to this type, which works only when the id maps to this binding; any other binding
    // gives ClassCastException.
    return (ActivityFeedbackBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Calls the base class's protected bind, so view should be the root of an inflated
    // activity_feedback.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
