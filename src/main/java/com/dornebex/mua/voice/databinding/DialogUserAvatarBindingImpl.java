/*
 * Connects the views of a user avatar dialog layout to a UserAvatarDialog so that the dialog
 * receives their clicks. The constructor collects the layout's 29 views into an indexed array and
 * hands them to the superclass in a fixed order. setDlg and invalidateAll record what changed in a
 * shared bit mask and ask for a rebind. executeBindings then takes and clears that mask under a
 * lock and, when the dialog or everything is dirty, gives one shared click listener to 17 views.
 * That listener forwards each click to the dialog's onClick.
 */
package com.dornebex.mua.voice.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.lib.svga.SVGAImageView;
import com.dornebex.mua.voice.BR;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.dialog.UserAvatarDialog;

public class DialogUserAvatarBindingImpl extends DialogUserAvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression the fixed array slots 18 to 28. Slots
     * 0 to 17 hold the root and the 17 views whose clicks are bound.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.avatar_rl, 18);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 19);
        sViewsWithIds.put(R.id.pretty_avatar_svga, 20);
        sViewsWithIds.put(R.id.nick_tv, 21);
        sViewsWithIds.put(R.id.uid_tv, 22);
        sViewsWithIds.put(R.id.sex_iv, 23);
        sViewsWithIds.put(R.id.level_tv, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.center_layout, 26);
        sViewsWithIds.put(R.id.host_layout, 27);
        sViewsWithIds.put(R.id.manager_layout, 28);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Created the first time executeBindings has a non-null dialog, then kept and reused on later
     * rebinds instead of being rebuilt.
     */
    private OnClickListenerImpl mDlgOnClickAndroidViewViewOnClickListener;

    public DialogUserAvatarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an array of 29 entries, one per slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private DialogUserAvatarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the order of the superclass constructor's parameters, and each
        // index must match a slot filled by mapBindings. A wrong index hands over the wrong view
        // or fails the cast with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[18]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[10]
            , (ImageView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (View) bindings[25]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[21]
            , (ImageView) bindings[19]
            , (SVGAImageView) bindings[20]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ImageView) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            );
        // The tags placed by the layout for mapBindings have been read by now, so they are
        // cleared. Only the root keeps a tag, set by setRootTag below.
        this.avatarIv.setTag(null);
        this.cleanHeartTv.setTag(null);
        this.closeIv.setTag(null);
        this.closeMpTv.setTag(null);
        this.downMicroMine.setTag(null);
        this.downMpTv.setTag(null);
        this.followTv.setTag(null);
        this.forbiddenTv.setTag(null);
        this.handselTv.setTag(null);
        this.infoTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeRoom.setTag(null);
        this.removeTv.setTag(null);
        this.setHostTv.setTag(null);
        this.setManagerTv.setTag(null);
        this.speakTv.setTag(null);
        this.timeTv.setTag(null);
        this.timeTvOne.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the listeners get attached even
        // if setDlg is never called; in that case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind. executeBindings tests it together with the
                // dialog bit 0x2 through the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that setDlg and executeBindings use, so a change
            // made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        if (BR.isMine == variableId) {
            // Unboxing throws NullPointerException if variable is null or not a Boolean.
            setIsMine((boolean) variable);
        }
        else if (BR.dlg == variableId) {
            setDlg((UserAvatarDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMine(boolean IsMine) {
        // Only stores the value; it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mIsMine = IsMine;
    }
    @Override
    public void setDlg(UserAvatarDialog Dlg) {
        this.mDlg = Dlg;
        synchronized(this) {
            // Sets bit 0x2 under the lock before requesting the rebind, so the next
            // executeBindings sees that the dialog changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dlg);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask in one locked step, so a setDlg that arrives during this
            // bind sets a new bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UserAvatarDialog dlg = mDlg;
        OnClickListenerImpl dlgOnClickListener = null;

        // Example: after only setDlg the mask is 0x2, and 0x2 & 0x6 = 0x2, so the listener is
        // rebuilt. After invalidateAll it is 0x4, and 0x4 & 0x6 = 0x4, with the same result.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dlg != null) {
                        // When dlg is null this branch is skipped and dlgOnClickListener stays
                        // null, so the calls below remove any listener left from an earlier
                        // dialog.
                        dlgOnClickListener = ((mDlgOnClickAndroidViewViewOnClickListener == null) ? (mDlgOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDlgOnClickAndroidViewViewOnClickListener).setValue(dlg);
                }
        }
            if ((dirtyFlags & 0x6L) != 0) {
                // All 17 views share one listener instance, so UserAvatarDialog.onClick has to
                // tell them apart by the view it is given.
                this.avatarIv.setOnClickListener(dlgOnClickListener);
                this.cleanHeartTv.setOnClickListener(dlgOnClickListener);
                this.closeIv.setOnClickListener(dlgOnClickListener);
                this.closeMpTv.setOnClickListener(dlgOnClickListener);
                this.downMicroMine.setOnClickListener(dlgOnClickListener);
                this.downMpTv.setOnClickListener(dlgOnClickListener);
                this.followTv.setOnClickListener(dlgOnClickListener);
                this.forbiddenTv.setOnClickListener(dlgOnClickListener);
                this.handselTv.setOnClickListener(dlgOnClickListener);
                this.infoTv.setOnClickListener(dlgOnClickListener);
                this.removeRoom.setOnClickListener(dlgOnClickListener);
                this.removeTv.setOnClickListener(dlgOnClickListener);
                this.setHostTv.setOnClickListener(dlgOnClickListener);
                this.setManagerTv.setOnClickListener(dlgOnClickListener);
                this.speakTv.setOnClickListener(dlgOnClickListener);
                this.timeTv.setOnClickListener(dlgOnClickListener);
                this.timeTvOne.setOnClickListener(dlgOnClickListener);
            }
    }
    /**
     * Starts with every bit set; invalidateAll at the end of the constructor replaces this with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Static, so it holds a reference only to the dialog it is given and not to the binding.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private UserAvatarDialog value;

        @Override
        public void onClick(View view) {
            // Views receive this listener only after setValue was passed a non-null dialog, so
            // value is set whenever a click arrives.
            value.onClick(view);
        }

        // returns null when there is no dialog to forward clicks to
        public OnClickListenerImpl setValue(UserAvatarDialog value) {
            // Replaces any earlier dialog, so the single cached instance forwards clicks to the
            // most recently bound dialog.
            this.value = value;
            return value == null ? null : this;
        }
    }
}
