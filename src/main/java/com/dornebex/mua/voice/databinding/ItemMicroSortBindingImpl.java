/*
 * Binds three booleans to the visibility of four text views in item_micro_sort. mapBindings fills
 * an eight-slot array with the root LinearLayout sortLl at 0, the four views that carry
 * expressions at 1 to 4, and the three id-only views at 5 to 7. Each setter stores its value, sets
 * its own dirty bit, notifies observers and requests a rebind. executeBindings takes a snapshot of
 * the flags and clears them, then writes only the visibilities whose input bit, or the
 * full-refresh bit 0x8, is set.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.voice.BR;
import com.dornebex.mua.voice.R;

public class ItemMicroSortBindingImpl extends ItemMicroSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 0 to 4 are not in this table. mapBindings fills them from the binding tags on
        // those views, and the constructor reads all eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_tv, 5);
        sViewsWithIds.put(R.id.avatar_iv, 6);
        sViewsWithIds.put(R.id.nick_tv, 7);
    }

    public ItemMicroSortBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMicroSortBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the root and on the four views with visibility expressions,
        // once their slots have been filled.
        this.microSortTv.setTag(null);
        this.onWheatMicroTv.setTag(null);
        this.removeMicro.setTag(null);
        this.sortLl.setTag(null);
        this.upMicroTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. Each check mask (0x9, 0xa, 0xc) contains it, so
                // after invalidateAll the next pass rewrites all four visibilities. For example,
                // 0x8 & 0xa is nonzero, so the isManager views are updated.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // The ids are compared with BR constants. An unknown id returns false so the caller can
        // tell it was not handled. The (boolean) cast unboxes, so a null or non-Boolean value
        // throws.
        if (BR.isUpMicro == variableId) {
            setIsUpMicro((boolean) variable);
        }
        else if (BR.isManager == variableId) {
            setIsManager((boolean) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting the flag, so that executeBindings reads the new value. Bit
     * 0x1 falls only within mask 0x9, so only upMicroTv is rewritten.
     */
    public void setIsUpMicro(boolean IsUpMicro) {
        this.mIsUpMicro = IsUpMicro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isUpMicro);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls within mask 0xa, which covers onWheatMicroTv and removeMicro.
     */
    public void setIsManager(boolean IsManager) {
        this.mIsManager = IsManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isManager);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls within mask 0xc, which covers only microSortTv.
     */
    public void setIsSelf(boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A setter that runs during the pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isUpMicro = mIsUpMicro;
        boolean isManager = mIsManager;
        boolean isSelf = mIsSelf;
        // The branch bits from 0x10 to 0x200 record which side of each condition was taken. They
        // are set only on the local copy and are not read later in this method.
        if ((dirtyFlags & 0x9L) != 0) {

                if (isUpMicro) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                if (isManager) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (isSelf) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
        }

        int androidxDatabindingViewDataBindingSafeUnboxIsUpMicro = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsManager = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsSelf = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE. For example, after setIsSelf(false) the flags
            // are 0x4. Since 0x4 & 0xc is nonzero, the value becomes 8 and microSortTv is hidden.
            // Since 0x4 & 0x9 is 0, upMicroTv is left as it was.
            androidxDatabindingViewDataBindingSafeUnboxIsSelf = ((isSelf) ? (0) : (8));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsManager = ((isManager) ? (0) : (8));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsUpMicro = ((isUpMicro) ? (0) : (8));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.microSortTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSelf);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both views share the isManager result, so they are always shown or hidden together.
            this.onWheatMicroTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsManager);
            this.removeMicro.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsManager);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.upMicroTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsUpMicro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUpMicro
        flag 1 (0x2L): isManager
        flag 2 (0x4L): isSelf
        flag 3 (0x8L): null
        flag 4 (0x10L): isUpMicro ? 0 : 8, isUpMicro false
        flag 5 (0x20L): isUpMicro ? 0 : 8, isUpMicro true
        flag 6 (0x40L): isSelf ? 0 : 8, isSelf false
        flag 7 (0x80L): isSelf ? 0 : 8, isSelf true
        flag 8 (0x100L): isManager ? 0 : 8, isManager false
        flag 9 (0x200L): isManager ? 0 : 8, isManager true
    flag mapping end*/
}
