/*
 * Shows a two-button dialog in which tapping reportTv calls onPhoto and tapping shieldingTv calls
 * oncCamera on the listener set through setCreatListener. Either tap then dismisses the dialog.
 */
package com.dornebex.mua.dynamic.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.databinding.DialogAddimgBinding;

/**
 * 添加图片
 */
public class AddPictureDialog extends BaseDialog<DialogAddimgBinding> {

    public AddPictureDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_addimg;
    }

    @Override
    protected void initListener() {
        mBinding.reportTv.setOnClickListener((v) -> {
            if (mListener != null) mListener.onPhoto();
            // Dismiss is called after the callback returns, so the listener runs first, and it
            // also runs when no listener is set.
            dismiss();
        });
        mBinding.shieldingTv.setOnClickListener((v) -> {
            if (mListener != null) mListener.oncCamera();
            dismiss();
        });
    }

    private CreateListener mListener;

    public void setCreatListener(CreateListener listener) {
        mListener = listener;
    }

    public interface CreateListener {
        void onPhoto();

        void oncCamera();
    }
}
