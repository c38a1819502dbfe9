/*
 * Binds the voice gift dialog layout, whose root is itself the PresentView. The layout has no
 * variables or expressions, so the dirty-flag cycle only records that a bind is pending and
 * executeBindings clears it without touching any view.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.view.present.PresentView;

public class DialogVoiceGiftBindingImpl extends DialogVoiceGiftBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view the binding needs is the root, which needs no id lookup.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public DialogVoiceGiftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, holds the root PresentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogVoiceGiftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PresentView) bindings[0]
            );
        // Clears the tag used for view lookup; setRootTag then marks the root as belonging to this
        // binding.
        this.presentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, meaning a full rebind.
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
            // The layout declares no variables; the value is ignored and the call returns true for
            // any id.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is all the bind does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 through invalidateAll when the constructor finishes.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
