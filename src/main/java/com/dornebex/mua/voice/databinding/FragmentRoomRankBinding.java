/*
 * Exposes the tab strip and pager of the fragment_room_rank layout as typed fields and provides
 * static factories for creating its binding. A binding can come from fresh inflation or from a
 * view tree that already holds the layout. Each overload without a DataBindingComponent forwards
 * with DataBindingUtil.getDefaultComponent(), and the result from DataBindingUtil or
 * ViewDataBinding is cast to this type.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.core.view.NoScrollViewPager;
import com.dornebex.mua.stub.view.FixedTabLayout;
import com.dornebex.mua.voice.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentRoomRankBinding extends ViewDataBinding {
  // Final and assigned only in the constructor, so it refers to the same FixedTabLayout for the
  // binding's lifetime.
  @NonNull
  public final FixedTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  // Stores the two views after passing the component, root and local field count to
  // ViewDataBinding. The subclass supplies the tab layout first and the pager second.
  protected FragmentRoomRankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FixedTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRoomRankBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Resolves the binding for R.layout.fragment_room_rank over an existing view and narrows it to
    // this type.
    return (FragmentRoomRankBinding)bind(component, view, R.layout.fragment_room_rank);
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the inflated root is returned unattached
    // and the caller adds getRoot() wherever it belongs.
    return (FragmentRoomRankBinding)DataBindingUtil.<FragmentRoomRankBinding>inflate(inflater, R.layout.fragment_room_rank, null, false, component);
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // provides layout params.
    return (FragmentRoomRankBinding)DataBindingUtil.<FragmentRoomRankBinding>inflate(inflater, R.layout.fragment_room_rank, root, attachToRoot, component);
  }
}
