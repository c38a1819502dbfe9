/*
 * Wraps the tag text view of the item_room_tag layout in a typed binding and supplies static
 * inflate and bind factories. Inflation goes through DataBindingUtil with R.layout.item_room_tag,
 * and the result is cast to this class. Overloads without a component forward the default
 * component to their explicit twins.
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
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * tagTv is the binding's single view, fixed at construction.
 */
public abstract class ItemRoomTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagTv;
    /**
     * The subclass passes the same TextView here that also serves as the layout root.
     */
    protected ItemRoomTagBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView tagTv) {
        super(bindingComponent, root_, localFieldCount);
        this.tagTv = tagTv;
    }

    /**
     * This uses the default component from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the tree to root. Otherwise root only shapes the layout parameters.
     * The cast depends on the library resolving this layout id to an ItemRoomTagBinding subclass.
     */
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomTagBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent, so the returned TextView is not attached anywhere.
     */
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomTagBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_tag, null, false, bindingComponent);
    }
    public static ItemRoomTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from item_room_tag, since the layout id decides the binding class
     * that is cast.
     */
    public static ItemRoomTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomTagBinding)bind(bindingComponent, view, R.layout.item_room_tag);
    }

}
