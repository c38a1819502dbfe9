/*
 * Fills the eleven view fields of ItemRoomMicroBinding from one pass of mapBindings over a
 * FrameLayout-rooted tree. It then runs the library's dirty-flag protocol with a single bit. No
 * variables or observed fields are declared, so invalidation, pending checks and rebinding only
 * move that bit, and no view is changed after construction.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.core.view.WaveView;
import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.stub.view.SkipTextView;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.view.MicroAnimView;

public class ItemRoomMicroBindingImpl extends ItemRoomMicroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wave_view, 1);
        sViewsWithIds.put(R.id.avatar_iv, 2);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 3);
        sViewsWithIds.put(R.id.pretty_avatar_svga, 4);
        sViewsWithIds.put(R.id.anim_iv, 5);
        sViewsWithIds.put(R.id.lock_iv, 6);
        sViewsWithIds.put(R.id.skip_tv, 7);
        sViewsWithIds.put(R.id.anchor, 8);
        sViewsWithIds.put(R.id.forbid_micro, 9);
        sViewsWithIds.put(R.id.nick_tv, 10);
        sViewsWithIds.put(R.id.micro_xd_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRoomMicroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRoomMicroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its id was given, not the parameter position. For example,
        // anchor comes first but R.id.anchor got slot 8, so bindings[8] is passed, while waveView
        // comes last and reads slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (MicroAnimView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[3]
            , (SVGAImageView) bindings[4]
            , (SkipTextView) bindings[7]
            , (WaveView) bindings[1]
            );
        // The cast requires the layout root to be a FrameLayout; any other root type fails here
        // with ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it is what hasPendingBindings reports.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // No variable is declared, so any id and value is dropped, yet true is returned.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the lock that invalidateAll takes, so a concurrent
            // invalidation is either seen here or stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
