/*
 * Wires the report_tv and shielding_tv TextViews of a LinearLayout-rooted layout into the
 * DialogMoreBinding base and tracks whether a binding pass is pending. The public constructor has
 * mapBindings fill a slot array from the view tree. The private one passes slots 1 and 2 up, keeps
 * the root and schedules a first pass. Nothing is bound, so each pass only clears the dirty mark.
 */
package com.dornebex.mua.dynamic.databinding;

import android.view.View;

import com.dornebex.mua.dynamic.R;

public class DialogMoreBindingImpl extends DialogMoreBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the slot each view id takes in the bindings array: report_tv goes to 1 and
     * shielding_tv to 2. Slot 0 holds the root and has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.report_tv, 1);
        sViewsWithIds.put(R.id.shielding_tv, 2);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size: one slot for the root plus one for each listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogMoreBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole binding because there are no variables. requestRebind
            // then schedules executeBindings to run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps nothing and reports true for every id, because this class has no field to hold a
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
