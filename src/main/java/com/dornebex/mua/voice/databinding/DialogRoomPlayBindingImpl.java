/*
 * Binds the room-play dialog layout. It holds a dialog object and an intro string, shows the
 * string in contentTv, and calls close() on the dialog when closeIv is clicked. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose bits were set. The
 * constructor maps four view slots, wires the click listener and calls invalidateAll so that the
 * first pass applies everything.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dornebex.mua.voice.BR;
import com.dornebex.mua.voice.R;

/**
 * Implements the click Listener so that mCallback1 can hand clicks on closeIv back to this
 * binding.
 */
public class DialogRoomPlayBindingImpl extends DialogRoomPlayBinding implements com.dornebex.mua.voice.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title_tv is found by its ID and stored in slot 3. Slots 0–2 have no entry here, so
        // mapBindings locates those views through their binding tags instead.
        sViewsWithIds.put(R.id.title_tv, 3);
    }
    // listeners
    private final View.OnClickListener mCallback1;

    public DialogRoomPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: three tagged views in slots 0–2 plus title_tv in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used for mapping are cleared once the views have been captured.
        this.closeIv.setTag(null);
        this.contentTv.setTag(null);
        this.dialogRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dornebex.mua.voice.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the first binding pass attaches that listener
        // to closeIv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. executeBindings tests masks 0x4 and 0x6, so this one bit is
                // enough to apply both the click listener and the text.
                mDirtyFlags = 4L;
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
        if (BR.dlg == variableId) {
            setDlg((com.dornebex.mua.voice.dialog.RoomPlayDialog) variable);
        }
        else if (BR.playIntro == variableId) {
            setPlayIntro((String) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than dlg and playIntro, so the caller knows the
            // variable was not taken.
            return variableSet;
    }

    public void setDlg(@Nullable com.dornebex.mua.voice.dialog.RoomPlayDialog Dlg) {
        this.mDlg = Dlg;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1. A new dialog is only read when closeIv is
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dlg);
        super.requestRebind();
    }
    public void setPlayIntro(@Nullable String PlayIntro) {
        this.mPlayIntro = PlayIntro;
        synchronized(this) {
            // Example: bit 0x2 alone makes 0x2 & 0x6 nonzero, so the text is set again. 0x2 & 0x4
            // is zero, so the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playIntro);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dornebex.mua.voice.dialog.RoomPlayDialog Dlg = mDlg;
        java.lang.String PlayIntro = mPlayIntro;

        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.contentTv, PlayIntro);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dlg
        com.dornebex.mua.voice.dialog.RoomPlayDialog Dlg = mDlg;
        // dlg != null
        boolean DlgJavaLangObjectNull = false;

        DlgJavaLangObjectNull = (Dlg) != (null);
        // If no dialog has been set yet, a click does nothing.
        if (DlgJavaLangObjectNull) {
            Dlg.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dlg
        flag 1 (0x2L): playIntro
        flag 2 (0x4L): null
    flag mapping end*/
}
