/*
 * Concrete binding for activity_login that hides the get-code TextView while isPasswordLogin is
 * true. setIsPasswordLogin stores the value, sets dirty bit 0x1 and requests a rebind;
 * executeBindings, run later by the framework, reads and clears the flags under the lock and, if
 * either bit is set, writes GONE or VISIBLE to that view. The constructor collects the root and
 * sixteen views into seventeen slots and marks all dirty, so the first pass applies the default
 * false and shows the button.
 */
package com.dornebex.mua.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dornebex.mua.BR;
import com.dornebex.mua.R;

/**
 * Slot 0 is the root and slot 1 the view whose visibility follows isPasswordLogin; the views with
 * ids follow from slot 2.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // get_code_tv has no entry here; it is found through its binding tag instead, which the
        // constructor clears after the lookup.
        sViewsWithIds.put(R.id.area_code_layout, 2);
        sViewsWithIds.put(R.id.area_code_tv, 3);
        sViewsWithIds.put(R.id.account_edit, 4);
        sViewsWithIds.put(R.id.password_edit, 5);
        sViewsWithIds.put(R.id.login_btn, 6);
        sViewsWithIds.put(R.id.vertify_login_tv, 7);
        sViewsWithIds.put(R.id.login_qq, 8);
        sViewsWithIds.put(R.id.login_wx, 9);
        sViewsWithIds.put(R.id.login_wb, 10);
        sViewsWithIds.put(R.id.protocol_tv, 11);
        sViewsWithIds.put(R.id.protocol_tv1, 12);
        sViewsWithIds.put(R.id.host_group, 13);
        sViewsWithIds.put(R.id.release_host, 14);
        sViewsWithIds.put(R.id.debug_host, 15);
        sViewsWithIds.put(R.id.local_host, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the bound getCodeTv and fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, so getCodeTv comes from slot 1
        // and debugHost from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag that mapBindings used to find this view.
        this.getCodeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it; on its own it makes executeBindings
                // apply the current isPasswordLogin.
                mDirtyFlags = 0x2L;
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
        // Only isPasswordLogin is recognised; any other id returns false so the caller knows it
        // was not applied. A null value here fails when unboxed to boolean.
        if (BR.isPasswordLogin == variableId) {
            setIsPasswordLogin((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPasswordLogin(boolean IsPasswordLogin) {
        this.mIsPasswordLogin = IsPasswordLogin;
        synchronized(this) {
            // OR keeps any bit still pending from an earlier change that has not been executed
            // yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear the change before the views are rebound.
        notifyPropertyChanged(BR.isPasswordLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPasswordLogin = mIsPasswordLogin;
        int isPasswordLoginViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both bits, so the initial pass (0x2) and a variable change (0x1) each
        // recompute; true gives GONE and false gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // isPasswordLogin ? View.GONE : View.VISIBLE
                isPasswordLoginViewGONEViewVISIBLE = ((isPasswordLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility is written only in passes where a flag was set, not on every rebind.
            this.getCodeTv.setVisibility(isPasswordLoginViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPasswordLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
