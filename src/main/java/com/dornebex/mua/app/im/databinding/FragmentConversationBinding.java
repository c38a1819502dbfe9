/*
 * Typed binding for the conversation fragment's layout that exposes the list view. Its inflate and
 * bind entry points all delegate to DataBindingUtil with the fragment_conversation layout, using
 * the default binding component unless another is passed.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.app.im.R;

/**
 * Binding for fragment_conversation: the conversation list.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected FragmentConversationBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    // Set once, from the slot that mapBindings found for recycler_view in the Impl.
    this.recyclerView = recyclerView;
  }

  public static FragmentConversationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConversationBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // No parent and not attached: the caller places the returned root.
    return (FragmentConversationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, null, false, bindingComponent);
  }

  public static FragmentConversationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConversationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentConversationBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, root, attachToRoot, bindingComponent);
  }

  public static FragmentConversationBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConversationBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // Narrows the base binding to this layout's type.
    return (FragmentConversationBinding)bind(bindingComponent, view, R.layout.fragment_conversation);
  }
}
