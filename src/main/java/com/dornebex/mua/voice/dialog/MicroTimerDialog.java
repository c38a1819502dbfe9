/*
 * Each time option calls onTime with its length in seconds; onTime passes the value to the
 * listener when one is set and then closes the dialog. The close icon only dismisses.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogMicroTimerBinding;

/**
 * Picks a speaking countdown for a seat: 30 s, 1, 2 or 5 minutes, handed to the listener in
 * seconds.
 */
public class MicroTimerDialog extends BaseDialog<DialogMicroTimerBinding> {

    private OnTimerListener mListener;

    public MicroTimerDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_micro_timer;
    }

    @Override
    protected void initListener() {
        mBinding.closeIv.setOnClickListener(v -> dismiss());
        // The buttons map to 30, 60, 120 and 300 seconds.
        mBinding.time30s.setOnClickListener(v -> onTime(30));
        mBinding.time1m.setOnClickListener(v -> onTime(60));
        mBinding.time2m.setOnClickListener(v -> onTime(120));
        mBinding.time5m.setOnClickListener(v -> onTime(300));
    }

    private void onTime(int seconds) {
        if (mListener != null) {
            mListener.onTimer(seconds);
        }
        // The dialog closes even when no listener is set.
        dismiss();
    }

    public void setOnTimerListener(OnTimerListener listener) {
        mListener = listener;
    }

    public interface OnTimerListener {
        void onTimer(int seconds);
    }
}
