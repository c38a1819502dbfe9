/*
 * Creates the search dialog binding from an inflated tree. mapBindings collects six slots: slot 0
 * is the root LinearLayout, and slots 1 to 5 are the views named in the static table. The private
 * constructor casts each slot to the type the base class expects. With no variables to track, a
 * single dirty bit stands for the pending rebind.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class DialogManageSearchRoomBindingImpl extends DialogManageSearchRoomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The order of this table fixes the slot numbers: search_layout is 1 and room_managers_rv
        // is 5, which is why six slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.search_layout, 1);
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.search_edit, 2);
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.cancel_tv, 3);
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.no_has_user, 4);
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.room_managers_rv, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public DialogManageSearchRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogManageSearchRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base signature: cancel icon 3, placeholder 4, list 5,
        // text field 2, search bar 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flag in one locked step, so a concurrent invalidateAll is not lost.
        // There is nothing else to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
