/*
 * Concrete binding for activity_youngers. The static id table tells mapBindings which slot each of
 * six views fills. Slot 0 holds the LinearLayout root. The constructor passes the slots to the
 * parent in parameter order and schedules one rebind. Because executeBindings sets no view
 * properties, the dirty-flag word only answers hasPendingBindings.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.mine.R;

public class ActivityYoungersBindingImpl extends ActivityYoungersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run 1 to 6 in the order the ids are put here. With the root at 0, the array size is 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.younger_status_tv, 1);
        sViewsWithIds.put(R.id.younger_status_iv, 2);
        sViewsWithIds.put(R.id.hit_tv, 3);
        sViewsWithIds.put(R.id.open_close_tv, 4);
        sViewsWithIds.put(R.id.modify_password_tv, 5);
        sViewsWithIds.put(R.id.younger_protocol_tv, 6);
    }
    private final LinearLayout mboundView0;

    public ActivityYoungersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityYoungersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This mapping does not follow slot order: hitTv is slot 3, modifyPasswordTv slot 5,
        // openCloseTv slot 4, youngerProtocolTv slot 6, youngerStatusIv slot 2 and youngerStatusTv
        // slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding so that a later lookup on that view returns it.
        setRootTag(root);
        // Marks the binding dirty, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. The copy goes unused because there
            // are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
