/*
 * Binds the room settings layout. mapBindings fills an array of views indexed by the numbers in
 * sViewsWithIds, and the private constructor hands selected slots to the superclass as its public
 * view fields. The class declares no variables and watches no observable fields, so its binding
 * cycle only moves one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.dornebex.mua.voice.databinding;

import android.view.View;

import com.dornebex.mua.voice.R;

public class ActivityRoomSetBindingImpl extends ActivityRoomSetBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the id-less root, so indices
     * run 1 to 11 and the size passed to mapBindings is 12. That size must stay one more than the
     * largest index here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_name_layout, 1);
        sViewsWithIds.put(R.id.room_name_tv, 2);
        sViewsWithIds.put(R.id.play_intro_layout, 3);
        sViewsWithIds.put(R.id.play_tv, 4);
        sViewsWithIds.put(R.id.wel_layout, 5);
        sViewsWithIds.put(R.id.wel_tv, 6);
        sViewsWithIds.put(R.id.bg_layout, 7);
        sViewsWithIds.put(R.id.manager_num_layout, 8);
        sViewsWithIds.put(R.id.manager_num_tv, 9);
        sViewsWithIds.put(R.id.translate_layout, 10);
        sViewsWithIds.put(R.id.forbidden_layout, 11);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRoomSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange returning false for
        // everything. Each cast reads the slot given in sViewsWithIds, e.g. bindings[7] is the
        // bg_layout view. Argument order must follow the superclass parameters, not the slot
        // numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared once mapBindings has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so the view can be looked up as bound to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false 
            ;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a concurrent invalidateAll either lands first
        // and is consumed here, or lands after and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
