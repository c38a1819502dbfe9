/*
 * Builds the micro-sort dialog binding, in which item_micro_sort is included inside selfSortLayout
 * and managed as a child binding. The static tables give mapBindings six slots: root 0,
 * selfSortLayout 1, the include 2, and three ID'd views 3 to 5. Two dirty bits are used: bit 0 is
 * set when the include reports a change through onFieldChange, and bit 1 is set by invalidateAll.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * include, so the pair act as one unit.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dornebex.mua.voice.BR;

public class DialogMicroSortBindingImpl extends DialogMicroSortBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1 is the container slot (selfSortLayout). The include goes in slot 2 under the tag
        // name item_micro_sort.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_micro_sort"},
            new int[] {2},
            new int[] {com.dornebex.mua.voice.R.layout.item_micro_sort});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.micro_sort_ll, 3);
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.micro_sort_rv, 4);
        sViewsWithIds.put(com.dornebex.mua.voice.R.id.cancel_sort, 5);
    }

    public DialogMicroSortBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMicroSortBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves observer slot 0 for the included binding,
        // which onFieldChange then handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.dornebex.mua.voice.databinding.ItemMicroSortBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.dornebex.mua.stub.view.MaxRelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootView.setTag(null);
        this.selfSortLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own views are rebound on the next pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending here even when this binding's own
        // flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dornebex.mua.voice.databinding.ItemMicroSortBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dornebex.mua.voice.databinding.ItemMicroSortBinding Include, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0. Changes to a single field of the
        // include are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs the include's pending bindings as part of this pass. This is how its rebinds are
        // carried out, since it is registered as a contained binding.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    flag mapping end*/
}
