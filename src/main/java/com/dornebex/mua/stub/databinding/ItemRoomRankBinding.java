/*
 * Static factories inflate or bind item_room_rank through DataBindingUtil and cast the result to
 * this type. The generated subclass supplies the six views at construction, and they stay fixed
 * for the binding's life. Overloads without a DataBindingComponent pass the default one.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.stub.R;

/**
 * Typed view references for the item_room_rank layout, a ranking row below the top three. The
 * rank adapters fill it by id (rank_tv, rank_iv, rank_nick_tv, level_tv, number_tv, uid_tv).
 */
public abstract class ItemRoomRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankNickTv;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TextView uidTv;

  /**
   * The view parameters are in alphabetical field order, not layout order; the implementation maps
   * its slots onto them.
   */
  protected ItemRoomRankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView levelTv, TextView numberTv, ImageView rankIv, TextView rankNickTv, TextView rankTv, TextView uidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelTv = levelTv;
    this.numberTv = numberTv;
    this.rankIv = rankIv;
    this.rankNickTv = rankNickTv;
    this.rankTv = rankTv;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the row's root are not applied until a caller adds it
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemRoomRankBinding) DataBindingUtil.inflate(inflater, R.layout.item_room_rank, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root at once; RecyclerView adapters pass false
    // because the RecyclerView adds rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemRoomRankBinding) DataBindingUtil.inflate(inflater, R.layout.item_room_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomRankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from item_room_rank, for example by a plain LayoutInflater,
    // without inflating it again.
    return (ItemRoomRankBinding)bind(bindingComponent, view, R.layout.item_room_rank);
  }
}
