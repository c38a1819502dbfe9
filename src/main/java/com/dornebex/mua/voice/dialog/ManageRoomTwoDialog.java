/*
 * Asks the user to confirm a room-management action. The message is given as HTML and the dialog
 * is 77% of the screen wide. Confirm calls the listener's onReportA(0), if a listener is set, then
 * closes. Cancel only closes. Unlike ManageRoomDialog, the message text goes through
 * Html.fromHtml, so markup in it is rendered as styling.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.text.Html;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogManageTwoRoomBinding;

public class ManageRoomTwoDialog extends BaseDialog<DialogManageTwoRoomBinding> {

    private CreateListener mListener;

    public ManageRoomTwoDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_two_room;
    }

    @Override
    protected void initListener() {
        mBinding.confirm.setOnClickListener(view -> {
            if (mListener != null) {
                // The value passed is fixed at 0, whatever the dialog shows.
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

    public void setContentText(String content) {
        mBinding.title.setText(Html.fromHtml(content));
    }

    @Override
    protected float getWidthPercent() {
        return 0.77f;
    }
}
