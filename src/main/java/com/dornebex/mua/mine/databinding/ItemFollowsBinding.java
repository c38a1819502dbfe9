/*
 * Exposes the five views of the item_follows layout as public final fields. It provides static
 * inflate and bind overloads tied to R.layout.item_follows. The overloads without a component
 * forward with DataBindingUtil's default component. The other overloads call
 * DataBindingUtil.inflate or ViewDataBinding.bind and cast the result, so every entry point
 * returns a binding for that one layout.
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

public abstract class ItemFollowsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final ImageView sexIv;
    @NonNull
    public final TextView vipLevelTv;

    /**
     * Keeps the views in the order given. The subclass picks them out of its slot array by slot
     * number, so a change to this parameter list must be matched there.
     */
    protected ItemFollowsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, TextView descTv, TextView nickTv, ImageView sexIv
        , TextView vipLevelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.descTv = descTv;
        this.nickTv = nickTv;
        this.sexIv = sexIv;
        this.vipLevelTv = vipLevelTv;
    }

    @NonNull
    public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, like the other overloads that take no component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, the view borrows root's layout params
        // without being added. With true, it is added to root.
        return (ItemFollowsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_follows, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is returned unattached and without parent
        // layout params.
        return (ItemFollowsBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_follows, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFollowsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFollowsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds to an existing view from item_follows rather than inflating a new one.
        return (ItemFollowsBinding)bind(bindingComponent, view, R.layout.item_follows);
    }
}
