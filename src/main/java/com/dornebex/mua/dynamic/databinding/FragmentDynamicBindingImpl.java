/*
 * Creates a FragmentDynamicBinding from a fragment_dynamic view tree and tracks whether a rebind
 * is due. mapBindings collects the root and five id-listed views into a six-slot array. The
 * private constructor passes them to the base in field order, then clears the root's tag, stores
 * the binding on the root and schedules a first pass. No variables or observed fields exist, so
 * every pass only resets the dirty flags.
 */
package com.dornebex.mua.dynamic.databinding;

import android.view.View;

import com.dornebex.mua.dynamic.R;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * publish_dynamic takes slot 1, dynamic_head_pager 2, indicator 3, refresh_layout 4 and
     * recycler_view 5. Slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.publish_dynamic, 1);
        sViewsWithIds.put(R.id.dynamic_head_pager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public FragmentDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDynamicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order starts with dynamicHeadPager, so the first argument is slot 2 and slot 0
        // comes second. Changing either side without the other would break the casts.
        super(bindingComponent, root, 0
                , (com.dornebex.mua.stub.view.WrapViewPager) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (com.dornebex.mua.core.view.indicator.CircleIndicator) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[5]
                , (com.dornebex.mua.stub.view.WrapRefreshLayout) bindings[4]
        );

        // dynamicLl is the root from slot 0. Its tag is cleared before setRootTag puts this
        // binding there.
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
            // Pending means any dirty bit is set. There are no included bindings to consult.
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
        // Taking and resetting the flags together under the lock keeps a concurrent invalidateAll
        // from being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
