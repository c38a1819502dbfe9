/*
 * Abstract data binding for the dynamic details layout: it exposes the layout's views as final
 * fields and provides static inflate and bind helpers. Every path goes through DataBindingUtil
 * with R.layout.activity_dynamic_details. The class declares no binding variables.
 * ActivityDynamicDetailsBindingImpl finds the views and keeps the rebind bookkeeping.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.view.TitleBar;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
    /**
     * Field names follow the layout ids in camel case; e.g. add_comment_ll becomes addCommentLl.
     */
    public final RecyclerView aRecyclerView;
    public final LinearLayout aaaa;
    public final LinearLayout addCommentLl;
    /**
     * The layout's root view, taken from slot 0 of the Impl's bindings array.
     */
    public final LinearLayout dynamicDetail;
    public final ImageView isLikeIv;
    public final LinearLayout isLikeLl;
    public final TextView isLikeTv;
    public final WrapRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    /**
     * Arguments arrive in field order, each cast by the Impl from its bindings array; several
     * arguments share a type, so swapping two of them would still compile. _localFieldCount is 0
     * from the Impl.
     */
    protected ActivityDynamicDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView aRecyclerView, LinearLayout aaaa, LinearLayout addCommentLl, LinearLayout dynamicDetail, ImageView isLikeIv, LinearLayout isLikeLl, TextView isLikeTv, WrapRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aRecyclerView = aRecyclerView;
        this.aaaa = aaaa;
        this.addCommentLl = addCommentLl;
        this.dynamicDetail = dynamicDetail;
        this.isLikeIv = isLikeIv;
        this.isLikeLl = isLikeLl;
        this.isLikeTv = isLikeTv;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * The overloads without a component use the default one from DataBindingUtil.getDefaultComponent().
     */
    public static ActivityDynamicDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for this layout.
        return (ActivityDynamicDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityDynamicDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach false returns a detached root, which the caller must add to a
        // parent itself.
        return (ActivityDynamicDetailsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dynamic_details, null, false, bindingComponent);
    }

    public static ActivityDynamicDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from activity_dynamic_details.
        return (ActivityDynamicDetailsBinding) bind(bindingComponent, view, R.layout.activity_dynamic_details);
    }
}
