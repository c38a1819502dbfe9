/*
 * Exposes the song row's root LinearLayout and its five text views as public final fields, with
 * static factories that inflate R.layout.item_music_listview or wrap a view already inflated from
 * it. Unlike the other rows here, the root itself is a field, llMusic, so a listener can be set on
 * the whole row through it. Every overload passes defaults down, a null parent, attachToRoot false
 * or DataBindingUtil's default component, until one library call keyed by the layout id returns
 * the binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Binding for R.layout.item_music_listview: one local song; the root llMusic takes the
 * tap.
 */
public abstract class ItemMusicListviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final TextView musicDuration;

  @NonNull
  public final TextView musicSinger;

  @NonNull
  public final TextView musicSize;

  @NonNull
  public final TextView musicSong;

  @NonNull
  public final TextView musicUpUser;

  /**
   * llMusic is filled from slot 0, the root slot, so it is the same view object as _root.
   */
  protected ItemMusicListviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMusic, TextView musicDuration, TextView musicSinger,
      TextView musicSize, TextView musicSong, TextView musicUpUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMusic = llMusic;
    this.musicDuration = musicDuration;
    this.musicSinger = musicSinger;
    this.musicSize = musicSize;
    this.musicSong = musicSong;
    this.musicUpUser = musicUpUser;
  }

  @NonNull
  public static ItemMusicListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  /**
   * Pass the list's ViewGroup as root with attachToRoot false so the row's LayoutParams come from
   * that parent while the caller decides where to add it.
   */
  @NonNull
  public static ItemMusicListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMusicListviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_music_listview, root, attachToRoot, bindingComponent);
  }

  public static ItemMusicListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMusicListviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMusicListviewBinding)bind(bindingComponent, view, R.layout.item_music_listview);
  }
}
