/*
 * Exposes the mode text view and selection image of the item_room_mode layout as typed fields,
 * along with static inflate and bind factories. Each inflate variant ends in
 * DataBindingUtil.inflate with R.layout.item_room_mode and casts the result. The bind variants
 * wrap a view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.dornebex.mua.voice.R;

/**
 * The two view references are set once in the constructor and never reassigned.
 */
public abstract class ItemRoomModeBinding extends ViewDataBinding {
    @NonNull
    public final TextView modeTv;
    @NonNull
    public final ImageView selectIv;
    /**
     * modeTv comes before selectIv in field order. A subclass must read each one from the mapped
     * slot of its own id, whatever that slot is.
     */
    protected ItemRoomModeBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , TextView modeTv, ImageView selectIv) {
        super(bindingComponent, root_, localFieldCount);
        this.modeTv = modeTv;
        this.selectIv = selectIv;
    }

    /**
     * This delegates with the default component returned by DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemRoomModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the new tree joins root. With false, root only contributes layout
     * parameters. The cast depends on the library mapping this layout id to an ItemRoomModeBinding
     * subclass.
     */
    @NonNull
    public static ItemRoomModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomModeBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_mode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRoomModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemRoomModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomModeBinding)DataBindingUtil
            .inflate(inflater, R.layout.item_room_mode, null, false, bindingComponent);
    }
    public static ItemRoomModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from item_room_mode for the library to return a binding of this type for
     * the cast.
     */
    public static ItemRoomModeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRoomModeBinding)bind(bindingComponent, view, R.layout.item_room_mode);
    }

}
