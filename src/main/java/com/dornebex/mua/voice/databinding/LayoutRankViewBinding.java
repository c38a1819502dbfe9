/*
 * Holds typed references for the rank layout: four ImageView fields and one plain View field, each
 * filled once from the inflated tree. Static factories inflate R.layout.layout_rank_view through
 * DataBindingUtil or wrap an existing root through ViewDataBinding.bind. Both paths lead to the
 * concrete binding class for that layout, which passes the views into the protected constructor.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.voice.R;

public abstract class LayoutRankViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankNo1;

  @NonNull
  public final ImageView rankNo1Iv;

  @NonNull
  public final View rankNo1Mask;

  @NonNull
  public final ImageView rankNo2Iv;

  @NonNull
  public final ImageView rankNo3Iv;

  /**
   * Parameters follow alphabetical field order. rankNo1, rankNo1Iv, rankNo2Iv and rankNo3Iv are
   * all ImageView, so a subclass that swaps two of them compiles but fills the wrong field.
   */
  protected LayoutRankViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView rankNo1, ImageView rankNo1Iv, View rankNo1Mask, ImageView rankNo2Iv,
      ImageView rankNo3Iv) {
    super( _bindingComponent, _root, _localFieldCount);
    this.rankNo1 = rankNo1;
    this.rankNo1Iv = rankNo1Iv;
    this.rankNo1Mask = rankNo1Mask;
    this.rankNo2Iv = rankNo2Iv;
    this.rankNo3Iv = rankNo3Iv;
  }

  @NonNull
  public static LayoutRankViewBinding inflate(@NonNull LayoutInflater inflater) {
   // Uses the default component and no parent.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attach, the caller must add getRoot() to a container itself.
    return (LayoutRankViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_rank_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // If attachToParent is true, the inflated root is added to parent before the binding is
    // returned.
    return (LayoutRankViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_rank_view, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a tree already inflated from layout_rank_view, using the default component.
   */
  public static LayoutRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRankViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class the library builds for this root.
    return (LayoutRankViewBinding)bind(bindingComponent, view, R.layout.layout_rank_view);
  }
}
