/*
 * Declares typed references to the five views of the smash-description dialog, plus the static
 * entry points that inflate or bind that layout. Every inflate and bind overload ends in the Data
 * Binding library with R.layout.dialog_smash_desc. Overloads without a component fill in the
 * library's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogSmashDescBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final LinearLayout descLayout;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView smashDescIv;
    /**
     * A subclass calls this with views already taken from the layout. The fields are final, so
     * each view stays fixed for the life of the binding.
     */
    protected DialogSmashDescBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv, LinearLayout descLayout, TextView descTv, RecyclerView recyclerView
        , ImageView smashDescIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.descLayout = descLayout;
        this.descTv = descTv;
        this.recyclerView = recyclerView;
        this.smashDescIv = smashDescIv;
    }

    /**
     * This is the shortest form: no parent and the default component.
     */
    @NonNull
    public static DialogSmashDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSmashDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the view detached, without layout params
        // from any parent.
        return DataBindingUtil.<DialogSmashDescBinding>inflate(inflater, R.layout.dialog_smash_desc, null, false, component);
    }
    @NonNull
    public static DialogSmashDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSmashDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return DataBindingUtil.<DialogSmashDescBinding>inflate(inflater, R.layout.dialog_smash_desc, root, attachToRoot, component);
    }
    public static DialogSmashDescBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for a view inflated from dialog_smash_desc and casts it to this
     * type.
     */
    public static DialogSmashDescBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogSmashDescBinding)bind(component, view, R.layout.dialog_smash_desc);
    }
}
