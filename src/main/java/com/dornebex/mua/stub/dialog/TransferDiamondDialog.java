/*
 * Shows a transfer form with a user-id field, an amount field and two buttons whose handlers the
 * caller installs through chainable setters. A null handler falls back to dismissing the dialog.
 */
package com.dornebex.mua.stub.dialog;

import android.app.Dialog;
import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogTransferDiamondBinding;

public class TransferDiamondDialog extends BaseDialog<DialogTransferDiamondBinding> {

    public TransferDiamondDialog(Context context) {
        super(context);
    }

    @Override
    protected float getDimAmount() {
        return 0.2f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_transfer_diamond;
    }

    @Override
    protected float getWidthPercent() {
        return 0.77f;
    }


    public TransferDiamondDialog setLeftButton(final TransferDiamondDialog.OnClickListener listener) {
        // The left button reports empty strings for both fields, so its handler can't read the
        // form.
        OnClickListener listener1 = listener == null ? (userId, money, dialog) -> this.dismiss() : listener;
        mBinding.leftButton.setOnClickListener(v -> listener1.onClick("", "", this));
        return this;
    }

    /**
     * 设置确定按钮和被点击的监听
     *
     * @param listener 点击事件的监听
     */
    public TransferDiamondDialog setRightButton(final TransferDiamondDialog.OnClickListener listener) {
        OnClickListener listener1 = listener == null ? (userId, money, dialog) -> this.dismiss() : listener;
        // Reads and trims both fields at click time, so a handler sees the current input, which
        // may be empty.
        mBinding.rightButton.setOnClickListener(v -> {
            String userId = mBinding.editUserId.getText().toString().trim();
            String money = mBinding.editMoney.getText().toString().trim();
            listener1.onClick(userId, money, this);
        });
        return this;
    }



    /**
     * The Dialog argument lets a handler dismiss the dialog or keep it open itself.
     */
    public interface OnClickListener {
        void onClick(String userId, String money, Dialog dialog);
    }
}
