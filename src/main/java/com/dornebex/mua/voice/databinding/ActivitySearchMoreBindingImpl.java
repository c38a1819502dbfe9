/*
 * Maps the three id-bearing views of activity_search_more, plus its RelativeLayout root, into an
 * array and hands them to ActivitySearchMoreBinding. With no variables or observed fields, the
 * binding cycle only sets one dirty flag in invalidateAll, clears it in executeBindings, and
 * reports it in hasPendingBindings.
 */
package com.dornebex.mua.voice.databinding;

import android.view.View;

import com.dornebex.mua.voice.R;

public class ActivitySearchMoreBindingImpl extends ActivitySearchMoreBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indices 1 to 3 follow the root in slot 0, so the size passed to mapBindings is 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.search_rv, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is emptyView, searchRv, titleBar, so the slots go in as 3, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.dornebex.mua.stub.view.TitleBar) bindings[1]
            );
        // The root here is a RelativeLayout, not a LinearLayout; the cast must match the layout's
        // root element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is the entire dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false 
            ;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share the lock, so an invalidateAll between them cannot be
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts fully set, so the binding counts as pending before invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
