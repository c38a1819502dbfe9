/*
 * Exposes the views of the item_micro_sort layout and three boolean variables, isUpMicro,
 * isManager and isSelf. A concrete subclass turns these into view visibility. The getters read the
 * protected fields directly. The setters are abstract, so the subclass can store the value, mark
 * its dirty flag and request a rebind. Callers set the booleans, through the setters or through
 * setVariable with BR ids, and the views update on the next binding pass.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class ItemMicroSortBinding extends ViewDataBinding {
  @Bindable
  protected boolean mIsUpMicro;

  @Bindable
  protected boolean mIsManager;

  @Bindable
  protected boolean mIsSelf;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView microSortTv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView onWheatMicroTv;

  @NonNull
  public final TextView removeMicro;

  @NonNull
  public final LinearLayout sortLl;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView upMicroTv;

  /**
   * Receives the eight views from the subclass's mapped array. sortLl is the layout root there, at
   * slot 0.
   */
  protected ItemMicroSortBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, TextView microSortTv, TextView nickTv,
      TextView onWheatMicroTv, TextView removeMicro, LinearLayout sortLl, TextView sortTv,
      TextView upMicroTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.microSortTv = microSortTv;
    this.nickTv = nickTv;
    this.onWheatMicroTv = onWheatMicroTv;
    this.removeMicro = removeMicro;
    this.sortLl = sortLl;
    this.sortTv = sortTv;
    this.upMicroTv = upMicroTv;
  }

  @NonNull
  public static ItemMicroSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMicroSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root comes back with no parent and no attach, for the caller to place.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMicroSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMicroSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMicroSortBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_micro_sort, root, attachToRoot, bindingComponent);
  }

  public static ItemMicroSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMicroSortBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMicroSortBinding)bind(bindingComponent, view, R.layout.item_micro_sort);
  }

  /**
   * The subclass must mark the matching dirty bit and request a rebind, or the views would not
   * reflect the new value.
   */
  public abstract void setIsUpMicro(boolean isUpMicro);

  /**
   * Returns false until a setter runs, because that is the Java default for the field. A set value
   * is visible here at once, before the views rebind.
   */
  public boolean getIsUpMicro() {
    return this.mIsUpMicro;
  }

  public abstract void setIsManager(boolean isManager);

  public boolean getIsManager() {
    return this.mIsManager;
  }

  public abstract void setIsSelf(boolean isSelf);

  public boolean getIsSelf() {
    return this.mIsSelf;
  }
}
