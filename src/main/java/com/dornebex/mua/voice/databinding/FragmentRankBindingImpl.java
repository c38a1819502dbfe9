/*
 * Implements the fragment_rank binding. mapBindings walks the root view into a seven-slot array:
 * slot 0 holds the root LinearLayout, and slots 1 to 6 hold the views whose ids are listed in
 * sViewsWithIds. The private constructor passes those slots to the parent's fields. The layout has
 * no variables or expressions, so the remaining overrides only manage a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.R;

public class FragmentRankBindingImpl extends FragmentRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills. For example,
        // R.id.item_rank_mouth goes to slot 4, and the constructor passes that slot as the
        // itemRankMouth argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.second_layout, 1);
        sViewsWithIds.put(R.id.item_rank_day, 2);
        sViewsWithIds.put(R.id.item_rank_week, 3);
        sViewsWithIds.put(R.id.item_rank_mouth, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to bit 0, and any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 must cover slot 0 plus every index stored in sViewsWithIds, because
        // mapBindings writes into the array by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by position. The parent expects itemRankDay, itemRankMouth,
        // itemRankWeek in that order, so slots 2, 4 and 3 are passed in that sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (com.dornebex.mua.stub.view.WrapRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that it has been captured in bindings[0]. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set here, which is the single flag this layout tracks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is reported as accepted and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (the local field count is 0), so no change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock that invalidateAll uses. A concurrent
            // invalidation therefore either lands before the reset or sets the flag again after
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
