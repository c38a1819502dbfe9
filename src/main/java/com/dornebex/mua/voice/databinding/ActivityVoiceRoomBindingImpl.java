/*
 * Binds a voice-room screen's view tree to typed fields. The constructor walks the inflated layout
 * once, collects 52 views into an array by index, and passes each one, cast to its widget type, to
 * the parent constructor. The binding has no data variables or observed fields, so its update
 * cycle is a single dirty flag. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it, with every access made under the
 * instance lock.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dornebex.mua.voice.R;

public class ActivityVoiceRoomBindingImpl extends ActivityVoiceRoomBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and finds views only by
     * their ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because
     * mapBindings puts the layout root there.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 through 51 below, plus the root at 0, make up the 52 slots passed to
        // mapBindings. A new view needs an unused index and a larger count.
        sViewsWithIds.put(R.id.room_bg_iv, 1);
        sViewsWithIds.put(R.id.notch_view, 2);
        sViewsWithIds.put(R.id.back_left, 3);
        sViewsWithIds.put(R.id.owner_rl, 4);
        sViewsWithIds.put(R.id.owner_iv, 5);
        sViewsWithIds.put(R.id.room_name_tv, 6);
        sViewsWithIds.put(R.id.attention_tv, 7);
        sViewsWithIds.put(R.id.room_id_tv, 8);
        sViewsWithIds.put(R.id.popularity_tv, 9);
        sViewsWithIds.put(R.id.tag_tv, 10);
        sViewsWithIds.put(R.id.ranking_rv, 11);
        sViewsWithIds.put(R.id.operate_iv, 12);
        sViewsWithIds.put(R.id.play_tv, 13);
        sViewsWithIds.put(R.id.btn_music, 14);
        sViewsWithIds.put(R.id.wave_view, 15);
        sViewsWithIds.put(R.id.avatar_iv, 16);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 17);
        sViewsWithIds.put(R.id.svga_pretty_avatariv, 18);
        sViewsWithIds.put(R.id.anim_iv, 19);
        sViewsWithIds.put(R.id.main_nick_tv, 20);
        sViewsWithIds.put(R.id.deputy_vice_phone_rv, 21);
        sViewsWithIds.put(R.id.cardiac_wave_iv, 22);
        sViewsWithIds.put(R.id.vice_phone_rv, 23);
        sViewsWithIds.put(R.id.room_msg_rv_ll, 24);
        sViewsWithIds.put(R.id.room_msg_rv_perch, 25);
        sViewsWithIds.put(R.id.room_msg_rv, 26);
        sViewsWithIds.put(R.id.banner, 27);
        sViewsWithIds.put(R.id.smash_egg_iv, 28);
        sViewsWithIds.put(R.id.bottom_layout_second, 29);
        sViewsWithIds.put(R.id.msg_iv, 30);
        sViewsWithIds.put(R.id.unread_msg, 31);
        sViewsWithIds.put(R.id.effect_status_iv, 32);
        sViewsWithIds.put(R.id.voice_status_iv, 33);
        sViewsWithIds.put(R.id.mute_iv, 34);
        sViewsWithIds.put(R.id.bottom_layout, 35);
        sViewsWithIds.put(R.id.function_iv, 36);
        sViewsWithIds.put(R.id.msg_tv, 37);
        sViewsWithIds.put(R.id.emoji_iv, 38);
        sViewsWithIds.put(R.id.mp_intro_tv, 39);
        sViewsWithIds.put(R.id.gift_iv, 40);
        sViewsWithIds.put(R.id.room_radio_float, 41);
        sViewsWithIds.put(R.id.radio_floating_bg, 42);
        sViewsWithIds.put(R.id.tv_msg, 43);
        sViewsWithIds.put(R.id.room_float_iv, 44);
        sViewsWithIds.put(R.id.enter_room_float, 45);
        sViewsWithIds.put(R.id.enter_room_float_bg_pretty, 46);
        sViewsWithIds.put(R.id.enter_room_float_head, 47);
        sViewsWithIds.put(R.id.enter_room_float_lv, 48);
        sViewsWithIds.put(R.id.enter_room_float_tv, 49);
        sViewsWithIds.put(R.id.svga_iv, 50);
        sViewsWithIds.put(R.id.enter_room_float_bg, 51);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with bit 0,
     * the only bit this class ever sets.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Builds the bindings array by walking root, then hands it to the private constructor.
     */
    public ActivityVoiceRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 52 must be at least one more than the largest index in sViewsWithIds,
        // which is 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the first argument is slot 19, which sViewsWithIds fills from R.id.anim_iv, cast to
        // MicroAnimView. The leading 0 is the count of observed local fields. If a cast type does
        // not match the view in the layout, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.dornebex.mua.voice.view.MicroAnimView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.dornebex.mua.core.view.banner.SlidingPlayView) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.dornebex.mua.lib.svga.SVGAImageView) bindings[51]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[42]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (com.dornebex.mua.core.view.chat.SimpleChatView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.ImageView) bindings[28]
            , (com.dornebex.mua.lib.svga.SVGAImageView) bindings[50]
            , (com.dornebex.mua.lib.svga.SVGAImageView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[33]
            , (com.dornebex.mua.core.view.WaveView) bindings[15]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0 because no variables contribute any further bits.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. requestRebind schedules executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag, and
            // again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value and returns true without storing anything, since this class
        // keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock that invalidateAll uses. An invalidation
        // that arrives after this block therefore stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
