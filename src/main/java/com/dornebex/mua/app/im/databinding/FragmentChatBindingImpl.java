/*
 * Concrete binding for fragment_chat, with a RelativeLayout root and six views reached by id. Each
 * id gets a fixed slot in the array filled by mapBindings. The constructor casts those slots into
 * the parent's fields, then sets the single dirty flag and requests a rebind. executeBindings only
 * clears the flags.
 */
package com.dornebex.mua.app.im.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.app.im.R;

/**
 * The layout has no variables, so rebinding only clears the dirty flags.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.input_menu, 5);
        // Slots 1 to 6 plus the root at slot 0 give the count of 7 passed to mapBindings; a new
        // view with an id needs a new slot and a larger count.
        sViewsWithIds.put(R.id.recorder_view, 6);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: content is slot 2, the input menu 5,
        // the recorder 6, the list 4, the refresh layout 3 and the title bar 1, so reordering
        // either side breaks the casts.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.dornebex.mua.app.im.view.InputEmoJiView) bindings[5]
            , (com.dornebex.mua.app.im.view.VoiceRecorderView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[3]
            , (com.dornebex.mua.stub.view.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has no id of its own here, so it is held in this field and its tag is cleared
        // before setRootTag.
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
    public boolean setVariable(int variableId, Object variable)  {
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
        synchronized(this) {
            // Zeroing the flags under the lock is what makes hasPendingBindings report false after
            // a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
