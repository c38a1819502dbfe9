/*
 * Implements the fragment_smash_egg binding. mapBindings walks the root into a 26-slot array: slot
 * 0 is the root RelativeLayout, and slots 1 to 25 are the views whose ids are listed in
 * sViewsWithIds. The private constructor reorders those slots to match the parent's alphabetical
 * parameter list. The layout declares no variables, so the remaining overrides only maintain a
 * single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.R;

public class FragmentSmashEggBindingImpl extends FragmentSmashEggBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 25, in the order the ids are listed here. The
        // constructor reads them by these numbers, so changing an index here without changing the
        // matching cast below would hand a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.egg_close_iv_a, 1);
        sViewsWithIds.put(R.id.sel_egg_ll, 2);
        sViewsWithIds.put(R.id.smash_eggs_title_iv, 3);
        sViewsWithIds.put(R.id.sel_gol_egg_iv, 4);
        sViewsWithIds.put(R.id.sel_color_egg_iv, 5);
        sViewsWithIds.put(R.id.gol_egg_bean_tv, 6);
        sViewsWithIds.put(R.id.gold_gift_rv, 7);
        sViewsWithIds.put(R.id.color_egg_bean_tv, 8);
        sViewsWithIds.put(R.id.color_gift_rv, 9);
        sViewsWithIds.put(R.id.gold_eggs_cl, 10);
        sViewsWithIds.put(R.id.egg_help_iv, 11);
        sViewsWithIds.put(R.id.go_back_one_icv, 12);
        sViewsWithIds.put(R.id.egg_close_iv, 13);
        sViewsWithIds.put(R.id.egg_title_iv, 14);
        // Slot 15 is passed as the first argument, anchor, although it is the fifteenth entry
        // here.
        sViewsWithIds.put(R.id.anchor, 15);
        sViewsWithIds.put(R.id.ic_egg_num_tv, 16);
        sViewsWithIds.put(R.id.hammer_num_tv, 17);
        sViewsWithIds.put(R.id.smash_egg_aaa, 18);
        sViewsWithIds.put(R.id.smash_egg_iv, 19);
        sViewsWithIds.put(R.id.smash_egg_action_sv, 20);
        sViewsWithIds.put(R.id.smash_num_layout, 21);
        sViewsWithIds.put(R.id.smash_egg_5, 22);
        sViewsWithIds.put(R.id.smash_egg_25, 23);
        sViewsWithIds.put(R.id.smash_egg_100, 24);
        sViewsWithIds.put(R.id.hammer_buy_iv, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll reduces it to 0x1, and
     * executeBindings brings it to zero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSmashEggBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 covers slot 0 for the root plus indexes 1 to 25 from sViewsWithIds. Any new
        // id with a higher index would need a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSmashEggBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the fifth
        // argument is eggCloseIvA, taken from slot 1 because R.id.egg_close_iv_a maps to 1, and
        // the last is smashNumLayout from slot 21.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root that mapBindings captured in bindings[0]. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true from
        // construction until executeBindings first runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every variableId is reported as accepted
        // and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is no observed field whose change could
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the same lock that invalidateAll and
            // hasPendingBindings use. An invalidation that arrives during this block is therefore
            // either cleared here or sets the flag again afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
