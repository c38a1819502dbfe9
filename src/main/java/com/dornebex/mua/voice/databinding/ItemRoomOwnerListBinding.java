/*
 * Gives typed access to the single avatar image of the item_room_owner_list layout. Static
 * factories either inflate that layout through DataBindingUtil or bind to a view of it that
 * already exists. Variants that omit the component delegate with
 * DataBindingUtil.getDefaultComponent(), and each result is cast to this type.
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

import com.dornebex.mua.voice.R;

/**
 * The avatarIv field is assigned once in the constructor and is the only view this binding
 * exposes.
 */
public abstract class ItemRoomOwnerListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIv;
    /**
     * root_ and localFieldCount pass straight to ViewDataBinding. The subclass supplies 0, since
     * nothing is observed.
     */
    protected ItemRoomOwnerListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView avatarIv) {
        super(bindingComponent, root_, localFieldCount);
        this.avatarIv = avatarIv;
    }

    /**
     * This overload uses the default component from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemRoomOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters for the new root.
     */
    @NonNull
    public static ItemRoomOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomOwnerListBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_owner_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Returns a detached tree built with a null parent and attachToRoot false. The caller decides
     * where to add it.
     */
    @NonNull
    public static ItemRoomOwnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomOwnerListBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_owner_list, null, false, bindingComponent);
    }
    public static ItemRoomOwnerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must be the root of an item_room_owner_list inflation; the cast relies on
     * the library choosing this binding class for that layout.
     */
    public static ItemRoomOwnerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomOwnerListBinding)bind(bindingComponent, view, R.layout.item_room_owner_list);
    }

}
