/*
 * Finds the details layout's views once and hands them to the abstract parent. mapBindings walks
 * the root and fills a nine-slot array: slot 0 is the root and slots 1 to 8 hold the views listed
 * in sViewsWithIds. The private constructor then casts each slot to its field's type. The layout
 * has no variables or observed fields, so the dirty-flag methods only track whether a first
 * binding pass is pending, and executeBindings just clears that flag.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.stub.view.TitleBar;
import com.dornebex.mua.stub.view.WrapRefreshLayout;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its bindings slot; each slot number must match a cast in the private
     * constructor, e.g. is_like_iv at 7 becomes the ImageView argument.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.aRecyclerView, 3);
        sViewsWithIds.put(R.id.aaaa, 4);
        sViewsWithIds.put(R.id.add_comment_ll, 5);
        sViewsWithIds.put(R.id.is_like_ll, 6);
        sViewsWithIds.put(R.id.is_like_iv, 7);
        sViewsWithIds.put(R.id.is_like_tv, 8);
    }

    public ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 9: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
                , (WrapRefreshLayout) bindings[2]
                , (TitleBar) bindings[1]
        );
        this.dynamicDetail.setTag(null);
        setRootTag(root);
        // Sets flag bit 0, then requestRebind schedules executeBindings.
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
            // Any nonzero value counts as pending, including the initial -1.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock so that an invalidateAll running at
            // the same time is not lost; no expressions are bound, so the copy is not used after
            // this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
