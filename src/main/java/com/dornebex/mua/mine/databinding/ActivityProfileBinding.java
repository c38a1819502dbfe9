/*
 * Holds typed references to the views of the activity_profile layout and offers static factories
 * that produce them. The inflate overloads differ only in whether a parent and a
 * DataBindingComponent are given. The shorter ones fill in a null parent with no attach, or the
 * default component, and all of them end in DataBindingUtil.inflate on R.layout.activity_profile.
 * The bind overloads wrap a view tree already inflated from that layout. The class is abstract and
 * receives its views only through the protected constructor, so a concrete subclass must find each
 * view and pass it in the declared order.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.core.view.VoicePlaying;
import com.dornebex.mua.core.view.banner.SlidingPlayView;
import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.mine.R;

/**
 * Abstract, so DataBindingUtil hands back a concrete subclass; callers only ever see these public
 * final view fields.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final SlidingPlayView SPbanner;

  @NonNull
  public final RelativeLayout aaaaa;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bannerRl;

  @NonNull
  public final TextView bbbbb;

  @NonNull
  public final TextView birthTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView creationTimeTv;

  @NonNull
  public final TextView dddd;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final RecyclerView gRecyclerView;

  @NonNull
  public final TextView giftCountTv;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final TextView giftMore;

  @NonNull
  public final LinearLayout giftRl;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView infoTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View isShowBottom;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final LinearLayout noGift;

  @NonNull
  public final ImageView operateIv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final RelativeLayout personalRl;

  @NonNull
  public final ImageView prettyAvatarIv;

  @NonNull
  public final SVGAImageView prettyAvatarSvga;

  @NonNull
  public final ImageView profileIv;

  @NonNull
  public final VoicePlaying profileLayer;

  @NonNull
  public final TextView roomNameTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView singTv;

  @NonNull
  public final TextView titleNickTv;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final RelativeLayout voiceRoomCl;

  @NonNull
  public final TextView xzTv;

  /**
   * Parameters follow the field order, which is sorted by name in character order (SPbanner before
   * aaaaa) rather than by layout position. Two TextView arguments passed in swapped slots would
   * still compile and silently fill the wrong fields.
   */
  protected ActivityProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      SlidingPlayView SPbanner, RelativeLayout aaaaa, ImageView backIv, LinearLayout bannerRl,
      TextView bbbbb, TextView birthTv, LinearLayout bottomLayout, TextView chatTv,
      TextView cityTv, TextView creationTimeTv, TextView dddd, TextView focusTv,
      TextView followTv, RecyclerView gRecyclerView, TextView giftCountTv,
      RelativeLayout giftLayout, TextView giftMore, LinearLayout giftRl, ImageView headIv,
      TextView infoTv, View isShowBottom, TextView nickTv, LinearLayout noGift, ImageView operateIv,
      LinearLayout operateLl, RelativeLayout personalRl, ImageView prettyAvatarIv,
      SVGAImageView prettyAvatarSvga, ImageView profileIv, VoicePlaying profileLayer,
      TextView roomNameTv, ImageView sexIv, TextView singTv, TextView titleNickTv, TextView uidTv,
      RelativeLayout voiceRoomCl, TextView xzTv) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.SPbanner = SPbanner;
    this.aaaaa = aaaaa;
    this.backIv = backIv;
    this.bannerRl = bannerRl;
    this.bbbbb = bbbbb;
    this.birthTv = birthTv;
    this.bottomLayout = bottomLayout;
    this.chatTv = chatTv;
    this.cityTv = cityTv;
    this.creationTimeTv = creationTimeTv;
    this.dddd = dddd;
    this.focusTv = focusTv;
    this.followTv = followTv;
    this.gRecyclerView = gRecyclerView;
    this.giftCountTv = giftCountTv;
    this.giftLayout = giftLayout;
    this.giftMore = giftMore;
    this.giftRl = giftRl;
    this.headIv = headIv;
    this.infoTv = infoTv;
    this.isShowBottom = isShowBottom;
    this.nickTv = nickTv;
    this.noGift = noGift;
    this.operateIv = operateIv;
    this.operateLl = operateLl;
    this.personalRl = personalRl;
    this.prettyAvatarIv = prettyAvatarIv;
    this.prettyAvatarSvga = prettyAvatarSvga;
    this.profileIv = profileIv;
    this.profileLayer = profileLayer;
    this.roomNameTv = roomNameTv;
    this.sexIv = sexIv;
    this.singTv = singTv;
    this.titleNickTv = titleNickTv;
    this.uidTv = uidTv;
    this.voiceRoomCl = voiceRoomCl;
    this.xzTv = xzTv;
  }

  /**
   * Uses the default component from DataBindingUtil.getDefaultComponent(), so any binding adapters it supplies also apply here.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root element's layout params are
   * not resolved against a parent and the caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      DataBindingComponent component) {
    return (ActivityProfileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Same as the four-argument form, using the default component.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root; either way the returned
    // binding wraps the layout's own root view.
    return (ActivityProfileBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_profile, using the default component.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileBinding bind(@NonNull View view, DataBindingComponent component) {
    // Resolves the binding for view through the base class's static bind, keyed by
    // R.layout.activity_profile, then casts it to this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
