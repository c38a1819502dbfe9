/*
 * Wraps an inflated view tree whose root is a LinearLayout and exposes fourteen of its descendants
 * as typed fields. The constructor walks the tree once through mapBindings into a 15-slot array,
 * with slot 0 for the root and slots 1 to 14 for the ids registered in sViewsWithIds. It then
 * passes those views to the parent in the parent's parameter order. No variables or observable
 * fields are bound, so the other methods only manage one pending-rebind flag: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it without changing any view.
 */
package com.dornebex.mua.dynamic.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dornebex.mua.dynamic.R;

public class ActivityReleaseDynamicBindingImpl extends ActivityReleaseDynamicBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example, mapBindings puts the view
     * with R.id.text_Et into bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.dynamic_topic_tv, 2);
        sViewsWithIds.put(R.id.text_Et, 3);
        sViewsWithIds.put(R.id.img_Rv, 4);
        sViewsWithIds.put(R.id.voice_ll, 5);
        sViewsWithIds.put(R.id.suspend_voice, 6);
        sViewsWithIds.put(R.id.voice_time, 7);
        sViewsWithIds.put(R.id.delete_voice, 8);
        sViewsWithIds.put(R.id.dynamic_topic_ll, 9);
        sViewsWithIds.put(R.id.dynamic_tag_tv, 10);
        sViewsWithIds.put(R.id.add_dynamic_img, 11);
        sViewsWithIds.put(R.id.add_voice, 12);
        sViewsWithIds.put(R.id.agree_dynamic_ch, 13);
        sViewsWithIds.put(R.id.agree_dynamic_tv, 14);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from creation until the
     * constructor's invalidateAll narrows it to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ActivityReleaseDynamicBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 15 must cover the highest slot used in sViewsWithIds, 14, plus the root at slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[11] goes first
        // and the EditText from bindings[3] is eleventh. The 0 means the base class watches no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.dornebex.mua.stub.view.TitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Reports every variable id as accepted while storing nothing.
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
            // Copying and zeroing the flags inside one lock means an invalidateAll that arrives
            // after this point sets a fresh flag instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
