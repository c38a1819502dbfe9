/*
 * Concrete binding for dialog_city_select. Its root is a MaxRelativeLayout rather than a
 * LinearLayout. mapBindings fills a five-slot array, which the constructor casts into the parent's
 * four view fields. A dirty-flag word under the instance lock records a pending rebind, and
 * executeBindings simply clears it because no view values are bound.
 */
package com.dornebex.mua.mine.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.view.MaxRelativeLayout;

public class DialogCitySelectBindingImpl extends DialogCitySelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow put order: cancel_tv 1, ensure_tv 2, province_wheel 3, city_wheel 4,
     * with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_tv, 1);
        sViewsWithIds.put(R.id.ensure_tv, 2);
        sViewsWithIds.put(R.id.province_wheel, 3);
        sViewsWithIds.put(R.id.city_wheel, 4);
    }
    private final MaxRelativeLayout mboundView0;

    public DialogCitySelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cityWheel takes slot 4 but is the second argument. provinceWheel takes slot 3 and is the
        // last.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (WheelView) bindings[4]
            , (TextView) bindings[2]
            , (WheelView) bindings[3]
            );
        // Slot 0 must be a MaxRelativeLayout, or this cast throws ClassCastException.
        this.mboundView0 = (MaxRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root with this binding so that a later bind on it finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after setting flag 0x1.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, which matches the 0 passed to the
        // parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flags atomically. The copied value is not used further.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
