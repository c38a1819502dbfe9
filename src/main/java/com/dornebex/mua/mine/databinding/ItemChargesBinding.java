/*
 * Holds the four views of the item_charges layout as public final fields. Static factories either
 * inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_charges, and
 * the result is cast to this type. Callers get the binding for that layout without naming its
 * concrete subclass.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

public abstract class ItemChargesBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout chargeLayout;
    @NonNull
    public final ImageView mdIv;
    @NonNull
    public final TextView mdTv;
    @NonNull
    public final TextView moneyTv;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The subclass passes 0 because it
     * observes no fields. The view arguments are stored as given.
     */
    protected ItemChargesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout chargeLayout, ImageView mdIv, TextView mdTv, TextView moneyTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeLayout = chargeLayout;
        this.mdIv = mdIv;
        this.mdTv = mdTv;
        this.moneyTv = moneyTv;
    }

    @NonNull
    public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the other no-component overloads use the default binding component
        // from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If root is non-null and attachToRoot is false, the inflated view takes root's layout
        // params but is not added to root. If attachToRoot is true, the view is added.
        return (ItemChargesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_charges, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root of the layout gets no parent layout params and stays
        // detached until the caller adds it somewhere.
        return (ItemChargesBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_charges, null, false, bindingComponent);
    }
    @NonNull
    public static ItemChargesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChargesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Reuses a view already inflated from item_charges instead of inflating again. The layout
        // id tells bind which binding class to produce.
        return (ItemChargesBinding)bind(bindingComponent, view, R.layout.item_charges);
    }
}
