/*
 * Exposes the six views of the item_fans layout, covering avatar, description, follow, nickname,
 * sex and VIP level views, as public final fields. Static inflate and bind overloads all resolve
 * to R.layout.item_fans through DataBindingUtil or ViewDataBinding.bind and cast the result to
 * this type. The overloads without a component fall through to the ones that take one, so every
 * path ends in the same library call.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

public abstract class ItemFansBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView followTv;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final TextView vipLevelTv;

    /**
     * Stores each view exactly as it is passed. The subclass decides which inflated view goes into
     * which field, so argument order here must match the order that subclass uses.
     */
    protected ItemFansBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, TextView descTv, TextView followTv, TextView nickTv
        , ImageView sexIv, TextView vipLevelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.descTv = descTv;
        this.followTv = followTv;
        this.nickTv = nickTv;
        this.sexIv = sexIv;
        this.vipLevelTv = vipLevelTv;
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params. attachToRoot decides whether the new view is
        // also added to root.
        return (ItemFansBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned binding's root is detached and has no
        // parent layout params.
        return (ItemFansBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_fans, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFansBinding bind(@NonNull View view) {
        // Delegates with the default component, matching the plain inflate overloads.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFansBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Does not inflate anything. The view must come from item_fans for the cast to match the
        // binding that is produced.
        return (ItemFansBinding)bind(bindingComponent, view, R.layout.item_fans);
    }
}
