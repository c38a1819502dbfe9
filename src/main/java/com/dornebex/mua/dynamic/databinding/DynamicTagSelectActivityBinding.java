/*
 * Exposes the four views of the dynamic_tag_select_activity layout as final fields set once in the
 * constructor: a LinearLayout root, two RecyclerViews and a TitleBar. The static inflate overloads
 * create the view tree from R.layout.dynamic_tag_select_activity. The bind overloads wrap a tree
 * that already exists. Every overload lacking a DataBindingComponent supplies DataBindingUtil's
 * default and calls the overload that takes one, so the four-argument inflate and the two-argument
 * bind do the real work.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.view.TitleBar;

public abstract class DynamicTagSelectActivityBinding extends ViewDataBinding {
    /**
     * Holds the layout's root view, which sits in slot 0 in DynamicTagSelectActivityBindingImpl.
     */
    public final LinearLayout dynamicLl;
    public final RecyclerView recyclerTopic;
    public final RecyclerView recyclerView;
    public final TitleBar tvTitle;

    protected DynamicTagSelectActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout dynamicLl
            , RecyclerView recyclerTopic
            , RecyclerView recyclerView
            , TitleBar tvTitle
    ) {
        // DynamicTagSelectActivityBindingImpl passes 0 here, because it watches no observable
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.dynamicLl = dynamicLl;
        this.recyclerTopic = recyclerTopic;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * Goes through the default component from DataBindingUtil.getDefaultComponent() to the four-argument overload.
     */
    public static DynamicTagSelectActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DynamicTagSelectActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The tree is attached to root only when attachToRoot is true. The cast assumes
        // DataBindingUtil returns the binding mapped to this layout.
        return (DynamicTagSelectActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dynamic_tag_select_activity, root, attachToRoot, bindingComponent);
    }

    public static DynamicTagSelectActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DynamicTagSelectActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and no attaching give the caller a tree that is not yet in any container.
        return (DynamicTagSelectActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dynamic_tag_select_activity, null, false, bindingComponent);
    }

    public static DynamicTagSelectActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DynamicTagSelectActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a dynamic_tag_select_activity tree. The layout id
        // selects the binding to build.
        return (DynamicTagSelectActivityBinding) bind(bindingComponent, view, R.layout.dynamic_tag_select_activity);
    }
}
