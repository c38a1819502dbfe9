/*
 * Maps the row's seven views and keeps managerTv's selected state in step with the manager
 * variable. Two dirty bits drive this: 0x1 for manager and 0x2 for a full invalidate. setManager,
 * and setVariable through it, raise the first bit; the constructor and invalidateAll set the
 * second; each of these requests a rebind. executeBindings swaps the bits out under the instance
 * lock and calls setSelected when either bit is set.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.BR;
import com.dornebex.mua.voice.R;

/**
 * Slot 1 is managerTv, tagged because its selected state follows manager; the other views are
 * found by id.
 */
public class ItemRoomAccountBindingImpl extends ItemRoomAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 6. Slot 1 is left to managerTv, which mapBindings finds
        // through its binding tag instead of an id.
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.name_tv, 3);
        sViewsWithIds.put(R.id.sex_iv, 4);
        sViewsWithIds.put(R.id.vip_level_tv, 5);
        sViewsWithIds.put(R.id.uid_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, managerTv and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRoomAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears managerTv's binding tag after mapping, just as the root's tag is cleared below.
        this.managerTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit 0x2 rather than manager's 0x1, so the next pass
                // writes managerTv whichever value changed.
                mDirtyFlags = 0x2L;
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
        if (BR.manager == variableId) {
            // The cast unboxes the argument: null throws NullPointerException, and a value that is
            // not a Boolean throws ClassCastException.
            setManager((boolean) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(boolean Manager) {
        this.mManager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers that manager changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.manager);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        boolean manager = mManager;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so
            // managerTv gets the default false. After setManager(true) the flags are 0x1, and the
            // next pass marks managerTv selected.
            this.managerTv.setSelected(manager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
