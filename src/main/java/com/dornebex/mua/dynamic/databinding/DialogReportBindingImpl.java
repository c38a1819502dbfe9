/*
 * Fills the DialogReportBinding fields from a dialog_report view tree and tracks pending rebinds.
 * mapBindings walks the tree into a nine-slot array using the id table. The private constructor
 * passes those slots to the base in the base's field order, keeps the LinearLayout root for itself
 * and schedules a first pass. With no variables and no observed fields, a rebind only clears the
 * dirty mark.
 */
package com.dornebex.mua.dynamic.databinding;

import android.view.View;

import com.dornebex.mua.dynamic.R;

public class DialogReportBindingImpl extends DialogReportBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot indexes run from report_credentials_rl at 1 to report_c at 8. Slot 0 is the root and
     * has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.report_credentials_rl, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.sex_iv, 3);
        sViewsWithIds.put(R.id.connect, 4);
        sViewsWithIds.put(R.id.aRecyclerView, 5);
        sViewsWithIds.put(R.id.report_a, 6);
        sViewsWithIds.put(R.id.report_b, 7);
        sViewsWithIds.put(R.id.report_c, 8);
    }

    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. The first is slot 5
        // (aRecyclerView), then slot 4 (connect), then slot 2 (name_tv). A swapped index would
        // fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on the root so a later
        // lookup from the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because localFieldCount is 0, so no observable is registered and no change
        // can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock that invalidateAll uses means an
        // invalidation either lands before the swap and is consumed, or lands after it and stays
        // pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
