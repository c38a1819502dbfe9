/*
 * Concrete binding for activity_msg_setting. mapBindings fills a four-slot array: slot 0 holds the
 * root LinearLayout and slots 1 to 3 hold the three ImageViews named in sViewsWithIds. The
 * constructor reorders those slots into the parent's fields. A dirty flag tracks pending rebinds,
 * and since there are no variables, executeBindings only clears it.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.app.im.R;

public class ActivityMsgSettingBindingImpl extends ActivityMsgSettingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot assignments: msg_notice_iv at 1, shake_iv at 2, anchor_notice_iv at 3. Slot 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_notice_iv, 1);
        sViewsWithIds.put(R.id.shake_iv, 2);
        sViewsWithIds.put(R.id.anchor_notice_iv, 3);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityMsgSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the array length: the root plus three ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMsgSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects anchor, msg, shake, so slots go in as 3, 1, 2. Swapping two of them
        // would still pass the ImageView cast but put the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Any nonzero value reads as pending.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The read and reset happen under the lock shared with invalidateAll, so no invalidate
        // slips between them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
