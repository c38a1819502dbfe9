/*
 * Connects the activity_wallet_record view tree to the three fields of
 * ActivityWalletRecordBinding. mapBindings returns a four-slot array: the root LinearLayout at 0,
 * and tab_layout at 1, back_iv at 2 and view_pager at 3 via sViewsWithIds. The private constructor
 * casts the slots into the parent. A dirty-flag word under synchronized(this) is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which writes to no
 * view.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornebex.mua.core.view.xtablayout.XTabLayout;
import com.dornebex.mua.mine.R;

public class ActivityWalletRecordBindingImpl extends ActivityWalletRecordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 since the root takes 0; the 4 passed to mapBindings must remain one
     * above the largest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // views
    private final LinearLayout mboundView0;

    public ActivityWalletRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWalletRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is backIv, tabLayout, viewPager, so the slots are read as 2, 1, 3.
        // Each cast would fail if a slot held a view of another type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (XTabLayout) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root LinearLayout's tag is cleared, the root view is tagged with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined; being non-zero is what marks a rebind as pending.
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
        // Accepts any id and value and keeps neither, always returning true.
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
            // Clearing under the lock pairs with invalidateAll, so an invalidation after this swap
            // survives for the next pass; the copy goes unused.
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
