package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.d_2;
import android.databinding.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.stub.R;

/**
 * Base for dialog_unauthorized with cancel, confirm and reportTv views.
 */
public abstract class DialogUnauthorizedBinding extends ViewDataBinding {
    public final TextView cancel;
    public final TextView confirm;
    public final TextView reportTv;

    protected DialogUnauthorizedBinding(d_2 _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , TextView confirm
        , TextView reportTv
    ) {
        // The parent is set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.reportTv = reportTv;
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater) {
        // Uses the default component from e_2.a().
        return inflate(inflater, e_2.a());
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater, d_2 component) {
        // Inflated with no parent and not attached.
        return (DialogUnauthorizedBinding)e_2.a(inflater, R.layout.dialog_unauthorized, null, false, component);
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e_2.a());
    }
    public static DialogUnauthorizedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, d_2 component) {
        return (DialogUnauthorizedBinding)e_2.a(inflater, R.layout.dialog_unauthorized, root, attachToRoot, component);
    }
    public static DialogUnauthorizedBinding bind(View view) {
        return bind(view, e_2.a());
    }
    public static DialogUnauthorizedBinding bind(View view, d_2 component) {
        // The layout id must match the one used by inflate, or the cast can fail.
        return (DialogUnauthorizedBinding)bind(component, view, R.layout.dialog_unauthorized);
    }
}
