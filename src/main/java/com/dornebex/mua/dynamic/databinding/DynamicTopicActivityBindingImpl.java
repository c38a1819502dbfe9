/*
 * Turns a dynamic_topic_activity view tree into a DynamicTopicActivityBinding and tracks pending
 * rebinds. mapBindings places each view with a listed id into a five-slot array. The private
 * constructor hands the slots to the base in field order. It then clears the root's tag, records
 * the binding on the root and schedules a first pass. With nothing bound, executeBindings only
 * clears the flags.
 */
package com.dornebex.mua.dynamic.databinding;

import android.view.View;

import com.dornebex.mua.dynamic.R;

public class DynamicTopicActivityBindingImpl extends DynamicTopicActivityBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_title is slot 1, refresh_layout 2, recycler_view 3 and no_dynamic 4. Slot 0 is the
     * LinearLayout root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.no_dynamic, 4);
    }

    public DynamicTopicActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DynamicTopicActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in base-field order, not slot order. For example, noDynamic takes slot
        // 4 while recyclerView takes slot 3.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[3]
                , (com.dornebex.mua.stub.view.WrapRefreshLayout) bindings[2]
                , (com.dornebex.mua.stub.view.TitleBar) bindings[1]
        );

        // Slot 0 is the root, so dynamicLl is the view whose tag is cleared before setRootTag tags
        // it with this binding.
        this.dynamicLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding as stale. requestRebind arranges for
            // executeBindings to run.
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
        // Returns false: with localFieldCount 0, no observable field is tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions; only the dirty flags are cleared.
        long dirtyFlags = 0;
        // Uses the same lock as invalidateAll, so a concurrent invalidation is either consumed by
        // this pass or left pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
