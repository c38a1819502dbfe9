/*
 * Holds typed handles to the six views of a room account row, plus the bindable manager flag. It
 * also offers the static factories that inflate or bind R.layout.item_room_account. Callers change
 * manager through setManager, which the concrete subclass implements to store the field, mark it
 * dirty and request a rebind. The new value reaches managerTv's selected state only on the next
 * binding pass, while getManager reads the stored field directly.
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
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_room_account: one manager or banned user. The variable manager
 * sets the selected state of managerTv.
 */
public abstract class ItemRoomAccountBinding extends ViewDataBinding {
  /**
   * Selects managerTv: true when the row's user holds the role that managerTv takes
   * away.
   */
  @Bindable
  protected boolean mManager;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView managerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final TextView vipLevelTv;

  protected ItemRoomAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarIv, TextView managerTv, TextView nameTv,
      ImageView sexIv, TextView uidTv, TextView vipLevelTv) {
    // The views arrive already cast from the subclass's mapped array; the base class keeps the
    // root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.managerTv = managerTv;
    this.nameTv = nameTv;
    this.sexIv = sexIv;
    this.uidTv = uidTv;
    this.vipLevelTv = vipLevelTv;
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent. Use the parent overload inside a list, so that the root's
    // layout params apply.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Every inflate overload ends here, passing this layout id so the library returns the matching
    // binding.
    return (ItemRoomAccountBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_room_account, root, attachToRoot, bindingComponent);
  }

  public static ItemRoomAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ItemRoomAccountBinding)bind(bindingComponent, view, R.layout.item_room_account);
  }

  /**
   * The implementation stores the value, flags it dirty and schedules a rebind. managerTv changes
   * on the next pass, not during this call.
   */
  public abstract void setManager(boolean manager);

  public boolean getManager() {
    // Returns the last value set, even before the pass that applies it to managerTv has run.
    return this.mManager;
  }
}
