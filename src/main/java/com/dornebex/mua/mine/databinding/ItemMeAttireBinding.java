/*
 * Exposes the sixteen views of the item_me_attire layout as public final fields. These are text
 * views, image views, three ConstraintLayouts, a LinearLayout, a plain View and an SVGAImageView.
 * Static inflate and bind overloads resolve to R.layout.item_me_attire through DataBindingUtil or
 * ViewDataBinding.bind and cast the result to this type. The overloads without a component forward
 * with the default component. The constructor stores whatever views the subclass hands it, so the
 * field each view ends up in depends only on the argument order the subclass uses.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.mine.R;

public abstract class ItemMeAttireBinding extends ViewDataBinding {

    @NonNull
    public final TextView attireNameTv;
    @NonNull
    public final LinearLayout attireTimeLayout;
    @NonNull
    public final TextView attireTimeTv;
    @NonNull
    public final TextView attireWareTv;
    @NonNull
    public final ImageView giftIv;
    @NonNull
    public final ConstraintLayout giftLayout;
    @NonNull
    public final ImageView joinAvatarIv;
    @NonNull
    public final ImageView joinIv;
    @NonNull
    public final ConstraintLayout joinLayout;
    /**
     * Typed as a plain View, so only the View API is available through this field.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView prettyAvatarIv;
    @NonNull
    public final SVGAImageView prettyAvatarSvga;
    @NonNull
    public final ImageView soundAvatarIv;
    @NonNull
    public final ConstraintLayout soundLayout;
    @NonNull
    public final ImageView soundWave;

    /**
     * The sixteen view parameters are stored one-to-one into the fields of the same names. The
     * subclass must pass them in exactly this order, because several share a type and a swap would
     * not fail the casts. For example, attireNameTv, attireTimeTv and attireWareTv are all
     * TextViews.
     */
    protected ItemMeAttireBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView attireNameTv, LinearLayout attireTimeLayout, TextView attireTimeTv
        , TextView attireWareTv, ImageView giftIv, ConstraintLayout giftLayout
        , ImageView joinAvatarIv, ImageView joinIv, ConstraintLayout joinLayout
        , View line, TextView nameTv, ImageView prettyAvatarIv, SVGAImageView prettyAvatarSvga
        , ImageView soundAvatarIv, ConstraintLayout soundLayout, ImageView soundWave
    ) {
        // _localFieldCount is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.attireNameTv = attireNameTv;
        this.attireTimeLayout = attireTimeLayout;
        this.attireTimeTv = attireTimeTv;
        this.attireWareTv = attireWareTv;
        this.giftIv = giftIv;
        this.giftLayout = giftLayout;
        this.joinAvatarIv = joinAvatarIv;
        this.joinIv = joinIv;
        this.joinLayout = joinLayout;
        this.line = line;
        this.nameTv = nameTv;
        this.prettyAvatarIv = prettyAvatarIv;
        this.prettyAvatarSvga = prettyAvatarSvga;
        this.soundAvatarIv = soundAvatarIv;
        this.soundLayout = soundLayout;
        this.soundWave = soundWave;
    }

    @NonNull
    public static ItemMeAttireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMeAttireBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root lends layout params. attachToRoot true also adds the inflated view to
        // root.
        return (ItemMeAttireBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_me_attire, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMeAttireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMeAttireBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller decides where the view goes.
        return (ItemMeAttireBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_me_attire, null, false, bindingComponent);
    }
    @NonNull
    public static ItemMeAttireBinding bind(@NonNull View view) {
        // Uses the default component, like the other overloads that take no component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMeAttireBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated item_me_attire view instead of inflating a new one.
        return (ItemMeAttireBinding)bind(bindingComponent, view, R.layout.item_me_attire);
    }
}
