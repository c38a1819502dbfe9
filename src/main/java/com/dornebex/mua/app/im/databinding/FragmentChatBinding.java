/*
 * Typed binding for the chat fragment's layout that holds the six views the fragment code reaches.
 * Its inflate and bind entry points all end in DataBindingUtil with the fragment_chat layout,
 * using the default binding component unless one is passed. The views are set once by the
 * constructor, which the Impl calls with the slots found by mapBindings.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.view.InputEmoJiView;
import com.dornebex.mua.app.im.view.VoiceRecorderView;
import com.dornebex.mua.stub.view.TitleBar;

/**
 * Binding for fragment_chat: the title bar, the content area (list in its refresh layout), the input
 * menu below it and the recorder panel over them.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  public final FrameLayout content;

  public final InputEmoJiView inputMenu;

  public final VoiceRecorderView recorderView;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  /**
   * The parameters come in name order; FragmentChatBindingImpl must pass its mapped slots in
   * exactly this order, because the casts there depend on it.
   */
  protected FragmentChatBinding(android.databinding.DataBindingComponent bindingComponent, View root,
      int localFieldCount, FrameLayout content, InputEmoJiView inputMenu, VoiceRecorderView recorderView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TitleBar titleBar) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.inputMenu = inputMenu;
    this.recorderView = recorderView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      android.databinding.DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return (FragmentChatBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_chat, null, false, bindingComponent);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this form behaves like the four-argument form when
    // no component is supplied.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      android.databinding.DataBindingComponent bindingComponent) {
    return (FragmentChatBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_chat, root, attachToRoot, bindingComponent);
  }

  public static FragmentChatBinding bind(View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // The cast narrows the base result to this layout's binding type.
    return (FragmentChatBinding)bind(bindingComponent, view, R.layout.fragment_chat);
  }
}
