/*
 * Exposes the three views of a record row as public final fields and provides static factories to
 * inflate R.layout.item_mora_record or to wrap a view already inflated from it. Each short
 * overload delegates to a longer one, adding the default binding component, a null parent or
 * attachToRoot false. This continues until the four-argument inflate or the two-argument bind
 * calls the library with the layout id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_mora_record: one past game with its time, gift and count.
 */
public abstract class ItemMoraRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView timeTv;

  /**
   * The parameter order is count, giftIv, timeTv, while the subclass's slots run time_tv 1,
   * gift_iv 2, count 3, so each argument comes from a different index.
   */
  protected ItemMoraRecordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView count, ImageView giftIv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.giftIv = giftIv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemMoraRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMoraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the library adds the root to the given parent; with false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoraRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMoraRecordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_mora_record, root, attachToRoot, bindingComponent);
  }

  public static ItemMoraRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMoraRecordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMoraRecordBinding)bind(bindingComponent, view, R.layout.item_mora_record);
  }
}
