/*
 * Holds the three views of the item_assist layout, an ImageView, a ConstraintLayout and a
 * TextView, in public final fields. It also offers static factories that inflate or bind that
 * layout through DataBindingUtil, using the default component when none is passed.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

public abstract class ItemAssistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ConstraintLayout itemImgWrap;

  @NonNull
  public final TextView itemName;

  /**
   * Stores the views exactly as passed, in alphabetical order of field name; which view goes to
   * which field is settled by the caller.
   */
  protected ItemAssistBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      ImageView itemImg, ConstraintLayout itemImgWrap, TextView itemName) {
    super(bindingComponent, root, localFieldCount);
    this.itemImg = itemImg;
    this.itemImgWrap = itemImgWrap;
    this.itemName = itemName;
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ItemAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemAssistBinding>inflate(inflater, R.layout.item_assist, root, attachToRoot, component);
  }

  /**
   * Creates a detached view with the default component, since no parent is given.
   */
  @NonNull
  public static ItemAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemAssistBinding>inflate(inflater, R.layout.item_assist, null, false, component);
  }

  /**
   * Binds an existing item_assist view rather than inflating one, and casts the result of the
   * inherited bind.
   */
  public static ItemAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemAssistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemAssistBinding)bind(component, view, R.layout.item_assist);
  }
}
