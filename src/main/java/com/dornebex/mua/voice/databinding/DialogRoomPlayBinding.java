/*
 * Binds R.layout.dialog_room_play to two variables, the dialog object and the intro text,
 * alongside four views held in final fields. The static overloads funnel into DataBindingUtil,
 * using the default component when none is given. The variables are supplied through setDlg and
 * setPlayIntro. Those setters are abstract here, so how a new value reaches the views is up to the
 * concrete binding, while the getters just return the stored fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.dialog.RoomPlayDialog;

/**
 * Binding for R.layout.dialog_room_play: the close icon calls dlg.close() and contentTv
 * shows playIntro.
 */
public abstract class DialogRoomPlayBinding extends ViewDataBinding {
  /**
   * The dialog the close icon calls; read at click time.
   */
  @Bindable
  protected RoomPlayDialog mDlg;

  /**
   * The text shown in contentTv.
   */
  @Bindable
  protected String mPlayIntro;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RelativeLayout dialogRl;

  @NonNull
  public final TextView titleTv;

  /**
   * The two variables are not constructor parameters, so they stay null until something assigns
   * them.
   */
  protected DialogRoomPlayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TextView contentTv, RelativeLayout dialogRl,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.dialogRl = dialogRl;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the binding registered for dialog_room_play does not
    // extend this class.
    return (DialogRoomPlayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.dialog_room_play, root, attachToRoot, bindingComponent);
  }

  public static DialogRoomPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogRoomPlayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DialogRoomPlayBinding)bind(bindingComponent, view, R.layout.dialog_room_play);
  }

  /**
   * Abstract, so each concrete binding defines how a new dialog is stored; getDlg reads mDlg.
   */
  public abstract void setDlg(@Nullable RoomPlayDialog dlg);

  @Nullable
  public RoomPlayDialog getDlg() {
    // Returns the field as is, which is null if nothing has assigned it.
    return this.mDlg;
  }

  public abstract void setPlayIntro(@Nullable String playIntro);

  @Nullable
  public String getPlayIntro() {
    // Null until something assigns the field.
    return this.mPlayIntro;
  }
}
