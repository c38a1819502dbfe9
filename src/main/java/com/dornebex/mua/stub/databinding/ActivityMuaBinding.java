/*
 * Typed access to the views of the activity_mua layout: a FrameLayout container, an ImageView, a
 * BottomNavigationView and two plain Views. The inflate overloads build the layout through
 * DataBindingUtil, and bind wraps a root that is already inflated; each casts the result to this
 * type. Overloads without a DataBindingComponent pass the default one on. The five fields are
 * final and are set once by the subclass constructor.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dornebex.mua.stub.R;

public abstract class ActivityMuaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView navVoiceIv;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final View unreadMsg;

  @NonNull
  public final View visitorCount;

  /**
   * Subclasses must pass the views in this parameter order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityMuaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView navVoiceIv, BottomNavigationView navigation, View unreadMsg,
      View visitorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navVoiceIv = navVoiceIv;
    this.navigation = navigation;
    this.unreadMsg = unreadMsg;
    this.visitorCount = visitorCount;
  }

  @NonNull
  public static ActivityMuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the root stays detached, so the caller must add
    // getRoot() to a view tree itself.
    return (ActivityMuaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mua, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // If root is given but attachToRoot is false, root only supplies layout parameters and the
    // view is not added to it.
    return (ActivityMuaBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mua, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMuaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMuaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id lets the library pick the binding class; view must be the root of an
    // activity_mua layout.
    return (ActivityMuaBinding)bind(bindingComponent, view, R.layout.activity_mua);
  }
}
