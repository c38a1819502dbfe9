/*
 * Holds typed references to the image and text views of the item_emoji layout, plus factories that
 * inflate that layout or bind to an existing view of it. The shorter overloads fill in the default
 * component, a null parent and no attach, then end in DataBindingUtil with R.layout.item_emoji.
 * The fields are fixed by the protected constructor that a concrete subclass calls.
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

public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final TextView emojiName;

  /**
   * Stores the two views exactly as the subclass passes them. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ItemEmojiBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView emojiIv, TextView emojiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiIv = emojiIv;
    this.emojiName = emojiName;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached, which suits adapters
    // that attach item views themselves.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemEmojiBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_emoji, root, attachToRoot, bindingComponent);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmojiBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an item_emoji layout, since the layout id chooses the binding
    // class built for it.
    return (ItemEmojiBinding)bind(bindingComponent, view, R.layout.item_emoji);
  }
}
