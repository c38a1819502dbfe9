/*
 * Holds typed references to the eleven views of the fragment_voice layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate overload narrows to the four-argument form. A shorter overload fills in the default
 * binding component, or no parent and no attach, for whatever it leaves out. The four-argument
 * form asks DataBindingUtil to inflate R.layout.fragment_voice and casts the result. The bind
 * overloads take the same layout id. The view fields are set once, in the protected constructor,
 * by a concrete subclass that has already found the views.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.core.view.banner.SlidingPlayView;
import com.dornebex.mua.core.view.xtablayout.XTabLayout;
import com.dornebex.mua.voice.R;

public abstract class FragmentVoiceBinding extends ViewDataBinding {
  @NonNull
  public final SlidingPlayView banner;

  @NonNull
  public final RelativeLayout hotHeader;

  @NonNull
  public final ConstraintLayout hotLayout;

  @NonNull
  public final ImageView hotMoreClick;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final ImageView muaBack;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each view the subclass passes in, with no null checks. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected FragmentVoiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingPlayView banner, RelativeLayout hotHeader,
      ConstraintLayout hotLayout, ImageView hotMoreClick, RecyclerView hotRecyclerview,
      ImageView muaBack, ImageView roomIv, TextView searchTv, XTabLayout tabLayout,
      RelativeLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hotHeader = hotHeader;
    this.hotLayout = hotLayout;
    this.hotMoreClick = hotMoreClick;
    this.hotRecyclerview = hotRecyclerview;
    this.muaBack = muaBack;
    this.roomIv = roomIv;
    this.searchTv = searchTv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns a root view that has no parent, so layout
    // params from a container are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the layout id resolving to a binding of this type. Passing a different
    // layout here would fail at the cast.
    return (FragmentVoiceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_voice, root, attachToRoot, bindingComponent);
  }

  public static FragmentVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view should be the root of an inflated fragment_voice layout, because the layout id
    // decides which binding class is built for it.
    return (FragmentVoiceBinding)bind(bindingComponent, view, R.layout.fragment_voice);
  }
}
