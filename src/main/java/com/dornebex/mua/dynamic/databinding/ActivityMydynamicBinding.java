/*
 * Abstract binding for the my-dynamic layout: it exposes the root LinearLayout, the empty-state
 * text, the list, the refresh layout and the title bar as final fields. Static inflate overloads
 * inflate R.layout.activity_mydynamic through DataBindingUtil, and the bind overloads wrap a view
 * that already exists. Overloads without a component pass the default one.
 * ActivityMydynamicBindingImpl finds the views and passes them to the protected constructor.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.view.TitleBar;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

public abstract class ActivityMydynamicBinding extends ViewDataBinding{


    /**
     * The layout's root view, filled from slot 0 of the Impl's bindings array.
     */
    public final LinearLayout dynamicLl;
    /**
     * Bound from the view with id no_dynamic.
     */
    public final TextView noDynamic;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    /**
     * The parameter order must match the Impl's super call: root, no_dynamic text, recycler_view,
     * refresh_layout, then title_bar.
     */
    protected ActivityMydynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout dynamicLl, TextView noDynamic, RecyclerView recyclerView, WrapRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicLl = dynamicLl;
        this.noDynamic = noDynamic;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public static ActivityMydynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMydynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding registered for
        // activity_mydynamic.
        return (ActivityMydynamicBinding) android.databinding.DataBindingUtil.inflate(inflater ,R.layout.activity_mydynamic, root, attachToRoot, bindingComponent);
    }

    public static ActivityMydynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMydynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and returns a detached root.
        return (ActivityMydynamicBinding) android.databinding.DataBindingUtil.inflate(inflater ,R.layout.activity_mydynamic, null, false, bindingComponent);
    }

    public static ActivityMydynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMydynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view that was already inflated from activity_mydynamic.
        return (ActivityMydynamicBinding) bind(bindingComponent, view, R.layout.activity_mydynamic);
    }
}
