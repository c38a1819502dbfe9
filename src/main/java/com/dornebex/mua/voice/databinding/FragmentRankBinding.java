/*
 * Exposes the views of the fragment_rank layout as typed fields and provides static factories that
 * produce a binding for that layout. A binding can come from inflating the layout fresh or from
 * binding a view tree that already holds it. Each overload without a DataBindingComponent forwards
 * to its sibling with DataBindingUtil.getDefaultComponent(), so only two methods do real work and
 * both cast the library's result to this type. The subclass constructor fills the six view fields
 * once, and they then stay fixed for the life of the binding.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.view.WrapRefreshLayout;
import com.dornebex.mua.voice.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class FragmentRankBinding extends ViewDataBinding {
  // Each view field is final and is assigned only in the constructor, so it refers to the same
  // view object for as long as the binding lives.
  @NonNull
  public final TextView itemRankDay;

  @NonNull
  public final TextView itemRankMouth;

  @NonNull
  public final TextView itemRankWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  // Hands the component, root and local field count to ViewDataBinding before storing the views.
  // Three of the parameters are TextViews, so a subclass that passes them in the wrong order still
  // compiles but points the fields at the wrong labels.
  protected FragmentRankBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView itemRankDay, TextView itemRankMouth, TextView itemRankWeek,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout, RelativeLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRankDay = itemRankDay;
    this.itemRankMouth = itemRankMouth;
    this.itemRankWeek = itemRankWeek;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.secondLayout = secondLayout;
  }

  // Uses the default component, so this gives the same result as bind(view,
  // DataBindingUtil.getDefaultComponent()).
  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Asks ViewDataBinding for the binding of R.layout.fragment_rank over the given view and
    // narrows it to this type.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Because the parent is null and attachToRoot is false, the root stays detached with no parent
    // layout params, and the caller must add getRoot() to a container itself.
    return (FragmentRankBinding)DataBindingUtil.<FragmentRankBinding>inflate(inflater, R.layout.fragment_rank, null, false, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return (FragmentRankBinding)DataBindingUtil.<FragmentRankBinding>inflate(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }
}
