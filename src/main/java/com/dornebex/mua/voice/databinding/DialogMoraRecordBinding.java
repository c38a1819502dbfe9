/*
 * Holds five views of the dialog_mora_record layout as public final fields, assigned once in the
 * constructor. Inflate overloads go through DataBindingUtil.inflate with
 * R.layout.dialog_mora_record, and bind overloads resolve an existing root through
 * ViewDataBinding.bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogMoraRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView aaa;
    @NonNull
    public final ImageView closeIv;
    /**
     * This is the only LinearLayout among the fields. Its visibility is not set by this binding,
     * so callers control it directly.
     */
    @NonNull
    public final LinearLayout moraRecordNo;
    @NonNull
    public final TextView onlineTv;
    /**
     * The binding sets no adapter or layout manager on this RecyclerView; callers must attach
     * them.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Arguments map to fields by position only. aaa and onlineTv are both TextView, so swapping
     * them compiles but fills the wrong field.
     */
    protected DialogMoraRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView aaa, ImageView closeIv, LinearLayout moraRecordNo, TextView onlineTv, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aaa = aaa;
        this.closeIv = closeIv;
        this.moraRecordNo = moraRecordNo;
        this.onlineTv = onlineTv;
        this.recyclerView = recyclerView;
    }
    public static DialogMoraRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given and attachToRoot is false, root only provides layout params for the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMoraRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast throws ClassCastException if DataBindingUtil returns a binding of another class
        // for dialog_mora_record.
        return (DialogMoraRecordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mora_record, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMoraRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMoraRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the view is detached, and the caller adds
        // getRoot() to its parent.
        return (DialogMoraRecordBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_mora_record, null, false, component);
    }
    public static DialogMoraRecordBinding bind(@NonNull View view) {
        // Uses the global default component, which is null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMoraRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated dialog_mora_record layout, because the lookup is
        // keyed by that layout id.
        return (DialogMoraRecordBinding)bind(component, view, R.layout.dialog_mora_record);
    }
}
