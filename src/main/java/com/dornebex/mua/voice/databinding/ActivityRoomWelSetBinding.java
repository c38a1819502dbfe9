/*
 * Exposes typed references to the two views with ids in the activity_room_wel_set layout, plus
 * static factories that create the binding. The inflate overloads inflate that layout through
 * DataBindingUtil, either under a parent or detached. The bind overloads wrap an already inflated
 * view. Overloads without a component fall back to DataBindingUtil's default component, and
 * ActivityRoomWelSetBindingImpl supplies the mapped views to the protected constructor.
 */
package com.dornebex.mua.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityRoomWelSetBinding extends android.databinding.ViewDataBinding {
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
     * shown subclass passes 0.
     */
    protected ActivityRoomWelSetBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText roomSetEdit, com.dornebex.mua.stub.view.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomSetEdit = roomSetEdit;
        this.titleBar = titleBar;
    }
    /**
     * Final and assigned once in the constructor, so these references never change for the life of
     * the binding.
     */
    public final android.widget.EditText roomSetEdit;
    public final com.dornebex.mua.stub.view.TitleBar titleBar;
    public static ActivityRoomWelSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated tree is added to root. The cast holds because the
     * layout id resolves to this binding type.
     */
    public static ActivityRoomWelSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRoomWelSetBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dornebex.mua.voice.R.layout.activity_room_wel_set, root, attachToRoot, bindingComponent);
    }
    public static ActivityRoomWelSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRoomWelSetBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false yields a detached tree, so no parent layout params are applied
        // to its root.
        return (ActivityRoomWelSetBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dornebex.mua.voice.R.layout.activity_room_wel_set, null, false, bindingComponent);
    }
    public static ActivityRoomWelSetBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRoomWelSetBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets ViewDataBinding resolve the binding for a view that is already
        // inflated. The cast assumes the view came from activity_room_wel_set.
        return (ActivityRoomWelSetBinding) bind(bindingComponent, view, com.dornebex.mua.voice.R.layout.activity_room_wel_set);
    }
}
