/*
 * Concrete binding for fragment_mine, with a NestedScrollView as root. It maps thirty-five id'd
 * views plus the root in one pass, then hands them to the parent constructor in its parameter
 * order. Next it clears the root's tag, registers itself on the root and requests a first rebind.
 * No expressions or variables are bound, so the dirty flag is the only state and executeBindings
 * just consumes it.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.mine.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 35, and slot 0 is the root, which gives the 36 passed to
        // mapBindings; for example, R.id.parent_tv maps to 35 and ends up in parentTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.nick_tv, 3);
        sViewsWithIds.put(R.id.sex_iv, 4);
        sViewsWithIds.put(R.id.uid_tv, 5);
        sViewsWithIds.put(R.id.edit_iv, 6);
        sViewsWithIds.put(R.id.follow_num_tv, 7);
        sViewsWithIds.put(R.id.follow_tv, 8);
        sViewsWithIds.put(R.id.fs_num_tv, 9);
        sViewsWithIds.put(R.id.fs_tv, 10);
        sViewsWithIds.put(R.id.visitor_num_tv, 11);
        sViewsWithIds.put(R.id.visitor_hit, 12);
        sViewsWithIds.put(R.id.visitor_tv, 13);
        sViewsWithIds.put(R.id.wallet_tv, 14);
        sViewsWithIds.put(R.id.dynamic_layout, 15);
        sViewsWithIds.put(R.id.level_layout, 16);
        sViewsWithIds.put(R.id.level_tv, 17);
        sViewsWithIds.put(R.id.zb_tv, 18);
        sViewsWithIds.put(R.id.pack_tv, 19);
        sViewsWithIds.put(R.id.gh_tv, 20);
        sViewsWithIds.put(R.id.yq_tv, 21);
        sViewsWithIds.put(R.id.assist_layout, 22);
        sViewsWithIds.put(R.id.setting_tv, 23);
        sViewsWithIds.put(R.id.qy_tv, 24);
        sViewsWithIds.put(R.id.my_room, 25);
        sViewsWithIds.put(R.id.fans_rank_layout, 26);
        sViewsWithIds.put(R.id.gold_iv, 27);
        sViewsWithIds.put(R.id.silver_iv, 28);
        sViewsWithIds.put(R.id.copper_iv, 29);
        sViewsWithIds.put(R.id.auth_layout, 30);
        sViewsWithIds.put(R.id.auth_tv, 31);
        sViewsWithIds.put(R.id.younger_layout, 32);
        sViewsWithIds.put(R.id.younger_tv, 33);
        sViewsWithIds.put(R.id.parent_layout, 34);
        sViewsWithIds.put(R.id.parent_tv, 35);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings only records views by id and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are used out of sequence because the arguments follow the parent's alphabetical
        // order: assistLayout takes bindings[22], then authLayout takes bindings[30]. Changing
        // either list without the other hands views to the wrong fields or makes a cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dornebex.mua.stub.view.GradientColorTextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root NestedScrollView; its tag is cleared and setRootTag then attaches
        // this binding to root.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // that rebind has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock shared with hasPendingBindings and executeBindings,
        // so the three never see a half-updated state.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings brings it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true whatever variableId is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0, no observable fields are registered, so no change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; the batch then has no bound
            // expressions to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
