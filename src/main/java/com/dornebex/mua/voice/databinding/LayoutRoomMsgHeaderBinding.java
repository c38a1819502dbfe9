/*
 * Holds typed references for the room message header layout. Its two AlignTextView fields are
 * filled once from the inflated tree. The static factories inflate R.layout.layout_room_msg_header
 * through DataBindingUtil or wrap an existing root through ViewDataBinding.bind. Either way, the
 * concrete binding class for that layout supplies both views through the protected constructor.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.stub.view.AlignTextView;
import com.dornebex.mua.voice.R;

public abstract class LayoutRoomMsgHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AlignTextView noticeTv;

  @NonNull
  public final AlignTextView welcomeTv;

  /**
   * noticeTv comes before welcomeTv here; since both have the same type, swapped arguments would
   * not be caught by the compiler.
   */
  protected LayoutRoomMsgHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AlignTextView noticeTv, AlignTextView welcomeTv) {
    super( _bindingComponent, _root, _localFieldCount);
    this.noticeTv = noticeTv;
    this.welcomeTv = welcomeTv;
  }

  @NonNull
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
   // Uses the default binding component and no parent.
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent, no attach: the caller places getRoot() in a container.
    return (LayoutRoomMsgHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_room_msg_header, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
    // When attachToParent is true, the root is added to parent during inflation.
    return (LayoutRoomMsgHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.layout_room_msg_header, parent, attachToParent, bindingComponent);
  }

  public static LayoutRoomMsgHeaderBinding bind(@NonNull View view) {
    // Wraps an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRoomMsgHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class to build.
    return (LayoutRoomMsgHeaderBinding)bind(bindingComponent, view, R.layout.layout_room_msg_header);
  }
}
