/*
 * Wires the hammer-purchase dialog layout into DialogHammerBuyBinding. mapBindings collects twelve
 * views: the root ConstraintLayout in slot 0 and eleven id-matched children in slots 1 to 11. The
 * private constructor then casts these into the parent's fields. The binding holds no variables,
 * so its update cycle is a single dirty bit guarded by the instance lock. invalidateAll sets it
 * and requests a rebind, hasPendingBindings tests it, and executeBindings clears it.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dornebex.mua.voice.R;

public class DialogHammerBuyBindingImpl extends DialogHammerBuyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the slot in the bindings array that mapBindings fills for that id.
        // Numbers must be unique and lie between 1 and the array size minus one.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.ic_buy_hammer_title_iv, 2);
        sViewsWithIds.put(R.id.reduce_iv, 3);
        sViewsWithIds.put(R.id.number_edit, 4);
        sViewsWithIds.put(R.id.increase_iv, 5);
        sViewsWithIds.put(R.id.amount_tv, 6);
        sViewsWithIds.put(R.id.hammer_num_rv, 7);
        sViewsWithIds.put(R.id.buy_iv, 8);
        sViewsWithIds.put(R.id.left_anchor, 9);
        sViewsWithIds.put(R.id.bottom_anchor, 10);
        sViewsWithIds.put(R.id.close_iv, 11);
    }
    private long mDirtyFlags = -1L;
    private final android.support.constraint.ConstraintLayout mboundView0;

    public DialogHammerBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold the root plus indices 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogHammerBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the parent's parameter list. For example, amountTv receives slot 6,
        // filled from R.id.amount_tv, and bottomAnchor receives slot 10, filled from
        // R.id.bottom_anchor. A wrong index would put the wrong view in a field or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set by this class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll, until executeBindings
            // next runs.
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
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an invalidation is never lost between
        // the read and the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
