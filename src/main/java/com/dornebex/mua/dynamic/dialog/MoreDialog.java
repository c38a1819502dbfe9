/*
 * Shows a "more" menu dialog in which reportTv calls onReport and shieldingTv calls onShielding on
 * the registered listener, then dismisses the dialog.
 */
package com.dornebex.mua.dynamic.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.databinding.DialogMoreBinding;

/**
 * 更多
 */
public class MoreDialog extends BaseDialog<DialogMoreBinding> {

    public MoreDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_more;
    }

    @Override
    protected void initListener() {
        mBinding.reportTv.setOnClickListener((v) -> {
            if (mListener != null) mListener.onReport();
            dismiss();
        });
        mBinding.shieldingTv.setOnClickListener((v) -> {
            if (mListener != null) mListener.onShielding();
            dismiss();
        });
    }

    private CreateListener mListener;

    /**
     * A new listener replaces any earlier one. Passing null makes both buttons only dismiss the
     * dialog.
     */
    public void setCreatListener(CreateListener listener) {
        mListener = listener;
    }

    public interface CreateListener {
        void onReport();

        void onShielding();
    }
}
