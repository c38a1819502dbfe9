/*
 * Data-binding implementation for header_room_rank: mapBindings finds the root and the 23 views
 * with ids in one pass, and the constructor casts each slot and hands it to HeaderRoomRankBinding
 * as a typed field. The usual dirty-flag cycle still runs although nothing is bound. invalidateAll
 * sets a flag and requests a rebind, executeBindings only clears the flag, and hasPendingBindings
 * reports whether that has happened yet.
 */
package com.dornebex.mua.stub.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.stub.R;

/**
 * Binding for header_room_rank with no variables, so it only holds view references. The root
 * FrameLayout has no id and is kept as mboundView0.
 */
public class HeaderRoomRankBindingImpl extends HeaderRoomRankBinding {

    /**
     * Null because the layout has no include tags, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the 23 views with ids take slots 1 to 23 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_header_cl, 1);
        sViewsWithIds.put(R.id.silver_avatar_bg, 2);
        sViewsWithIds.put(R.id.silver_avatar_iv, 3);
        sViewsWithIds.put(R.id.silver_level_tv, 4);
        sViewsWithIds.put(R.id.silver_name_layout, 5);
        sViewsWithIds.put(R.id.silver_name_tv, 6);
        sViewsWithIds.put(R.id.silver_num_tv, 7);
        sViewsWithIds.put(R.id.silver_uid_tv, 8);
        // The gold views take slots 9 to 15, between silver and copper, because that is their
        // order in the layout.
        sViewsWithIds.put(R.id.gold_avatar_bg, 9);
        sViewsWithIds.put(R.id.gold_avatar_iv, 10);
        sViewsWithIds.put(R.id.gold_level_tv, 11);
        sViewsWithIds.put(R.id.gold_name_layout, 12);
        sViewsWithIds.put(R.id.gold_name_tv, 13);
        sViewsWithIds.put(R.id.gold_num_tv, 14);
        sViewsWithIds.put(R.id.gold_uid_tv, 15);
        sViewsWithIds.put(R.id.copper_avatar_bg, 16);
        sViewsWithIds.put(R.id.copper_avatar_iv, 17);
        sViewsWithIds.put(R.id.copper_level_tv, 18);
        sViewsWithIds.put(R.id.copper_name_layout, 19);
        sViewsWithIds.put(R.id.copper_name_tv, 20);
        sViewsWithIds.put(R.id.copper_num_tv, 21);
        sViewsWithIds.put(R.id.copper_uid_tv, 22);
        // empty_tv holds the highest slot, 23, so the array passed to the constructor needs 24
        // entries.
        sViewsWithIds.put(R.id.empty_tv, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HeaderRoomRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 slots; it must stay one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HeaderRoomRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the field order (copper, empty, gold, rank, silver), not the slot
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root; if the root stops being a FrameLayout, this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that data binding puts on the root during inflation; setRootTag
        // then stores this binding on the root so it can be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass. The field initialiser has already run by this point, so
        // the all-ones value is replaced by 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, since the layout has no variables or observed fields
                // to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the same lock as invalidateAll keeps the two from
        // interleaving; with no expressions, nothing else is done.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
