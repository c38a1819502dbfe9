package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d_2;
import android.databinding.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.view.present.PresentView;

/**
 * Binding for dialog_voice_gift, which exposes only the PresentView root.
 */
public abstract class DialogVoiceGiftBinding extends ViewDataBinding {
  public final PresentView presentView;

  protected DialogVoiceGiftBinding(d_2 _bindingComponent, View _root, int _localFieldCount,
      PresentView presentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentView = presentView;
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component from e_2.a().
    return inflate(inflater, e_2.a());
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater,
      d_2 bindingComponent) {
    // Inflates without a parent and without attaching, so layout params from a parent are not
    // applied.
    return (DialogVoiceGiftBinding)e_2.a(inflater, R.layout.dialog_voice_gift, null, false, bindingComponent);
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, e_2.a());
  }

  public static DialogVoiceGiftBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, d_2 bindingComponent) {
    return (DialogVoiceGiftBinding)e_2.a(inflater, R.layout.dialog_voice_gift, root, attachToRoot, bindingComponent);
  }

  public static DialogVoiceGiftBinding bind(View view) {
    return bind(view, e_2.a());
  }

  public static DialogVoiceGiftBinding bind(View view, d_2 bindingComponent) {
    // Binds an existing view. The view must have been inflated from dialog_voice_gift.
    return (DialogVoiceGiftBinding)bind(bindingComponent, view, R.layout.dialog_voice_gift);
  }
}
