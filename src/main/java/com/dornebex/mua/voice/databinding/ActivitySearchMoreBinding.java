/*
 * Exposes typed references to the three id-bearing views of activity_search_more: a LinearLayout,
 * a RecyclerView and a TitleBar. It also has static factories to obtain the binding. Inflate
 * overloads inflate the layout through DataBindingUtil into a parent or detached, and bind
 * overloads wrap a view that is already inflated. Component-less overloads use DataBindingUtil's
 * default component. ActivitySearchMoreBindingImpl maps the views and calls the protected
 * constructor.
 */
package com.dornebex.mua.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivitySearchMoreBinding extends android.databinding.ViewDataBinding {
    /**
     * Parameters come in the same order as the fields, and each is stored unchanged.
     */
    protected ActivitySearchMoreBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView, android.support.v7.widget.RecyclerView searchRv, com.dornebex.mua.stub.view.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.searchRv = searchRv;
        this.titleBar = titleBar;
    }
    public final android.widget.LinearLayout emptyView;
    /**
     * Nothing here sets an adapter or layout manager, which a RecyclerView needs before it shows
     * items.
     */
    public final android.support.v7.widget.RecyclerView searchRv;
    public final com.dornebex.mua.stub.view.TitleBar titleBar;
    public static ActivitySearchMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root. The cast relies on the layout id resolving
     * to this binding type.
     */
    public static ActivitySearchMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySearchMoreBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dornebex.mua.voice.R.layout.activity_search_more, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMoreBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false leave the result detached, with no parent layout params applied.
        return (ActivitySearchMoreBinding) android.databinding.DataBindingUtil.inflate(inflater, com.dornebex.mua.voice.R.layout.activity_search_more, null, false, bindingComponent);
    }
    public static ActivitySearchMoreBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchMoreBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for a view that is already inflated. The cast assumes the view came
        // from activity_search_more.
        return (ActivitySearchMoreBinding) bind(bindingComponent, view, com.dornebex.mua.voice.R.layout.activity_search_more);
    }
}
