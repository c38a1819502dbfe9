/*
 * Abstract binding for the emoji panel cell that exposes its icon and name views as final fields,
 * set once by the subclass. Each inflate overload reaches DataBindingUtil.inflate with
 * R.layout.item_emoji_chat and uses the default component when none is given. The bind overloads
 * attach a binding to a view already inflated from that layout.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;

/**
 * Binding for item_emoji_chat, one cell of the chat emoji panel: the icon and its name.
 */
public abstract class ItemEmojiChatBinding extends ViewDataBinding {
  public final ImageView emojiIv;

  public final TextView emojiName;

  /**
   * localFieldCount counts the observable fields the subclass watches; the shown subclass passes
   * 0.
   */
  protected ItemEmojiChatBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView emojiIv, TextView emojiName) {
    super(bindingComponent, root, localFieldCount);
    this.emojiIv = emojiIv;
    this.emojiName = emojiName;
  }

  public static ItemEmojiChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmojiChatBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the cell comes back detached and without parent
    // layout params.
    return (ItemEmojiChatBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_emoji_chat, null, false, bindingComponent);
  }

  public static ItemEmojiChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmojiChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ItemEmojiChatBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_emoji_chat, root, attachToRoot, bindingComponent);
  }

  public static ItemEmojiChatBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmojiChatBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // view must be the root of an inflated item_emoji_chat layout.
    return (ItemEmojiChatBinding)bind(bindingComponent, view, R.layout.item_emoji_chat);
  }
}
