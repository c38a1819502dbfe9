/*
 * Holds typed references to the eleven id-bearing views of the item_room_micro layout and offers
 * static factories that produce them. Each inflate overload hands R.layout.item_room_micro to
 * DataBindingUtil.inflate and casts the result. Each bind overload instead attaches to a view that
 * is already inflated. Any overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its explicit sibling, so all paths end in one library
 * call. Callers use the public fields in place of findViewById lookups.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.core.view.WaveView;
import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.stub.view.SkipTextView;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.view.MicroAnimView;

/**
 * Every field is final and assigned only in the constructor, so each reference stays fixed for the
 * life of the binding.
 */
public abstract class ItemRoomMicroBinding extends ViewDataBinding {
    @NonNull
    public final View anchor;
    @NonNull
    public final MicroAnimView animIv;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final ImageView forbidMicro;
    @NonNull
    public final ImageView lockIv;
    @NonNull
    public final TextView microXdTv;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final ImageView prettyAvatarIv;
    @NonNull
    public final SVGAImageView prettyAvatarSvga;
    @NonNull
    public final SkipTextView skipTv;
    @NonNull
    public final WaveView waveView;
    /**
     * Parameters run in field order, which is alphabetical. A subclass must pass each view in
     * exactly this position, because views of the same type, such as the six ImageViews and
     * TextViews, would compile in the wrong place without error.
     */
    protected ItemRoomMicroBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View anchor, MicroAnimView animIv, ImageView avatarIv, ImageView forbidMicro
        , ImageView lockIv, TextView microXdTv, TextView nickTv, ImageView prettyAvatarIv
        , SVGAImageView prettyAvatarSvga, SkipTextView skipTv, WaveView waveView) {
        super(bindingComponent, root_, localFieldCount);
        this.anchor = anchor;
        this.animIv = animIv;
        this.avatarIv = avatarIv;
        this.forbidMicro = forbidMicro;
        this.lockIv = lockIv;
        this.microXdTv = microXdTv;
        this.nickTv = nickTv;
        this.prettyAvatarIv = prettyAvatarIv;
        this.prettyAvatarSvga = prettyAvatarSvga;
        this.skipTv = skipTv;
        this.waveView = waveView;
    }

    /**
     * This overload uses the default component from DataBindingUtil.getDefaultComponent(). The four-argument form takes an
     * explicit one.
     */
    @NonNull
    public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters. The cast holds because the library creates the binding class registered
     * for this layout id.
     */
    @NonNull
    public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomMicroBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_micro, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the tree is returned detached and the root's XML layout
     * attributes have no parent to build parameters from.
     */
    @NonNull
    public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomMicroBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_micro, null, false, bindingComponent);
    }
    public static ItemRoomMicroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from item_room_micro, for example a recycled list row, and casts the
     * binding that ViewDataBinding.bind returns.
     */
    public static ItemRoomMicroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomMicroBinding)bind(bindingComponent, view, R.layout.item_room_micro);
    }

}
