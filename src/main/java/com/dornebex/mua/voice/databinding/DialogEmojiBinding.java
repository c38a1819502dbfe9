/*
 * Declares typed handles for the emoji dialog layout's pager and indicator, plus factory methods
 * that inflate or bind that layout through DataBindingUtil. Each overload without a component
 * argument fills in the default component and forwards to its counterpart. Every path therefore
 * ends in one DataBindingUtil call keyed by R.layout.dialog_emoji, whose result is cast to this
 * type.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.core.view.indicator.CircleIndicator;
import com.dornebex.mua.voice.R;

public abstract class DialogEmojiBinding extends ViewDataBinding {
    public final CircleIndicator indicator;
    public final ViewPager viewPager;
    /**
     * Both views are assigned once here, and _localFieldCount is passed to the parent unchanged.
     */
    protected DialogEmojiBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CircleIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    public static DialogEmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true and root is non-null, the inflated view is added to root.
     * Otherwise root only supplies layout parameters.
     */
    public static DialogEmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return (DialogEmojiBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_emoji, root, attachToRoot, component);
    }
    public static DialogEmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogEmojiBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Passes a null root and false for attachToRoot, so the view is inflated detached and has
        // no parent layout parameters.
        return (DialogEmojiBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_emoji, null, false, component);
    }
    public static DialogEmojiBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogEmojiBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The view must be the root of dialog_emoji. The layout id selects which binding the
        // library builds, and the cast assumes that binding is this type.
        return (DialogEmojiBinding)bind(component, view, R.layout.dialog_emoji);
    }
}
