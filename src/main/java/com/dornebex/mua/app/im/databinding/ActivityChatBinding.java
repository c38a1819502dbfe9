/*
 * Typed binding for the chat activity's layout that keeps its single container view. It offers
 * inflate and bind entry points that each resolve to DataBindingUtil with the activity_chat
 * layout, using the default binding component when none is given. The one-argument inflate creates
 * the view without a parent and does not attach it.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dornebex.mua.app.im.R;

/**
 * Binding for activity_chat: the container the chat fragment is put in.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  public final FrameLayout chatContainer;

  protected ActivityChatBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout chatContainer) {
    super(bindingComponent, root, localFieldCount);
    // Stored once here; the Impl passes the mapped root view in, so the container is the layout's
    // root.
    this.chatContainer = chatContainer;
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // No parent and no attach: the caller places the returned root itself.
    return (ActivityChatBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_chat, null, false, bindingComponent);
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (ActivityChatBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_chat, root, attachToRoot, bindingComponent);
  }

  public static ActivityChatBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this layout's type.
    return (ActivityChatBinding)bind(bindingComponent, view, R.layout.activity_chat);
  }
}
