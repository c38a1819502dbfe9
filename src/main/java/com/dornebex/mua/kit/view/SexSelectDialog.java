package com.dornebex.mua.kit.view;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.kit.R;
import com.dornebex.mua.kit.databinding.DialogSexSelectBinding;
import com.dornebex.mua.stub.utils.ViewBindUtils;

/**
 * First-login sex choice. Tapping a choice hands "1" (man) or "2" (woman) to the listener and
 * closes the dialog; it cannot be cancelled, since the account needs a sex to go on.
 */
public class SexSelectDialog extends BaseDialog<DialogSexSelectBinding> {

    public static final String SEX_MAN = "1";
    public static final String SEX_WOMAN = "2";

    private OnSexSelectListener mListener;

    public SexSelectDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sex_select;
    }

    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }

    @Override
    protected void initListener() {
        ViewBindUtils.RxClicks(mBinding.manTv, o -> select(SEX_MAN));
        ViewBindUtils.RxClicks(mBinding.womanTv, o -> select(SEX_WOMAN));
    }

    private void select(String sex) {
        if (mListener != null) {
            mListener.onSexSelect(sex);
        }
        dismiss();
    }

    public void setOnSexSelectListener(OnSexSelectListener listener) {
        mListener = listener;
    }

    public interface OnSexSelectListener {
        void onSexSelect(String sex);
    }
}
