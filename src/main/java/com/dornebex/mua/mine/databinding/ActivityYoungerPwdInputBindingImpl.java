/*
 * Concrete binding for activity_younger_pwd_input. It maps five id-bearing views plus the root
 * into slots and feeds them to the parent constructor. It tracks pending rebinds in mDirtyFlags
 * under the instance lock. The binding declares no variables or observed fields, and
 * executeBindings updates no view, so a rebind only resets the flag.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.PasswordEdit;
import com.dornebex.mua.stub.view.TitleBar;

public class ActivityYoungerPwdInputBindingImpl extends ActivityYoungerPwdInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The values are slot numbers in the mapBindings array. Five ids plus the root at slot 0 give
     * the array size 6 used below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.operate_tv, 2);
        sViewsWithIds.put(R.id.password_edit, 3);
        sViewsWithIds.put(R.id.error_tips, 4);
        sViewsWithIds.put(R.id.reset_pass_tv, 5);
    }
    private final LinearLayout mboundView0;

    public ActivityYoungerPwdInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityYoungerPwdInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameter list, not the slot numbers. For example,
        // resetPassTv is slot 5 but the fourth view argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (PasswordEdit) bindings[3]
            , (TextView) bindings[5]
            , (TitleBar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit 0x1, then asks for a rebind.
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
        // Returns true for any id, but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 atomically with respect to invalidateAll. Nothing reads
            // dirtyFlags afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
