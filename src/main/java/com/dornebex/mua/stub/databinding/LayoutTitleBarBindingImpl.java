/*
 * Data-binding implementation for a title bar layout that binds no variables. The constructor
 * pulls five views out of the root views, clears their tags and marks itself dirty. After that,
 * only a dirty flag is kept, so each rebind pass completes without doing any work.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.stub.R;

/**
 * Binding for layout_title_bar with no variables. The layout has a merge root, so the binding
 * is built from the views it added to its parent, each found by its own layout/layout_title_bar_N
 * tag.
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every bound view is found by its tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 5 is the size of the bindings array, so indices 0 to 4 each hold one of the views handed
        // to super below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The views go to super in its parameter
        // order, which is index order 0, 1, 4, 3, 2, not 0 to 4.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to find the views during mapBindings, so they are cleared once
        // the fields hold the views.
        this.leftImg.setTag(null);
        this.leftVolleyImg.setTag(null);
        this.titleTv.setTag(null);
        this.rightTv.setTag(null);
        this.rightImg.setTag(null);
        // The root is an array, so the binding is tied to each root view rather than to a single
        // parent.
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id reports success while nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock is all this pass does, since there are no
        // expressions to evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
