/*
 * Holds typed references to the home activity dialog's button, image and background view, and
 * provides inflate and bind entry points for R.layout.dialog_home_active. Overloads without a
 * component use DataBindingUtil's default and forward to the full version, so each path reaches
 * one DataBindingUtil call and casts the result to this type.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dornebex.mua.voice.R;

public abstract class DialogHomeActiveBinding extends ViewDataBinding {
    public final Button actionBtn;
    public final ImageView activeIv;
    public final View bgView;
    /**
     * The three views are stored exactly as passed. Two of them are Views of different declared
     * types, so argument order is checked by the compiler only where the types differ.
     */
    protected DialogHomeActiveBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button actionBtn, ImageView activeIv, View bgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.activeIv = activeIv;
        this.bgView = bgView;
    }
    public static DialogHomeActiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogHomeActiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // attachToRoot true with a non-null root adds the inflated view to root. Otherwise root
        // only provides layout parameters.
        return (DialogHomeActiveBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_home_active, root, attachToRoot, component);
    }
    public static DialogHomeActiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogHomeActiveBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Passes a null root and no attach, so the view is returned detached from any parent.
        return (DialogHomeActiveBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_home_active, null, false, component);
    }
    public static DialogHomeActiveBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogHomeActiveBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The view must be the root of dialog_home_active for the cast to this type to hold.
        return (DialogHomeActiveBinding)bind(component, view, R.layout.dialog_home_active);
    }
}
