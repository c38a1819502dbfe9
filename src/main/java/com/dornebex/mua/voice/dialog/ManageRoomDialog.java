/*
 * Asks the user to confirm a room-management action under a settable title. Confirm notifies the
 * listener with onReportA(0) and then closes. Cancel just closes. With no listener set, confirm
 * only closes.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogManageRoomBinding;

public class ManageRoomDialog extends BaseDialog<DialogManageRoomBinding> {

    private CreateListener mListener;

    public ManageRoomDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_room;
    }

    @Override
    protected void initListener() {
        mBinding.confirm.setOnClickListener(view -> {
            if (mListener != null) {
                // Always passes 0; this dialog has no other value to report.
                mListener.onReportA(0);
            }
            dismiss();
        });
        mBinding.cancel.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setCreatListener(CreateListener listener) {
        this.mListener = listener;
    }

    public interface CreateListener {
        void onReportA(int hasPwd);
    }

    public void setTitleTv(String msg) {
        mBinding.title.setText(msg);
    }
}
