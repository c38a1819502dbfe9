/*
 * Holds typed references to the eleven views of the smash-result dialog, among them a
 * single-result block, a multi-result list and close controls. It also offers the static inflate
 * and bind entry points. Each overload resolves to the Data Binding library with
 * R.layout.dialog_smash_result, using the default component when none is passed. The fields are
 * final and set once in the constructor, so callers can reach the views without looking them up by
 * ID.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.stub.view.MaxRelativeLayout;
import com.dornebex.mua.voice.R;

public abstract class DialogSmashResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;
    @NonNull
    public final TextView closeTv;
    @NonNull
    public final TextView errorTv;
    /**
     * Typed as MaxRelativeLayout, so the layout's view at this position must be that class or the
     * cast in the subclass fails.
     */
    @NonNull
    public final MaxRelativeLayout multiSmashLayout;
    @NonNull
    public final RecyclerView multiSmashRv;
    @NonNull
    public final ImageView resultIv;
    @NonNull
    public final TextView resultNameTv;
    /**
     * rootLayout is the layout's root view; the subclass passes its slot-0 view here.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout singleSmashLayout;
    @NonNull
    public final ImageView smashObtainHitIv;
    @NonNull
    public final TextView successTv;
    /**
     * The parameters follow the fields' alphabetical order. A subclass must pass views in exactly
     * this order, because two views of the same type swapped would still compile.
     */
    protected DialogSmashResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIv, TextView closeTv, TextView errorTv, MaxRelativeLayout multiSmashLayout
        , RecyclerView multiSmashRv, ImageView resultIv, TextView resultNameTv
        , FrameLayout rootLayout, LinearLayout singleSmashLayout, ImageView smashObtainHitIv
        , TextView successTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.closeTv = closeTv;
        this.errorTv = errorTv;
        this.multiSmashLayout = multiSmashLayout;
        this.multiSmashRv = multiSmashRv;
        this.resultIv = resultIv;
        this.resultNameTv = resultNameTv;
        this.rootLayout = rootLayout;
        this.singleSmashLayout = singleSmashLayout;
        this.smashObtainHitIv = smashObtainHitIv;
        this.successTv = successTv;
    }

    @NonNull
    public static DialogSmashResultBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the shortest form: no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSmashResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the view detached.
        return DataBindingUtil.<DialogSmashResultBinding>inflate(inflater, R.layout.dialog_smash_result, null, false, component);
    }
    @NonNull
    public static DialogSmashResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSmashResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true, the inflated layout is also added to root.
        return DataBindingUtil.<DialogSmashResultBinding>inflate(inflater, R.layout.dialog_smash_result, root, attachToRoot, component);
    }
    public static DialogSmashResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Finds or creates the binding for a view of the dialog_smash_result layout and casts it to
     * this type.
     */
    public static DialogSmashResultBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogSmashResultBinding)bind(component, view, R.layout.dialog_smash_result);
    }
}
