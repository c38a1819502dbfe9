/*
 * Exposes five views of the dynamic_topic_activity layout as final fields assigned once in the
 * constructor: the LinearLayout root, a TextView, a RecyclerView, a WrapRefreshLayout and a
 * TitleBar. Static inflate overloads create a fresh tree from R.layout.dynamic_topic_activity, and
 * the bind overloads adopt a tree that is already inflated. Each overload that omits a
 * DataBindingComponent fills in DataBindingUtil's default and forwards to its counterpart. A
 * subclass looks up the views and calls the constructor with them.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.view.TitleBar;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

public abstract class DynamicTopicActivityBinding extends ViewDataBinding {
    /**
     * Holds the root view, which sits in slot 0 in DynamicTopicActivityBindingImpl.
     */
    public final LinearLayout dynamicLl;
    public final TextView noDynamic;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;
    public final TitleBar tvTitle;

    protected DynamicTopicActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout dynamicLl
            , TextView noDynamic
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
            , TitleBar tvTitle
    ) {
        // localFieldCount is the number of observable fields watched;
        // DynamicTopicActivityBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.dynamicLl = dynamicLl;
        this.noDynamic = noDynamic;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    /**
     * Delegates with the default component from DataBindingUtil.getDefaultComponent().
     */
    public static DynamicTopicActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DynamicTopicActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot are passed straight through, so the tree joins root only when
        // attachToRoot is true. The cast depends on this layout mapping to this binding type.
        return (DynamicTopicActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dynamic_topic_activity, root, attachToRoot, bindingComponent);
    }

    public static DynamicTopicActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DynamicTopicActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so adding the returned root to a container
        // is left to the caller.
        return (DynamicTopicActivityBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dynamic_topic_activity, null, false, bindingComponent);
    }

    public static DynamicTopicActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DynamicTopicActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a dynamic_topic_activity tree. The layout id decides which
        // binding is created for it.
        return (DynamicTopicActivityBinding) bind(bindingComponent, view, R.layout.dynamic_topic_activity);
    }
}
