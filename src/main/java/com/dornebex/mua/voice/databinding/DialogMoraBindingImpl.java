/*
 * Finds the seven id-bearing views of dialog_mora, plus its root, in one
 * ViewDataBinding.mapBindings pass and hands them to the parent constructor by position. The
 * layout declares no variables or observable fields, so binding passes only set and clear
 * mDirtyFlags. Every method that reads or writes the flags does so under synchronized(this). Views
 * are never updated by this class after construction.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public class DialogMoraBindingImpl extends DialogMoraBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow the put order, and slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.function, 1);
        sViewsWithIds.put(R.id.launch, 2);
        sViewsWithIds.put(R.id.record, 3);
        sViewsWithIds.put(R.id.explain, 4);
        sViewsWithIds.put(R.id.one, 5);
        sViewsWithIds.put(R.id.one_launch, 6);
        sViewsWithIds.put(R.id.two_rv, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L marks every bit dirty until invalidateAll in the constructor sets just 0x1L.
     */
    private  long mDirtyFlags = -1L;
    public DialogMoraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven id-mapped views. Any slot of 8 or more in sViewsWithIds
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMoraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // explain is the first parameter, yet it comes from bindings[4] because the parameters
        // follow the parent's alphabetical order. Likewise function, slot 1, is the second
        // argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[7]
            );
        // The cast requires the layout's root to be a LinearLayout; otherwise construction throws
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored, since the layout declares
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount 0), so no id ever matches.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the entire pass. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
