/*
 * Connects the activity_wallet view tree to the nine fields of ActivityWalletBinding. mapBindings
 * fills a ten-slot array: slot 0 is the root LinearLayout, and slots 1 to 9 come from
 * sViewsWithIds. The private constructor reorders those slots into the parent's alphabetical
 * parameter list. The dirty-flag word, guarded by synchronized(this), is the only changing state:
 * invalidateAll sets bit 0 and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it without touching any view.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.AutoResizeTextView;

public class ActivityWalletBindingImpl extends ActivityWalletBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the ids' layout order here, md views 1 to 4 and diamond views 5 to 9;
     * mapBindings is given 10, one above the highest slot, to leave room for the root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.md_layout, 1);
        sViewsWithIds.put(R.id.md_title, 2);
        sViewsWithIds.put(R.id.balance_md_tv, 3);
        sViewsWithIds.put(R.id.md_recharge_tv, 4);
        sViewsWithIds.put(R.id.diamond_layout, 5);
        sViewsWithIds.put(R.id.diamond_title, 6);
        sViewsWithIds.put(R.id.diamond_tv, 7);
        sViewsWithIds.put(R.id.diamond_recharge_tv, 8);
        sViewsWithIds.put(R.id.diamond_transfer_tv, 9);
    }

    // views
    private final LinearLayout mboundView0;

    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id. For example, balanceMdTv is slot 3 because
        // balance_md_tv maps to 3, and mdLayout is slot 1. Swapping two TextView slots would still
        // compile but bind the wrong views, while a wrong ConstraintLayout slot would fail its
        // cast.
        super(bindingComponent, root, 0
            , (AutoResizeTextView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (AutoResizeTextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Slot 0 is the LinearLayout root; its tag is cleared and the root view is then tagged
        // with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags was initialised to all ones, leaving only bit 0 set and
        // scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value would do; 0x1 is the only defined flag.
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
        // Nothing is stored, and true is returned whatever the id or value.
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
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being wiped out; the local copy is not used.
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
