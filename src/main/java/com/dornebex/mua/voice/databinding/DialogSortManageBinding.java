/*
 * Exposes the two views of the sort-management dialog, the sortRv list and the downMicroTv text,
 * as final fields. It also provides the static inflate and bind methods for
 * R.layout.dialog_sort_manage. Overloads without a DataBindingComponent fall back to the library's
 * default component.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogSortManageBinding extends ViewDataBinding {
    @NonNull
    public final TextView downMicroTv;
    @NonNull
    public final RecyclerView sortRv;
    /**
     * A subclass must pass downMicroTv before sortRv. The two have different types, so a swap
     * would not compile.
     */
    protected DialogSortManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView downMicroTv, RecyclerView sortRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downMicroTv = downMicroTv;
        this.sortRv = sortRv;
    }

    @NonNull
    public static DialogSortManageBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the shortest form: no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSortManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the view detached.
        return DataBindingUtil.<DialogSortManageBinding>inflate(inflater, R.layout.dialog_sort_manage, null, false, component);
    }
    @NonNull
    public static DialogSortManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSortManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return DataBindingUtil.<DialogSortManageBinding>inflate(inflater, R.layout.dialog_sort_manage, root, attachToRoot, component);
    }
    public static DialogSortManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for a view of dialog_sort_manage and casts it to this type.
     */
    public static DialogSortManageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogSortManageBinding)bind(component, view, R.layout.dialog_sort_manage);
    }
}
