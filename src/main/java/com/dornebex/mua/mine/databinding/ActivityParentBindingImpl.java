/*
 * Completes the parent mode binding. A static table gives each of the six views a slot,
 * mapBindings fills the slots from the tree, and the private constructor casts each slot into the
 * matching parent field. A single dirty bit is set by invalidateAll at the end of construction and
 * cleared by executeBindings. Both take the binding's own lock, which hasPendingBindings also
 * holds while reading. No variables or observed fields are kept, so after construction the bit is
 * the binding's only state.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.mine.R;

/**
 * Binding for R.layout.activity_parent: the parent mode state (text, icon and hint, each
 * selected while the mode is on), the open/close and change-password buttons and the protocol
 * link.
 */
public class ActivityParentBindingImpl extends ActivityParentBinding  {

    /**
     * The layout includes nothing, so null is passed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six ids use slots 1 to 6 and slot 0 is the root, so the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_status_tv, 1);
        sViewsWithIds.put(R.id.parent_status_iv, 2);
        sViewsWithIds.put(R.id.hit_tv, 3);
        sViewsWithIds.put(R.id.open_close_tv, 4);
        sViewsWithIds.put(R.id.modify_password_tv, 5);
        sViewsWithIds.put(R.id.younger_protocol_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[7] with the root at index 0 and each listed view at the
        // slot mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled in name order, not slot order. For example, hitTv comes from slot 3,
        // modifyPasswordTv from 5, openCloseTv from 4, parentStatusIv from 2, parentStatusTv from
        // 1 and youngerProtocolTv from 6. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this object.
        setRootTag(root);
        // Placed last so that every field is set before the binding is marked stale and a pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with its single flag, replacing the initial all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed: 0x1 after invalidateAll, 0 once executeBindings has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist on this binding, so any id is reported as set and the value is
        // discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observed change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock means an invalidateAll that comes later
            // sets the bit again rather than being lost. No view property is written in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
