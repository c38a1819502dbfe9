/*
 * Exposes the avatar image view and the delete layout of item_profile_avatar as public final
 * fields. Static inflate and bind overloads all end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.item_profile_avatar, and each casts the result to this type.
 * The overloads without a component forward with DataBindingUtil's default component, so both
 * kinds of overload reach the same library call.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornebex.mua.mine.R;

public abstract class ItemProfileAvatarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final LinearLayout deleteLayout;

    /**
     * Stores the two views in the order given. A subclass must pass avatarIv first and
     * deleteLayout second.
     */
    protected ItemProfileAvatarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, LinearLayout deleteLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.deleteLayout = deleteLayout;
    }

    @NonNull
    public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When root is non-null, it supplies layout params. attachToRoot decides whether the
        // inflated view is also added to root.
        return (ItemProfileAvatarBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_profile_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the returned root is detached and has no parent layout params.
        return (ItemProfileAvatarBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_profile_avatar, null, false, bindingComponent);
    }
    @NonNull
    public static ItemProfileAvatarBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileAvatarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works on a view already inflated from item_profile_avatar. The layout id decides which
        // binding the library produces before the cast.
        return (ItemProfileAvatarBinding)bind(bindingComponent, view, R.layout.item_profile_avatar);
    }
}
