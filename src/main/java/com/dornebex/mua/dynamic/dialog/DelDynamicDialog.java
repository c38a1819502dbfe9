/*
 * Shows a delete confirmation dialog in which reportTv calls onDelDynamic and shieldingTv calls
 * onCancle on the registered listener, then dismisses the dialog.
 */
package com.dornebex.mua.dynamic.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.databinding.DialogDelBinding;

/**
 * 删除动态
 */
public class DelDynamicDialog extends BaseDialog<DialogDelBinding> {

    public DelDynamicDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_del;
    }

    @Override
    protected void initListener() {
        mBinding.reportTv.setOnClickListener((v) -> {
            if (mListener != null) mListener.onDelDynamic();
            dismiss();
        });
        mBinding.shieldingTv.setOnClickListener((v) -> {
            if (mListener != null) mListener.onCancle();
            dismiss();
        });
    }

    /**
     * This field stays null until setCreatListener is called. Each click handler checks it for
     * null, so a tap without a listener only dismisses the dialog.
     */
    private CreateListener mListener;

    public void setCreatListener(CreateListener listener) {
        mListener = listener;
    }

    public interface CreateListener {
        void onDelDynamic();

        void onCancle();
    }
}
