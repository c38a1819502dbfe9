/*
 * Defines the typed binding for the dating home fragment layout, exposing one image and three text
 * views. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_dating_home, and every bind overload attaches to a view already inflated from
 * that layout. The overloads without a DataBindingComponent use the default component, so callers
 * only pass one when they need custom adapters.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class FragmentDatingHomeBinding extends ViewDataBinding {
  /**
   * Like the other view fields, assigned once in the constructor and never changed.
   */
  public final ImageView image;

  public final TextView text;

  public final TextView text1;

  public final TextView text2;

  /**
   * The subclass passes the views it found by id, in exactly this order.
   */
  protected FragmentDatingHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  /**
   * Inflates detached from any parent, so the caller must add the root to a container itself.
   */
  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // The cast holds because the library creates the binding class generated for this layout id.
    return (FragmentDatingHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dating_home, null, false, bindingComponent);
  }

  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Keeps the parent so the root gets layout parameters from it even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // With attachToRoot true the root is also added to the given parent.
    return (FragmentDatingHomeBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dating_home, root, attachToRoot, bindingComponent);
  }

  public static FragmentDatingHomeBinding bind(View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDatingHomeBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id picks the binding class that the library instantiates for the view.
    return (FragmentDatingHomeBinding)bind(bindingComponent, view, R.layout.fragment_dating_home);
  }
}
