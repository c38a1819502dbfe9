/*
 * Concrete binding for activity_profile that finds every id-bearing view once, hands them to
 * ActivityProfileBinding's constructor, and keeps a dirty-flag word for the base class's rebind
 * cycle. The static id table maps each view id to a slot in the array that mapBindings fills, with
 * slot 0 reserved for the root. No variables or observable fields are bound here. As a result,
 * executeBindings only clears the flags and never writes to a view, and the class's lasting effect
 * is the view lookup.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dornebex.mua.mine.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a bindings-array index. For example, R.id.SPbanner maps to 2, which
        // is why the constructor casts bindings[2] to SlidingPlayView as its first view argument.
        // Indexes 1 to 37 are each used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_rl, 1);
        sViewsWithIds.put(R.id.SPbanner, 2);
        sViewsWithIds.put(R.id.voice_room_cl, 3);
        sViewsWithIds.put(R.id.aaaaa, 4);
        sViewsWithIds.put(R.id.profile_iv, 5);
        sViewsWithIds.put(R.id.profile_layer, 6);
        sViewsWithIds.put(R.id.bbbbb, 7);
        sViewsWithIds.put(R.id.room_name_tv, 8);
        sViewsWithIds.put(R.id.dddd, 9);
        sViewsWithIds.put(R.id.info_tv, 10);
        sViewsWithIds.put(R.id.birth_tv, 11);
        sViewsWithIds.put(R.id.xz_tv, 12);
        sViewsWithIds.put(R.id.city_tv, 13);
        sViewsWithIds.put(R.id.creation_time_tv, 14);
        sViewsWithIds.put(R.id.gift_rl, 15);
        sViewsWithIds.put(R.id.gift_count_tv, 16);
        sViewsWithIds.put(R.id.gift_more, 17);
        sViewsWithIds.put(R.id.no_gift, 18);
        sViewsWithIds.put(R.id.gRecyclerView, 19);
        sViewsWithIds.put(R.id.is_show_bottom, 20);
        sViewsWithIds.put(R.id.personal_rl, 21);
        sViewsWithIds.put(R.id.nick_tv, 22);
        sViewsWithIds.put(R.id.sex_iv, 23);
        sViewsWithIds.put(R.id.uid_tv, 24);
        sViewsWithIds.put(R.id.focus_tv, 25);
        sViewsWithIds.put(R.id.sing_tv, 26);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 27);
        sViewsWithIds.put(R.id.pretty_avatar_svga, 28);
        sViewsWithIds.put(R.id.head_iv, 29);
        sViewsWithIds.put(R.id.back_iv, 30);
        sViewsWithIds.put(R.id.title_nick_tv, 31);
        sViewsWithIds.put(R.id.operate_ll, 32);
        sViewsWithIds.put(R.id.operate_iv, 33);
        sViewsWithIds.put(R.id.bottom_layout, 34);
        sViewsWithIds.put(R.id.follow_tv, 35);
        sViewsWithIds.put(R.id.chat_tv, 36);
        sViewsWithIds.put(R.id.gift_layout, 37);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: 37 mapped ids plus slot 0 for the root. An id entry added above
        // needs this count raised, or its index falls past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. Each cast must match
        // both the slot from sViewsWithIds and the parameter type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dornebex.mua.core.view.banner.SlidingPlayView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[35]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (com.dornebex.mua.lib.svga.SVGAImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (com.dornebex.mua.core.view.VoicePlaying) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer, which runs once super()
        // returns, so the binding already reads as pending. This call narrows the flags to 0x1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags, which invalidateAll may write from any thread while
        // executeBindings reads it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so the value is dropped and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means an invalidateAll arriving during this pass sets
        // the flags again for the next one; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
