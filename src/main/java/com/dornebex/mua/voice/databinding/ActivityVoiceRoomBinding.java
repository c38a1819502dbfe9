/*
 * Holds typed references to every view with an id in the activity_voice_room layout and offers
 * static factories that produce the binding. Callers get one by inflating that layout through
 * DataBindingUtil, under a parent or detached, or by binding a view that is already inflated.
 * Overloads without a component use DataBindingUtil's default. A subclass maps the views and
 * passes them to the protected constructor, which stores each in a public final field, so the
 * references are fixed once the binding exists. Nothing here reads or changes view state; that is
 * left to whoever holds the binding.
 */
package com.dornebex.mua.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityVoiceRoomBinding extends android.databinding.ViewDataBinding {
    /**
     * Takes 51 views ordered alphabetically by field name. Many share a type such as ImageView or
     * TextView, so swapping two of them still compiles but wires the wrong view to a field. A
     * caller must keep this order exactly.
     */
    protected ActivityVoiceRoomBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.dornebex.mua.voice.view.MicroAnimView animIv, android.widget.TextView attentionTv, android.widget.ImageView avatarIv
        , android.widget.ImageView backLeft, com.dornebex.mua.core.view.banner.SlidingPlayView banner, android.widget.LinearLayout bottomLayout
        , android.widget.LinearLayout bottomLayoutSecond, android.widget.ImageView btnMusic, android.widget.ImageView cardiacWaveIv, android.support.v7.widget.RecyclerView deputyVicePhoneRv
        , android.widget.ImageView effectStatusIv, android.widget.ImageView emojiIv, android.widget.RelativeLayout enterRoomFloat
        , com.dornebex.mua.lib.svga.SVGAImageView enterRoomFloatBg, android.widget.ImageView enterRoomFloatBgPretty, android.widget.ImageView enterRoomFloatHead
        , android.widget.TextView enterRoomFloatLv, android.widget.TextView enterRoomFloatTv, android.widget.ImageView functionIv
        , android.widget.ImageView giftIv, android.widget.TextView mainNickTv, android.widget.TextView mpIntroTv
        , android.widget.ImageView msgIv, android.widget.TextView msgTv, android.widget.ImageView muteIv
        , android.view.View notchView, android.widget.ImageView operateIv, android.widget.ImageView ownerIv
        , android.widget.RelativeLayout ownerRl, android.widget.TextView playTv, android.widget.TextView popularityTv
        , android.widget.ImageView prettyAvatarIv, android.widget.ImageView radioFloatingBg, android.support.v7.widget.RecyclerView rankingRv
        , android.widget.ImageView roomBgIv, android.widget.ImageView roomFloatIv, android.widget.TextView roomIdTv
        , com.dornebex.mua.core.view.chat.SimpleChatView roomMsgRv, android.widget.LinearLayout roomMsgRvLl, android.view.View roomMsgRvPerch
        , android.widget.TextView roomNameTv, android.widget.RelativeLayout roomRadioFloat, android.widget.ImageView smashEggIv
        , com.dornebex.mua.lib.svga.SVGAImageView svgaIv, com.dornebex.mua.lib.svga.SVGAImageView svgaPrettyAvatariv, android.widget.TextView tagTv
        , android.widget.TextView tvMsg, android.view.View unreadMsg, android.support.v7.widget.RecyclerView vicePhoneRv
        , android.widget.ImageView voiceStatusIv, com.dornebex.mua.core.view.WaveView waveView) {
        // The superclass must run first. It records the root and field count before any field is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.animIv = animIv;
        this.attentionTv = attentionTv;
        this.avatarIv = avatarIv;
        this.backLeft = backLeft;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.bottomLayoutSecond = bottomLayoutSecond;
        this.btnMusic = btnMusic;
        this.cardiacWaveIv = cardiacWaveIv;
        this.deputyVicePhoneRv = deputyVicePhoneRv;
        this.effectStatusIv = effectStatusIv;
        this.emojiIv = emojiIv;
        this.enterRoomFloat = enterRoomFloat;
        this.enterRoomFloatBg = enterRoomFloatBg;
        this.enterRoomFloatBgPretty = enterRoomFloatBgPretty;
        this.enterRoomFloatHead = enterRoomFloatHead;
        this.enterRoomFloatLv = enterRoomFloatLv;
        this.enterRoomFloatTv = enterRoomFloatTv;
        this.functionIv = functionIv;
        this.giftIv = giftIv;
        this.mainNickTv = mainNickTv;
        this.mpIntroTv = mpIntroTv;
        this.msgIv = msgIv;
        this.msgTv = msgTv;
        this.muteIv = muteIv;
        this.notchView = notchView;
        this.operateIv = operateIv;
        this.ownerIv = ownerIv;
        this.ownerRl = ownerRl;
        this.playTv = playTv;
        this.popularityTv = popularityTv;
        this.prettyAvatarIv = prettyAvatarIv;
        this.radioFloatingBg = radioFloatingBg;
        this.rankingRv = rankingRv;
        this.roomBgIv = roomBgIv;
        this.roomFloatIv = roomFloatIv;
        this.roomIdTv = roomIdTv;
        this.roomMsgRv = roomMsgRv;
        this.roomMsgRvLl = roomMsgRvLl;
        this.roomMsgRvPerch = roomMsgRvPerch;
        this.roomNameTv = roomNameTv;
        this.roomRadioFloat = roomRadioFloat;
        this.smashEggIv = smashEggIv;
        this.svgaIv = svgaIv;
        this.svgaPrettyAvatariv = svgaPrettyAvatariv;
        this.tagTv = tagTv;
        this.tvMsg = tvMsg;
        this.unreadMsg = unreadMsg;
        this.vicePhoneRv = vicePhoneRv;
        this.voiceStatusIv = voiceStatusIv;
        this.waveView = waveView;
    }
    /**
     * Fields use the same alphabetical order as the constructor. Several are project view types,
     * so code using them relies on those classes' own methods.
     */
    public final com.dornebex.mua.voice.view.MicroAnimView animIv;
    public final android.widget.TextView attentionTv;
    public final android.widget.ImageView avatarIv;
    public final android.widget.ImageView backLeft;
    public final com.dornebex.mua.core.view.banner.SlidingPlayView banner;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout bottomLayoutSecond;
    public final android.widget.ImageView btnMusic;
    public final android.widget.ImageView cardiacWaveIv;
    /**
     * deputyVicePhoneRv, rankingRv and vicePhoneRv are support-library RecyclerViews. Nothing here
     * gives them an adapter or layout manager, which they need before showing items.
     */
    public final android.support.v7.widget.RecyclerView deputyVicePhoneRv;
    public final android.widget.ImageView effectStatusIv;
    public final android.widget.ImageView emojiIv;
    public final android.widget.RelativeLayout enterRoomFloat;
    /**
     * enterRoomFloatBg, svgaIv and svgaPrettyAvatariv share the SVGAImageView type, while
     * enterRoomFloatBgPretty and prettyAvatarIv are plain ImageViews. Code that moves between them
     * must handle both types.
     */
    public final com.dornebex.mua.lib.svga.SVGAImageView enterRoomFloatBg;
    public final android.widget.ImageView enterRoomFloatBgPretty;
    public final android.widget.ImageView enterRoomFloatHead;
    public final android.widget.TextView enterRoomFloatLv;
    public final android.widget.TextView enterRoomFloatTv;
    public final android.widget.ImageView functionIv;
    public final android.widget.ImageView giftIv;
    public final android.widget.TextView mainNickTv;
    public final android.widget.TextView mpIntroTv;
    public final android.widget.ImageView msgIv;
    public final android.widget.TextView msgTv;
    public final android.widget.ImageView muteIv;
    /**
     * notchView, roomMsgRvPerch and unreadMsg are typed as plain View, so only View methods are
     * available without a cast.
     */
    public final android.view.View notchView;
    public final android.widget.ImageView operateIv;
    public final android.widget.ImageView ownerIv;
    public final android.widget.RelativeLayout ownerRl;
    public final android.widget.TextView playTv;
    public final android.widget.TextView popularityTv;
    public final android.widget.ImageView prettyAvatarIv;
    public final android.widget.ImageView radioFloatingBg;
    public final android.support.v7.widget.RecyclerView rankingRv;
    public final android.widget.ImageView roomBgIv;
    public final android.widget.ImageView roomFloatIv;
    public final android.widget.TextView roomIdTv;
    /**
     * Despite the Rv suffix, this is a SimpleChatView, not one of the RecyclerView fields.
     */
    public final com.dornebex.mua.core.view.chat.SimpleChatView roomMsgRv;
    public final android.widget.LinearLayout roomMsgRvLl;
    public final android.view.View roomMsgRvPerch;
    public final android.widget.TextView roomNameTv;
    public final android.widget.RelativeLayout roomRadioFloat;
    public final android.widget.ImageView smashEggIv;
    public final com.dornebex.mua.lib.svga.SVGAImageView svgaIv;
    public final com.dornebex.mua.lib.svga.SVGAImageView svgaPrettyAvatariv;
    public final android.widget.TextView tagTv;
    public final android.widget.TextView tvMsg;
    public final android.view.View unreadMsg;
    public final android.support.v7.widget.RecyclerView vicePhoneRv;
    public final android.widget.ImageView voiceStatusIv;
    public final com.dornebex.mua.core.view.WaveView waveView;
    public static ActivityVoiceRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root and returns the binding for it. The cast
     * relies on the layout id mapping to this binding type.
     */
    public static ActivityVoiceRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityVoiceRoomBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dornebex.mua.voice.R.layout.activity_voice_room, root, attachToRoot, bindingComponent);
    }
    public static ActivityVoiceRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVoiceRoomBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and false, the tree stays detached and gets no parent layout params.
        // The caller must attach it, e.g. with setContentView(getRoot()).
        return (ActivityVoiceRoomBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dornebex.mua.voice.R.layout.activity_voice_room, null, false, bindingComponent);
    }
    public static ActivityVoiceRoomBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVoiceRoomBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for an already inflated view by its layout id. The cast assumes the
        // view came from activity_voice_room.
        return (ActivityVoiceRoomBinding) bind(bindingComponent, view, com.dornebex.mua.voice.R.layout.activity_voice_room);
    }
}
