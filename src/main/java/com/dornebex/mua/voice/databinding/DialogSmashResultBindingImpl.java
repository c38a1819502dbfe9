/*
 * Concrete binding for the smash-result layout, which has no variables. mapBindings fills eleven
 * slots: slot 0 is the root and slots 1–10 are the views listed in sViewsWithIds. The constructor
 * passes them to the parent in its parameter order rather than slot order. The dirty flag is set
 * on creation and simply cleared by executeBindings.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.R;

public class DialogSmashResultBindingImpl extends DialogSmashResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.smash_obtain_hit_iv, 2);
        sViewsWithIds.put(R.id.single_smash_layout, 3);
        sViewsWithIds.put(R.id.result_iv, 4);
        sViewsWithIds.put(R.id.result_name_tv, 5);
        sViewsWithIds.put(R.id.multi_smash_layout, 6);
        sViewsWithIds.put(R.id.multi_smash_rv, 7);
        sViewsWithIds.put(R.id.success_tv, 8);
        sViewsWithIds.put(R.id.error_tv, 9);
        // close_tv takes the last slot, 10, so the slot count passed to mapBindings must be 11.
        sViewsWithIds.put(R.id.close_tv, 10);
    }

    public DialogSmashResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSmashResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, not the slot numbers. For example,
        // closeTv is the second argument but comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.dornebex.mua.stub.view.MaxRelativeLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Here the root is exposed as the parent's rootLayout field, so its tag is cleared through
        // that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, so hasPendingBindings reports true until executeBindings
                // runs.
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
        boolean variableSet = true;
            // Stores nothing and returns true for every variable id.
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
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
