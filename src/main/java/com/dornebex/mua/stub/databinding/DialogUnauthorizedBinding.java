/*
 * Exposes three TextViews of the dialog_unauthorized layout and static factories that inflate that
 * layout or bind a view already built from it. Each overload without a component forwards to its
 * counterpart using DataBindingUtil's default component. The counterpart calls DataBindingUtil or
 * the inherited bind and casts the result to this type.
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

public abstract class DialogUnauthorizedBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView confirm;
    public final TextView reportTv;

    /**
     * Stores views already cast by the subclass; _localFieldCount goes to the parent unchanged.
     */
    protected DialogUnauthorizedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView confirm
        , TextView reportTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.reportTv = reportTv;
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach getRoot().
        return (DialogUnauthorizedBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_unauthorized, null, false, component);
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return (DialogUnauthorizedBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_unauthorized, root, attachToRoot, component);
    }
    public static DialogUnauthorizedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogUnauthorizedBinding bind(View view, DataBindingComponent component) {
        // Uses this layout's ID to pick the binding for an existing view rather than inflating a
        // new one.
        return (DialogUnauthorizedBinding)bind(component, view, R.layout.dialog_unauthorized);
    }
}
