/*
 * Finds all 41 id-bearing views of dialog_mora_battle, plus the root, in one
 * ViewDataBinding.mapBindings pass and passes them to the parent constructor by position. The
 * layout has no variables or observable fields. As a result, the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears mDirtyFlags under synchronized(this) and never
 * changes a view. After construction the views are reached only through the parent's final fields.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.voice.R;

public class DialogMoraBattleBindingImpl extends DialogMoraBattleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order in which the ids are put here, and the constructor's bindings
     * indices must match them. A new view needs a new slot, a larger array size in mapBindings and
     * a matching constructor argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.function, 1);
        sViewsWithIds.put(R.id.go_back, 2);
        sViewsWithIds.put(R.id.record, 3);
        sViewsWithIds.put(R.id.explain, 4);
        sViewsWithIds.put(R.id.three_ll, 5);
        sViewsWithIds.put(R.id.gestures_one, 6);
        sViewsWithIds.put(R.id.gestures_one_select, 7);
        sViewsWithIds.put(R.id.gestures_two, 8);
        sViewsWithIds.put(R.id.gestures_two_select, 9);
        sViewsWithIds.put(R.id.gestures_three, 10);
        sViewsWithIds.put(R.id.gestures_three_select, 11);
        sViewsWithIds.put(R.id.three_launch_gift, 12);
        sViewsWithIds.put(R.id.three_launch, 13);
        sViewsWithIds.put(R.id.four_ll, 14);
        sViewsWithIds.put(R.id.launch_head_iv, 15);
        sViewsWithIds.put(R.id.launch_nick_tv, 16);
        sViewsWithIds.put(R.id.battle_nick_tv, 17);
        sViewsWithIds.put(R.id.battle_head_iv, 18);
        sViewsWithIds.put(R.id.battle_gestures_one, 19);
        sViewsWithIds.put(R.id.battle_gestures_one_select, 20);
        sViewsWithIds.put(R.id.battle_gestures_two, 21);
        sViewsWithIds.put(R.id.battle_gestures_two_select, 22);
        sViewsWithIds.put(R.id.battle_gestures_three, 23);
        sViewsWithIds.put(R.id.battle_gestures_three_select, 24);
        sViewsWithIds.put(R.id.battle_gift, 25);
        sViewsWithIds.put(R.id.battle_aaa, 26);
        sViewsWithIds.put(R.id.battle_tv, 27);
        sViewsWithIds.put(R.id.four_battle, 28);
        sViewsWithIds.put(R.id.five_ll, 29);
        sViewsWithIds.put(R.id.five_launch_head_iv, 30);
        sViewsWithIds.put(R.id.five_launch_nick_tv, 31);
        sViewsWithIds.put(R.id.five_battle_nick_tv, 32);
        sViewsWithIds.put(R.id.five_battle_head_iv, 33);
        sViewsWithIds.put(R.id.five_launch_results_tv, 34);
        sViewsWithIds.put(R.id.five_battle_results_tv, 35);
        sViewsWithIds.put(R.id.five_gestures_one, 36);
        sViewsWithIds.put(R.id.five_gestures_two, 37);
        sViewsWithIds.put(R.id.five_gift, 38);
        sViewsWithIds.put(R.id.five_gift_hit, 39);
        sViewsWithIds.put(R.id.five_battle_tv, 40);
        sViewsWithIds.put(R.id.five_battle, 41);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with the single bit
     * 0x1L.
     */
    private  long mDirtyFlags = -1L;
    public DialogMoraBattleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the 41 id-mapped slots plus slot 0 for the root. A slot in sViewsWithIds at or
        // above 42 would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private DialogMoraBattleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's alphabetical field order, so the indices jump around.
        // battleAaa comes first, from bindings[26] (battle_aaa's slot). function, the first id
        // mapped, is the 28th view argument, from bindings[1].
        super(bindingComponent, root, 0
            , (TextView) bindings[26]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[25]
            , (ImageView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[41]
            , (ImageView) bindings[33]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[40]
            , (ImageView) bindings[36]
            , (ImageView) bindings[37]
            , (ImageView) bindings[38]
            , (TextView) bindings[39]
            , (ImageView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[28]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[5]
            );
        // Slot 0 holds the root. The cast requires the layout's root element to be a LinearLayout;
        // otherwise construction throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root for later
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, even though executeBindings has nothing
        // to apply.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this binding's
        // monitor.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from construction until executeBindings clears the flags, and again
                // after each invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and the value discarded, so callers
        // cannot detect an unknown variable id here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered, and the empty switch falls
        // through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so a concurrent
            // invalidateAll cannot slip in between the read and the clear.
            mDirtyFlags = 0;
        }
    }
}
