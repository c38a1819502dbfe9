/*
 * A DataBindingComponent that holds one ViewDataBindingAdapter, created in the constructor and
 * returned as that same instance by the getter.
 */
package com.dornebex.mua.core.utils;

import android.databinding.DataBindingComponent;

public class ViewDataBindingComponent implements DataBindingComponent {
    private final ViewDataBindingAdapter mViewDataBindingAdapter;

    public ViewDataBindingComponent() {
        mViewDataBindingAdapter = new ViewDataBindingAdapter();
    }

    public ViewDataBindingAdapter getViewDataBindingAdapter() {
        return mViewDataBindingAdapter;
    }
}
