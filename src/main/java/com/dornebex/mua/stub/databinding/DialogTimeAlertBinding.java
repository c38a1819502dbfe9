/*
 * Exposes the two ID'd views of the dialog_time_alert layout, a TextView and an AlignTextView,
 * plus static inflate and bind factories. Overloads without a component forward to the matching
 * one with DataBindingUtil's default component, which then inflates or binds through the library
 * and casts the result to this type.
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
import com.dornebex.mua.stub.view.AlignTextView;

public abstract class DialogTimeAlertBinding extends ViewDataBinding {
    public final TextView operateTv;
    public final AlignTextView tipsTv;

    /**
     * Keeps the views handed over by the subclass constructor; _localFieldCount is passed straight
     * to the parent.
     */
    protected DialogTimeAlertBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView operateTv
        , AlignTextView tipsTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.operateTv = operateTv;
        this.tipsTv = tipsTv;
    }
    public static DialogTimeAlertBinding inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTimeAlertBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent with attachToRoot false inflates the view detached, so the caller adds
        // getRoot() to a container.
        return (DialogTimeAlertBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_time_alert, null, false, component);
    }
    public static DialogTimeAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTimeAlertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (DialogTimeAlertBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_time_alert, root, attachToRoot, component);
    }
    public static DialogTimeAlertBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogTimeAlertBinding bind(View view, DataBindingComponent component) {
        return (DialogTimeAlertBinding)bind(component, view, R.layout.dialog_time_alert);
    }
}
