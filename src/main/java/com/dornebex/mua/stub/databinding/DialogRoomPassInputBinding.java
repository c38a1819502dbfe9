/*
 * Gives typed access to the four ID'd views of the dialog_room_pass_input layout, with static
 * factories that inflate that layout or bind to it. Each inflate or bind overload without a
 * component delegates to the one that takes DataBindingUtil's default component. The
 * component-taking overloads do the work through DataBindingUtil or the inherited bind, then cast
 * the result to this type.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.dialog.VerifyEditText;

public abstract class DialogRoomPassInputBinding extends ViewDataBinding {
    public final TextView inputPass;
    public final TextView inputPassHit;
    public final VerifyEditText lineview;
    public final TextView reportTv;

    /**
     * The four views arrive already cast by the subclass and are kept in final fields;
     * _localFieldCount goes to the parent unchanged.
     */
    protected DialogRoomPassInputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView inputPass
        , TextView inputPassHit
        , VerifyEditText lineview
        , TextView reportTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputPass = inputPass;
        this.inputPassHit = inputPassHit;
        this.lineview = lineview;
        this.reportTv = reportTv;
    }
    public static DialogRoomPassInputBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRoomPassInputBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the view is inflated detached and the caller
        // must add getRoot() itself.
        return (DialogRoomPassInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_room_pass_input, null, false, component);
    }
    public static DialogRoomPassInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRoomPassInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (DialogRoomPassInputBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_room_pass_input, root, attachToRoot, component);
    }
    public static DialogRoomPassInputBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogRoomPassInputBinding bind(View view, DataBindingComponent component) {
        // Uses the layout ID to pick the binding for a view that is already inflated, rather than
        // inflating a new one.
        return (DialogRoomPassInputBinding)bind(component, view, R.layout.dialog_room_pass_input);
    }
}
