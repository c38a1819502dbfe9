package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d_2;
import android.databinding.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for fragment_dating_home, holding one image and three text views.
 */
public abstract class FragmentDatingHomeBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView text;

  public final TextView text1;

  public final TextView text2;

  protected FragmentDatingHomeBinding(d_2 _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
  }

  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from e_2.a().
    return inflate(inflater, e_2.a());
  }

  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater,
      d_2 bindingComponent) {
    // Inflates without a parent and without attaching, so parent layout params are not applied.
    return (FragmentDatingHomeBinding)e_2.a(inflater, R.layout.fragment_dating_home, null, false, bindingComponent);
  }

  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e_2.a());
  }

  public static FragmentDatingHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, d_2 bindingComponent) {
    return (FragmentDatingHomeBinding)e_2.a(inflater, R.layout.fragment_dating_home, root, attachToRoot, bindingComponent);
  }

  public static FragmentDatingHomeBinding bind(View view) {
    return bind(view, e_2.a());
  }

  public static FragmentDatingHomeBinding bind(View view, d_2 bindingComponent) {
    // Binds an existing view. The view must have been inflated from fragment_dating_home.
    return (FragmentDatingHomeBinding)bind(bindingComponent, view, R.layout.fragment_dating_home);
  }
}
