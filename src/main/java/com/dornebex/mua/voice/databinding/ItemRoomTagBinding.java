package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d_2;
import android.databinding.e_2;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

/**
 * Base binding for R.layout.item_room_tag, exposing tagTv.
 */
public abstract class ItemRoomTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tagTv;
    /**
     * tagTv is passed in from slot 0 by the subclass, because the root view is the TextView
     * itself.
     */
    protected ItemRoomTagBinding(d_2 bindingComponent, View root_, int localFieldCount
        , TextView tagTv) {
        super(bindingComponent, root_, localFieldCount);
        this.tagTv = tagTv;
    }

    /**
     * This uses the default component from e_2.a().
     */
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e_2.a());
    }
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable d_2 bindingComponent) {
        // The cast relies on item_room_tag mapping to this binding class.
        return (ItemRoomTagBinding)e_2
            .a(inflater, R.layout.item_room_tag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, e_2.a());
    }
    /**
     * The view is inflated detached, with a null parent.
     */
    @NonNull
    public static ItemRoomTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable d_2 bindingComponent) {
        return (ItemRoomTagBinding)e_2
            .a(inflater, R.layout.item_room_tag, null, false, bindingComponent);
    }
    /**
     * This binds an existing view with the default component.
     */
    public static ItemRoomTagBinding bind(@NonNull View view) {
        return bind(view, e_2.a());
    }
    public static ItemRoomTagBinding bind(@NonNull View view, @Nullable d_2 bindingComponent) {
        // The view must come from item_room_tag.
        return (ItemRoomTagBinding)bind(bindingComponent, view, R.layout.item_room_tag);
    }

}
