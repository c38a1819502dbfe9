/*
 * Builds the message-header binding from an inflated tree. Two view ids map to slots 1 and 2, and
 * mapBindings returns a three-slot array with the root in slot 0. The private constructor casts
 * both text views into the superclass fields. A dirty-flag word under the instance lock tracks
 * pending rebinds; executeBindings resets it without updating any view.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.R;

public class LayoutRoomMsgHeaderBindingImpl extends LayoutRoomMsgHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.welcome_tv maps to 2, so bindings[2] becomes welcomeTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notice_tv, 1);
        sViewsWithIds.put(R.id.welcome_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit set, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public LayoutRoomMsgHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: two mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRoomMsgHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both casts throw ClassCastException if the layout uses another view type for these ids.
        super(bindingComponent, root, 0
            , (com.dornebex.mua.stub.view.AlignTextView) bindings[1]
            , (com.dornebex.mua.stub.view.AlignTextView) bindings[2]
            );
        // The root must be a LinearLayout. Its plain tag is cleared and setRootTag links this
        // binding to it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit marks the binding pending; requestRebind follows outside
                // the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Same lock as executeBindings, so the reset is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset in one locked step; pending stays false until invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
