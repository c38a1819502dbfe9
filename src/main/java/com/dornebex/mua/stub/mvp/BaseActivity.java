package com.dornebex.mua.stub.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mua.core.databinding.DialogLoadingBinding;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.utils.Const;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Base of every screen. onCreate runs, in order: the content view through data binding, the
 * ARouter field injection, the presenter (attached to this view), handleIntent,
 * handleSavedInstanceState (only with a saved state), initView, initListener, and the EventBus
 * registration for classes marked with @BindEventBus.
 * The fields are public because listener classes of the room screen read them from outside.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity implements IView {

    protected final String TAG = getClass().getSimpleName();

    public B mBinding;
    public P mPresenter;
    public Context mContext;

    private Dialog mProgressDialog;

    protected abstract int getLayoutId();

    /**
     * May return null for a screen without a presenter.
     */
    protected abstract P initPresenter();

    protected abstract void initView();

    protected void initListener() {

    }

    /**
     * isNewIntent is false from onCreate and true from onNewIntent.
     */
    protected void handleIntent(Intent intent, boolean isNewIntent) {

    }

    /**
     * Called only when there is a saved state.
     */
    protected void handleSavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding must exist before initView runs, because subclasses read mBinding there.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Injection runs before the presenter and handleIntent, so both can read routed fields.
        ARouter.getInstance().inject(this);
        mPresenter = initPresenter();
        // initPresenter may return null, so any use of mPresenter in a subclass must allow for
        // that.
        if (mPresenter != null) {
            mPresenter.onAttach(this);
        }
        handleIntent(getIntent(), false);
        if (savedInstanceState != null) {
            handleSavedInstanceState(savedInstanceState);
        }
        initView();
        initListener();
        // Registered last, so no event reaches the screen before its views are set up.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent, true);
    }

    @Override
    protected void onDestroy() {
        // Uses the same annotation check as onCreate; the two must stay matched, or EventBus keeps
        // a reference to the destroyed activity.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        // Dismissing here avoids leaking the window of a dialog that is still showing when the
        // activity goes.
        hideProgress();
        super.onDestroy();
    }

    /**
     * Shows the message as a toast.
     */
    @Override
    public void onError(int code, String msg) {
        toastShort(msg);
    }

    @Override
    public void showProgress() {
        // A dialog shown on a finishing activity may fail to attach its window, so it is skipped.
        if (isFinishing()) {
            return;
        }
        // Created on first use and reused for later calls.
        if (mProgressDialog == null) {
            mProgressDialog = createProgressDialog(this);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void toastShort(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Clicks within Const.VIEW_THROTTLE_TIME of the last handled one are dropped.
     */
    protected void subscribeClick(View view, Action1<View> action) {
        throttleClick(view, action);
    }

    /**
     * Dark status bar icons (true) or light ones (false), where the system supports it.
     */
    protected void setNativeLightStatusBar(boolean dark) {
        // The light status bar flag exists from API 23 (M); older systems keep their default
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                // The LIGHT_STATUS_BAR flag asks for dark icons, so it is set when dark is true.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * Static and package-private so that BaseFragment uses the same throttle.
     */
    static void throttleClick(View view, Action1<View> action) {
        view.setOnClickListener(new View.OnClickListener() {
            // Kept per listener, so each view throttles on its own.
            private long mLastClickTime;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // A stored 0 means no click yet, so the first click always passes. elapsedRealtime
                // is not moved by clock changes. With a 500 ms throttle, clicks at 1000 and 1300
                // run only the first.
                if (mLastClickTime != 0 && now - mLastClickTime < Const.VIEW_THROTTLE_TIME) {
                    return;
                }
                // Only handled clicks reset the window; dropped clicks do not extend it.
                mLastClickTime = now;
                action.call(v);
            }
        });
    }

    /**
     * The loading spinner (core layout dialog_loading) in a plain dialog with no title.
     */
    static Dialog createProgressDialog(Context context) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested once
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // Touches outside do not close it; Back still can, since setCancelable is left at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            // A transparent window background, so only the spinner layout shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
