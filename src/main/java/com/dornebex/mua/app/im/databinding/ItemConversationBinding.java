/*
 * Abstract binding for the conversation row layout that hands out its five views as final fields,
 * filled once by the generated subclass. Every inflate overload ends in DataBindingUtil.inflate
 * with R.layout.item_conversation, and those without a component pass the default one. The bind
 * overloads wrap a view that was already inflated from that layout. The casts hold because the
 * library maps that layout id to this binding's subclass.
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
 * Binding for item_conversation, one row of the conversation list: avatar with unread badge, name,
 * last message and its time.
 */
public abstract class ItemConversationBinding extends ViewDataBinding {
  public final ImageView avatarIv;

  public final TextView contentTv;

  public final TextView nameTv;

  public final TextView timeTv;

  public final TextView unreadTv;

  /**
   * localFieldCount is the number of observable fields the subclass watches; the shown subclass
   * passes 0.
   */
  protected ItemConversationBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView avatarIv, TextView contentTv, TextView nameTv, TextView timeTv, TextView unreadTv) {
    super(bindingComponent, root, localFieldCount);
    this.avatarIv = avatarIv;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.unreadTv = unreadTv;
  }

  public static ItemConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row is not attached and gets no
    // parent layout params.
    return (ItemConversationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_conversation, null, false, bindingComponent);
  }

  public static ItemConversationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ItemConversationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_conversation, root, attachToRoot, bindingComponent);
  }

  public static ItemConversationBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemConversationBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // view must be the root of an inflated item_conversation layout.
    return (ItemConversationBinding)bind(bindingComponent, view, R.layout.item_conversation);
  }
}
