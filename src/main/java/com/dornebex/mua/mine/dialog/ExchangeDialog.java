package com.dornebex.mua.mine.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.DialogExchangeBinding;

/**
 * Asks to confirm an exchange of diamonds for UU coins.
 */
public class ExchangeDialog extends BaseDialog<DialogExchangeBinding> {

    private Runnable mOnEnsure;

    public ExchangeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exchange;
    }

    @Override
    protected void initListener() {
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
        mBinding.ensureTv.setOnClickListener(v -> {
            dismiss();
            if (mOnEnsure != null) {
                mOnEnsure.run();
            }
        });
    }

    public void setContent(String content) {
        mBinding.contentTv.setText(content);
    }

    public void setOnEnsureListener(Runnable onEnsure) {
        mOnEnsure = onEnsure;
    }
}
