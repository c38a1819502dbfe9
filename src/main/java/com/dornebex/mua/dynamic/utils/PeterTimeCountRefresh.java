package com.dornebex.mua.dynamic.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornebex.mua.stub.utils.TimeUtils;

/**
 * Counts a voice clip down in its label: every tick shows the seconds left ("00:12").
 * onFinish, when given, runs once the time is up.
 */
public class PeterTimeCountRefresh extends CountDownTimer {

    private final TextView mTextView;
    private final Runnable mOnFinish;

    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval, TextView textView, Runnable onFinish) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mOnFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction rather than rounding: 12,900 ms left shows as 12
        // seconds.
        mTextView.setText(TimeUtils.formatTime((int) (millisUntilFinished / 1000)));
    }

    @Override
    public void onFinish() {
        // onFinish may be null; then nothing runs, and the label keeps the last tick's text.
        if (mOnFinish != null) {
            mOnFinish.run();
        }
    }
}
