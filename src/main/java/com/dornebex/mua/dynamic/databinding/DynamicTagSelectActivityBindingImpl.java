/*
 * Builds a DynamicTagSelectActivityBinding from an existing view tree and tracks whether a rebind
 * is pending. mapBindings fills a four-slot array using the id table, and the private constructor
 * passes the slots to the base. It then clears the root's tag, tags the root with this binding and
 * schedules a first pass. Nothing is bound, so each pass just resets the dirty flags.
 */
package com.dornebex.mua.dynamic.databinding;

import android.view.View;

import com.dornebex.mua.dynamic.R;

public class DynamicTagSelectActivityBindingImpl extends DynamicTagSelectActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_title goes to slot 1, recycler_view to 2 and recycler_topic to 3. The LinearLayout root
     * fills slot 0 without an entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.recycler_topic, 3);
    }

    public DynamicTagSelectActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root and three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DynamicTagSelectActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base fields, so slot 3 (recycler_topic) comes before slot 2
        // (recycler_view).
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (com.dornebex.mua.stub.view.TitleBar) bindings[1]
        );

        // dynamicLl is slot 0, the root, so this clears the root's tag before setRootTag stores
        // the binding on it.
        this.dynamicLl.setTag(null);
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
            // Only the dirty flags decide the result. sIncludes is null, so there are no child
            // bindings to ask.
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
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags under the lock keeps an invalidateAll from another thread from
            // being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
