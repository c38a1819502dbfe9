/*
 * Concrete binding for dialog_charge_type. It resolves the two RelativeLayouts and two ImageViews
 * into slots 1 to 4, with the LinearLayout root in slot 0. It passes them to the parent unchanged.
 * A long dirty-flag word, guarded by the instance lock, records whether a rebind is pending.
 * executeBindings only clears it, since no bound expressions exist.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dornebex.mua.mine.R;

public class DialogChargeTypeBindingImpl extends DialogChargeTypeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id gets the next slot. Four ids plus the root make the size 5 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ali_pay, 1);
        sViewsWithIds.put(R.id.ali_select_iv, 2);
        sViewsWithIds.put(R.id.wx_pay, 3);
        sViewsWithIds.put(R.id.wx_select_iv, 4);
    }
    private final LinearLayout mboundView0;

    public DialogChargeTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChargeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order and the parameter order agree: slot 1 goes to aliPay and slot 4 to
        // wxSelectIv.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so that bind can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, the only flag in use, before requesting a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag word means a rebind has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping the value.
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
            // Clears the flags under the lock. No view work follows, so this is the whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
