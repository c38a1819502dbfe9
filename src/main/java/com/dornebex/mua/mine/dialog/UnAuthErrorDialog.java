package com.dornebex.mua.mine.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.DialogUnautherrorBinding;

/**
 * Tells that the identity check failed, with the reason.
 */
public class UnAuthErrorDialog extends BaseDialog<DialogUnautherrorBinding> {

    public UnAuthErrorDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unautherror;
    }

    @Override
    protected void initListener() {
        mBinding.confirmTv.setOnClickListener(v -> dismiss());
    }

    public void setContent(String content) {
        mBinding.contentTv.setText(content);
    }
}
