/*
 * Defines the typed binding for the voice gift dialog layout, whose only exposed view is a
 * PresentView. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.dialog_voice_gift. Every bind overload attaches to a view that was already inflated
 * from that layout. The overloads without a DataBindingComponent use the default one.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.view.present.PresentView;

public abstract class DialogVoiceGiftBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass looked up.
   */
  public final PresentView presentView;

  /**
   * Subclasses pass their number of observed fields and the view found in the inflated tree.
   */
  protected DialogVoiceGiftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PresentView presentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentView = presentView;
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, and casts the result to this binding type.
    return (DialogVoiceGiftBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_voice_gift, null, false, bindingComponent);
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the parent through so the root can take layout parameters from it; attachToRoot
    // decides whether it is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (DialogVoiceGiftBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_voice_gift, root, attachToRoot, bindingComponent);
  }

  public static DialogVoiceGiftBinding bind(View view) {
    // Does not inflate; it wraps a view tree that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVoiceGiftBinding bind(View view, DataBindingComponent bindingComponent) {
    // The layout id tells the library which binding class to create for the view.
    return (DialogVoiceGiftBinding)bind(bindingComponent, view, R.layout.dialog_voice_gift);
  }
}
