/*
 * Binds a layout whose LinearLayout root holds four ID'd views, with no variables or expressions.
 * The public constructor has mapBindings fill a five-slot array, and the private one passes the
 * views to the parent in its parameter order. invalidateAll then sets the dirty flag and requests
 * a rebind, and executeBindings only clears that flag.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.stub.R;

public class DialogRoomPassInputBindingImpl extends DialogRoomPassInputBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_tv, 1);
        sViewsWithIds.put(R.id.lineview, 2);
        sViewsWithIds.put(R.id.input_pass_hit, 3);
        // Slot 0 is the root, so four IDs in slots 1 to 4 give the array size of 5.
        sViewsWithIds.put(R.id.input_pass, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomPassInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRoomPassInputBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run backwards here: input_pass (4), input_pass_hit (3), lineview (2), report_tv
        // (1), matching the parent's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dornebex.mua.stub.dialog.VerifyEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since the binding tracks no variables; any nonzero value
                // counts as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
