/*
 * Asks the user to authenticate: cancel just closes the dialog, while confirm opens the
 * authentication page and then closes it.
 */
package com.dornebex.mua.stub.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogUnauthorizedBinding;
import com.dornebex.mua.stub.utils.PageJumpUtils;

public class UnauthorizedDialog extends BaseDialog<DialogUnauthorizedBinding> {


    public UnauthorizedDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_unauthorized;
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }

    @Override
    protected void initListener() {
        mBinding.cancel.setOnClickListener(v -> {
            this.dismiss();
        });
        mBinding.confirm.setOnClickListener(v -> {
            // Navigation runs before dismiss, so the dialog stays open until the jump call
            // returns.
            PageJumpUtils.jumpToAuth(0);
            this.dismiss();
        });
    }
}
