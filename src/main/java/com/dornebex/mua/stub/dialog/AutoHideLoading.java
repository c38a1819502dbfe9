package com.dornebex.mua.stub.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dornebex.mua.core.R;
import com.dornebex.mua.core.databinding.DialogLoadingBinding;
import com.dornebex.mua.core.dialog.BaseDialog;

/**
 * Loading spinner that closes itself AUTO_HIDE_MILLIS after it is shown, if nothing closed it
 * before. tag is free for the caller (e.g. the id of the request it waits for); mDimAmount is read
 * when the spinner shows.
 */
public class AutoHideLoading extends BaseDialog<DialogLoadingBinding> {
    /**
     * Ten seconds.
     */
    private static final long AUTO_HIDE_MILLIS = 10_000L;

    public int tag;
    public float mDimAmount = 0f;

    /**
     * Bound to the main looper, so the timed dismiss runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoHide = this::dismiss;

    public AutoHideLoading(Context context) {
        super(context);
        // Back and outside taps cannot close it. Only dismiss or the timeout can.
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected float getWidthPercent() {
        return 0.3f;
    }

    @Override
    protected float getDimAmount() {
        return mDimAmount;
    }

    @Override
    public void show() {
        super.show();
        // Cancelling before posting makes a repeated show restart the ten seconds instead of
        // queuing a second timer.
        mHandler.removeCallbacks(mAutoHide);
        mHandler.postDelayed(mAutoHide, AUTO_HIDE_MILLIS);
    }

    @Override
    public void dismiss() {
        // Drops a pending timeout, so a later show cannot be closed early by the earlier timer.
        mHandler.removeCallbacks(mAutoHide);
        super.dismiss();
    }
}
