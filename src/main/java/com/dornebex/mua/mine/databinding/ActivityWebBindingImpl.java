/*
 * Connects the activity_web view tree to the three fields of ActivityWebBinding. mapBindings
 * builds a four-slot array: slot 0 is the root LinearLayout, and sViewsWithIds places title_bar at
 * 1, progressbar at 2 and container at 3. The private constructor casts the slots into the parent.
 * The only changing state is a dirty-flag word under synchronized(this), which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears without updating any view.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.view.AnimationProgressBar;
import com.dornebex.mua.stub.view.TitleBar;

public class ActivityWebBindingImpl extends ActivityWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root owns slot 0, so ids are numbered 1 to 3, and mapBindings gets 4, one above the
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }

    // views
    private final LinearLayout mboundView0;

    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is container, progressbar, titleBar, so the slots are read in
        // reverse, 3, 2, 1. Any new id must be added to both the map and this call.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (AnimationProgressBar) bindings[2]
            , (TitleBar) bindings[1]
            );
        // Slot 0 is the LinearLayout root; its tag is cleared, and the root view is then tagged
        // with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, so the flags become 0x1 and the first rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any non-zero value counts as pending.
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
        // Keeps neither argument and returns true for every id.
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
            // The read and the reset share one lock with invalidateAll, so a later invalidation
            // stays set for the next pass; dirtyFlags is not used further.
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
