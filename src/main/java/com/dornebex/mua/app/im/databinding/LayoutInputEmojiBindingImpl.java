/*
 * Builds the concrete binding for layout_input_emoji. A static table maps each view ID and the
 * included function layout to a slot, mapBindings fills a nine-slot array from the view tree, and
 * the private constructor casts slots 1 to 8 into the parent's fields. The layout has no
 * variables, so the only tracked change is the included llMore binding. Dirty bits record either
 * that change or a full invalidation, and executeBindings clears them and runs llMore's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to llMore as
 * well.
 */
package com.dornebex.mua.app.im.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornebex.mua.app.im.BR;

public class LayoutInputEmojiBindingImpl extends LayoutInputEmojiBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total: 0 is the root LinearLayout, 1 the included layout, 2 to 8 the views
        // with IDs; the include entry on slot 0 places include_func_layout's binding in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_func_layout"},
            new int[] {1},
            new int[] {com.dornebex.mua.app.im.R.layout.include_func_layout});
        // Slot numbers here must match the casts in the private constructor, e.g. etContent is
        // read from bindings[3] as an EditText and elEmotion from bindings[8].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornebex.mua.app.im.R.id.ivAudio, 2);
        sViewsWithIds.put(com.dornebex.mua.app.im.R.id.etContent, 3);
        sViewsWithIds.put(com.dornebex.mua.app.im.R.id.btnAudio, 4);
        sViewsWithIds.put(com.dornebex.mua.app.im.R.id.ivEmo, 5);
        sViewsWithIds.put(com.dornebex.mua.app.im.R.id.ivMore, 6);
        sViewsWithIds.put(com.dornebex.mua.app.im.R.id.btnSend, 7);
        sViewsWithIds.put(com.dornebex.mua.app.im.R.id.elEmotion, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutInputEmojiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutInputEmojiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is localFieldCount: llMore is local field 0, the only case onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.dornebex.mua.app.im.view.EmoJiLayout) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dornebex.mua.app.im.databinding.IncludeFuncLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the same view as root; its tag is cleared and setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any earlier bits with the full-invalidation bit 0x2,
                // then invalidates the nested binding too.
                mDirtyFlags = 0x2l;
        }
        llMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, so a clean parent with a
        // dirty llMore still returns true.
        if (llMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlMore((com.dornebex.mua.app.im.databinding.IncludeFuncLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlMore(com.dornebex.mua.app.im.databinding.IncludeFuncLayoutBinding LlMore, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so a change flagged during the pass sets
            // them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs llMore's own pending bindings inside this pass.
        executeBindingsOn(llMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	
	@Override
	public void setLifecycleOwner(
		LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding receives the same lifecycle owner as this one.
		llMore.setLifecycleOwner(lifecycleOwner);
	}
	/* flag mapping
        flag 0 (0x1L): llMore
        flag 1 (0x2L): null
    flag mapping end*/
}
