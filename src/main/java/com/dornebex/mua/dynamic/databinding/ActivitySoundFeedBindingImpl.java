/*
 * Locates the views of an inflated tree whose root is a RelativeLayout and hands ten of them to
 * ActivitySoundFeedBinding. The constructor runs mapBindings once over an 11-slot array indexed
 * through sViewsWithIds, with slot 0 as the root. It then reorders the slots into the parent's
 * parameter order. Because nothing is bound to data, the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without updating any view.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dornebex.mua.dynamic.R;

public class ActivitySoundFeedBindingImpl extends ActivitySoundFeedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers placed here must stay below the size 11 passed to mapBindings, since slot 0 is
     * reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_record_audio, 1);
        sViewsWithIds.put(R.id.record_audio_time_tv, 2);
        sViewsWithIds.put(R.id.again, 3);
        sViewsWithIds.put(R.id.aaaa, 4);
        sViewsWithIds.put(R.id.circle_progress_bar3, 5);
        sViewsWithIds.put(R.id.iv_recording, 6);
        sViewsWithIds.put(R.id.audition, 7);
        sViewsWithIds.put(R.id.iv_recording_hit, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.audio_empty_layout, 10);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;

    public ActivitySoundFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySoundFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.aaaa maps to 4, so bindings[4] is passed first as aaaa. The root
        // RelativeLayout in bindings[0] is a different view and is kept only in mboundView0.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (com.dornebex.mua.dynamic.view.CircleProgress) bindings[5]
                , (com.dornebex.mua.dynamic.view.audioRecord.RecordAudioView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is answered with true, though no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in the same lock keeps a later invalidateAll from
            // being wiped out by this pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
