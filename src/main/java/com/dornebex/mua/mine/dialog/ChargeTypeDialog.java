package com.dornebex.mua.mine.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.DialogChargeTypeBinding;

/**
 * Choose how to pay: tapping Alipay or WeChat marks it and reports the choice.
 */
public class ChargeTypeDialog extends BaseDialog<DialogChargeTypeBinding> {

    public static final int PAY_ALI = 1;
    public static final int PAY_WX = 2;

    private OnPayTypeListener mListener;

    public ChargeTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_charge_type;
    }

    @Override
    protected void initListener() {
        mBinding.aliPay.setOnClickListener(v -> select(PAY_ALI));
        mBinding.wxPay.setOnClickListener(v -> select(PAY_WX));
    }

    private void select(int payType) {
        mBinding.aliSelectIv.setSelected(payType == PAY_ALI);
        mBinding.wxSelectIv.setSelected(payType == PAY_WX);
        dismiss();
        if (mListener != null) {
            mListener.onPayType(payType);
        }
    }

    public void setOnPayTypeListener(OnPayTypeListener listener) {
        mListener = listener;
    }

    public interface OnPayTypeListener {
        void onPayType(int payType);
    }
}
