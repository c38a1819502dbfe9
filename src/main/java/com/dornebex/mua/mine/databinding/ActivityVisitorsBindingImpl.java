/*
 * Fills the two view fields of ActivityVisitorsBinding from the activity_visitors tree.
 * mapBindings builds a three-slot array: slot 0 holds the root LinearLayout, and sViewsWithIds
 * places refresh_layout at 1 and recycler_view at 2. The private constructor casts those slots
 * into the parent. A single dirty-flag word under synchronized(this) is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings, which updates no view.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

public class ActivityVisitorsBindingImpl extends ActivityVisitorsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered from 1 because slot 0 belongs to the root; the 3 given to mapBindings must
     * stay one above the highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // views
    private final LinearLayout mboundView0;

    public ActivityVisitorsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView is read from slot 2 and refreshLayout from slot 1, matching the map above,
        // not the order of the ids in it.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (WrapRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set every flag bit, so the flags drop to
        // 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; non-zero means a pass is pending.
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
        // Ignores both arguments and reports true for any id.
        boolean variableSet = true;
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
            // The swap happens under the same lock as invalidateAll, so a later invalidation is
            // not lost; dirtyFlags is not read afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
