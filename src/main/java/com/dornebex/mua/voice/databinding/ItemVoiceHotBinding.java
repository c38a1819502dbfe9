/*
 * Holds the room image view of the item_voice_hot layout and provides static factories that
 * inflate or bind it through DataBindingUtil. The shorter inflate overloads fill in the default
 * component, no parent and no attach, and all of them end in the four-argument form. Both bind
 * overloads end in the two-argument form. The concrete subclass supplies the view through the
 * protected constructor.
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

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_voice_hot: the cover of one hot room.
 */
public abstract class ItemVoiceHotBinding extends ViewDataBinding {
  /**
   * Image view with id room_iv, set once in the constructor.
   */
  @NonNull
  public final ImageView roomIv;

  protected ItemVoiceHotBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView roomIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomIv = roomIv;
  }

  @NonNull
  public static ItemVoiceHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the view is returned unattached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVoiceHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The binding class is chosen from the layout id, which makes this cast valid for this layout.
    return (ItemVoiceHotBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_voice_hot, root, attachToRoot, bindingComponent);
  }

  public static ItemVoiceHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVoiceHotBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id to attach this binding to a view tree that is already inflated.
    return (ItemVoiceHotBinding)bind(bindingComponent, view, R.layout.item_voice_hot);
  }
}
