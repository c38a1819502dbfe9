/*
 * Exposes the hammer-purchase dialog's eleven views as public final fields and offers the usual
 * ways to obtain them: inflate with or without a parent, or bind an existing view. Overloads that
 * lack a component substitute DataBindingUtil's default and forward to the fuller overload. Every
 * factory thus ends in a single DataBindingUtil call keyed by R.layout.dialog_hammer_buy, and the
 * result is cast to this abstract type.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogHammerBuyBinding extends ViewDataBinding {
    public final TextView amountTv;
    public final View bottomAnchor;
    public final ImageView buyIv;
    public final ImageView closeIv;
    public final LinearLayout contentLayout;
    public final RecyclerView hammerNumRv;
    public final ImageView icBuyHammerTitleIv;
    public final ImageView increaseIv;
    public final View leftAnchor;
    public final EditText numberEdit;
    public final ImageView reduceIv;
    /**
     * Parameters after _localFieldCount are stored unchanged into the fields of the same order.
     * Several parameters share a type, so swapping two ImageViews would still compile but would
     * put the wrong view in a field.
     */
    protected DialogHammerBuyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView amountTv, View bottomAnchor, ImageView buyIv, ImageView closeIv, LinearLayout contentLayout, RecyclerView hammerNumRv, ImageView icBuyHammerTitleIv, ImageView increaseIv, View leftAnchor, EditText numberEdit, ImageView reduceIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.bottomAnchor = bottomAnchor;
        this.buyIv = buyIv;
        this.closeIv = closeIv;
        this.contentLayout = contentLayout;
        this.hammerNumRv = hammerNumRv;
        this.icBuyHammerTitleIv = icBuyHammerTitleIv;
        this.increaseIv = increaseIv;
        this.leftAnchor = leftAnchor;
        this.numberEdit = numberEdit;
        this.reduceIv = reduceIv;
    }
    public static DialogHammerBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true and a non-null root, the view is added to root. With false, root only
     * supplies layout parameters.
     */
    public static DialogHammerBuyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (DialogHammerBuyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_hammer_buy, root, attachToRoot, component);
    }
    public static DialogHammerBuyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogHammerBuyBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the root element's layout parameters from the XML are not
        // applied.
        return (DialogHammerBuyBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_hammer_buy, null, false, component);
    }
    public static DialogHammerBuyBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogHammerBuyBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Casts the library's binding for the view, which must be the root of dialog_hammer_buy.
        return (DialogHammerBuyBinding)bind(component, view, R.layout.dialog_hammer_buy);
    }
}
