/*
 * Holds seven views of the dialog_mora layout as public final fields, set once by the constructor.
 * Its inflate overloads all reach DataBindingUtil.inflate with R.layout.dialog_mora. Its bind
 * overloads resolve an existing root through ViewDataBinding.bind with the same id. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogMoraBinding extends ViewDataBinding {
    @NonNull
    public final TextView explain;
    @NonNull
    public final LinearLayout function;
    @NonNull
    public final TextView launch;
    @NonNull
    public final LinearLayout one;
    @NonNull
    public final TextView oneLaunch;
    @NonNull
    public final TextView record;
    /**
     * The binding sets no adapter or layout manager on this RecyclerView, so the caller supplies
     * them.
     */
    @NonNull
    public final RecyclerView twoRv;
    /**
     * Views are passed by position in field order. explain, launch, oneLaunch and record are all
     * TextView, so swapping two of them compiles but binds the wrong view.
     */
    protected DialogMoraBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView explain, LinearLayout function, TextView launch, LinearLayout one, TextView oneLaunch, TextView record, RecyclerView twoRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explain = explain;
        this.function = function;
        this.launch = launch;
        this.one = one;
        this.oneLaunch = oneLaunch;
        this.record = record;
        this.twoRv = twoRv;
    }
    public static DialogMoraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given and attachToRoot is false, root only supplies layout params for the
        // inflated view and does not receive it as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMoraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Inflates dialog_mora through DataBindingUtil and casts to this type.
        return (DialogMoraBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mora, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMoraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMoraBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Detached inflation: the caller must add getRoot() to a parent.
        return (DialogMoraBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mora, null, false, component);
    }
    public static DialogMoraBinding bind(@NonNull View view) {
        // Fills in the global default component, which is null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMoraBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be a dialog_mora root. The result is cast, so a binding of another class for
        // that id throws ClassCastException.
        return (DialogMoraBinding)bind(component, view, R.layout.dialog_mora);
    }
}
