/*
 * Exposes six views of the fragment_dynamic layout as final fields set once in the constructor.
 * They are a LinearLayout root, an ImageView, a WrapViewPager, a CircleIndicator, a
 * WrapRefreshLayout and a RecyclerView. The inflate overloads build the tree from
 * R.layout.fragment_dynamic, and the bind overloads wrap one that was already inflated. Overloads
 * without a DataBindingComponent take DataBindingUtil's default and hand it to the overload that
 * accepts one, so only the four-argument inflate and the two-argument bind reach DataBindingUtil
 * or the base bind.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornebex.mua.core.view.indicator.CircleIndicator;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.view.WrapRefreshLayout;
import com.dornebex.mua.stub.view.WrapViewPager;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
    public final WrapViewPager dynamicHeadPager;
    /**
     * Holds the root view, slot 0 in FragmentDynamicBindingImpl.
     */
    public final LinearLayout dynamicLl;
    public final CircleIndicator indicator;
    public final ImageView publishDynamic;
    public final RecyclerView recyclerView;
    public final WrapRefreshLayout refreshLayout;

    protected FragmentDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , WrapViewPager dynamicHeadPager
            , LinearLayout dynamicLl
            , CircleIndicator indicator
            , ImageView publishDynamic
            , RecyclerView recyclerView
            , WrapRefreshLayout refreshLayout
    ) {
        // The count of observable fields the subclass watches. FragmentDynamicBindingImpl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.dynamicHeadPager = dynamicHeadPager;
        this.dynamicLl = dynamicLl;
        this.indicator = indicator;
        this.publishDynamic = publishDynamic;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent().
     */
    public static FragmentDynamicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The tree is added to root only when attachToRoot is true; otherwise root just provides
        // layout parameters. The cast expects DataBindingUtil to return the binding mapped to
        // fragment_dynamic.
        return (FragmentDynamicBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, root, attachToRoot, bindingComponent);
    }

    public static FragmentDynamicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the returned tree is detached until the caller adds it
        // somewhere.
        return (FragmentDynamicBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, null, false, bindingComponent);
    }

    public static FragmentDynamicBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDynamicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view should be the root of a fragment_dynamic tree. Passing the layout id lets the
        // lookup choose the binding class.
        return (FragmentDynamicBinding) bind(bindingComponent, view, R.layout.fragment_dynamic);
    }
}
