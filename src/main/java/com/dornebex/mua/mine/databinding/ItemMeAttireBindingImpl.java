/*
 * Maps the inflated item_me_attire tree into ItemMeAttireBinding. A static table gives sixteen
 * child ids slots 1 to 16, and mapBindings fills a seventeen-slot array with the root
 * ConstraintLayout in slot 0. The private constructor casts each slot to its view type, passes the
 * views up in superclass order, keeps the root privately, clears its tag, attaches this binding
 * and requests the first rebind. The dirty-flag methods share one lock. invalidateAll sets the
 * flag, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.mine.R;

public class ItemMeAttireBindingImpl extends ItemMeAttireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with the slot the constructor reads. For example, gift_iv is put
     * with 10, so giftIv is cast from slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.join_layout, 1);
        sViewsWithIds.put(R.id.join_iv, 2);
        sViewsWithIds.put(R.id.join_avatar_iv, 3);
        sViewsWithIds.put(R.id.sound_layout, 4);
        sViewsWithIds.put(R.id.sound_wave, 5);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 6);
        sViewsWithIds.put(R.id.pretty_avatar_svga, 7);
        sViewsWithIds.put(R.id.sound_avatar_iv, 8);
        sViewsWithIds.put(R.id.gift_layout, 9);
        sViewsWithIds.put(R.id.gift_iv, 10);
        sViewsWithIds.put(R.id.attire_ware_tv, 11);
        sViewsWithIds.put(R.id.name_tv, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.attire_name_tv, 14);
        sViewsWithIds.put(R.id.attire_time_layout, 15);
        sViewsWithIds.put(R.id.attire_time_tv, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMeAttireBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 is the root in slot 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemMeAttireBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. The first argument,
        // attireNameTv, comes from slot 14, and joinLayout comes from slot 1. The casts must match
        // the view types in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.dornebex.mua.lib.svga.SVGAImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // The root is kept privately because the superclass has no field for it. Its tag is then
        // cleared.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit, replacing the all-ones initial value. requestRebind is
                // then called outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every variable id is reported as set.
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
        // Takes and zeroes the flags atomically with respect to invalidateAll. No view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
