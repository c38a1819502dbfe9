/*
 * Holds the views of the dialog_micro_timer layout (a close image and four time text views) and
 * offers static inflate and bind factories for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.dialog_micro_timer, and both bind overloads go through
 * ViewDataBinding.bind with the same layout id. The object returned is the binding DataBindingUtil
 * creates for that layout, cast to this type. A subclass supplies the views once, through the
 * constructor, in parameter order.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public abstract class DialogMicroTimerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView time1m;
    @NonNull
    public final TextView time2m;
    @NonNull
    public final TextView time30s;
    @NonNull
    public final TextView time5m;
    /**
     * Views are matched to fields only by argument position, and four of them are TextView, so
     * out-of-order arguments still compile but would put, say, the 1m view into time30s.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected DialogMicroTimerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, TextView time1m, TextView time2m, TextView time30s, TextView time5m) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.time1m = time1m;
        this.time2m = time2m;
        this.time30s = time30s;
        this.time5m = time5m;
    }
    /**
     * Delegates with the default binding component from DataBindingUtil.getDefaultComponent(), so every overload ends in the
     * same inflation path.
     */
    public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated hierarchy is added to root. The cast throws
        // ClassCastException if DataBindingUtil returns a binding of another class for this
        // layout.
        return (DialogMicroTimerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_micro_timer, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false, the view is created detached, so the caller
        // must add getRoot() to a parent itself.
        return (DialogMicroTimerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_micro_timer, null, false, component);
    }
    public static DialogMicroTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogMicroTimerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an inflated dialog_micro_timer layout, because the lookup is
        // keyed by that layout id.
        return (DialogMicroTimerBinding)bind(component, view, R.layout.dialog_micro_timer);
    }
}
