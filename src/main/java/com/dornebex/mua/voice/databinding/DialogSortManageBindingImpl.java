/*
 * Concrete binding for the sort-management layout, which has no variables. It maps three slots,
 * keeps the root MaxRelativeLayout privately and passes the two ID-mapped views to the parent. Its
 * dirty flag is set by invalidateAll and cleared, with nothing else done, by executeBindings.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.R;

public class DialogSortManageBindingImpl extends DialogSortManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_rv, 1);
        // The slot numbers are reversed from the parent's parameter order: sort_rv is slot 1 and
        // down_micro_tv is slot 2.
        sViewsWithIds.put(R.id.down_micro_tv, 2);
    }
    // views
    @NonNull
    private final com.dornebex.mua.stub.view.MaxRelativeLayout mboundView0;

    public DialogSortManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0 plus the two ID entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSortManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // downMicroTv comes first because the parent constructor takes it first, even though it
        // sits in slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // The cast throws ClassCastException unless the layout's root is a MaxRelativeLayout.
        this.mboundView0 = (com.dornebex.mua.stub.view.MaxRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, so hasPendingBindings stays true until the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
