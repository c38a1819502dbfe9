/*
 * Sends the trimmed name and ID number straight through RetrofitApi on an io thread and handles
 * the reply on the main thread, without a presenter. Success toasts, sets RESULT_OK and finishes;
 * an error hides progress and shows the server message in a single reused UnAuthErrorDialog,
 * leaving the form for another try. The subscription is kept so onDestroy can drop a request still
 * in flight.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityIdentityAuthBinding;
import com.dornebex.mua.mine.dialog.UnAuthErrorDialog;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Real-name verification: the user's name and ID card number are checked by the server; a failed
 * check is explained in a dialog, a passed one closes the screen.
 */
@Route(path = "/mine/auth")
public class PresentIdentityAuthActivity extends BaseActivity<ActivityIdentityAuthBinding, BasePresenter> {

    /**
     * Where the page was opened from (0 from the "not verified" dialog).
     */
    @Autowired(name = "type")
    int type;

    /**
     * Latest request, kept only so onDestroy can unsubscribe it.
     */
    private Subscription mSubscription;
    private UnAuthErrorDialog mErrorDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_auth;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
        // Both fields are trimmed before sending; no emptiness check happens in this class.
        subscribeClick(mBinding.submitTv, v -> submit(mBinding.nameEdit.getText().toString().trim(),
                mBinding.idCardEdit.getText().toString().trim()));
    }

    private void submit(String name, String idCard) {
        // Hidden in both onSuccess and onError, so the spinner ends whichever way the request
        // goes.
        showProgress();
        mSubscription = HttpHelper.instance().getApi(RetrofitApi.class).identityAuth(name, idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        hideProgress();
                        toastShort("认证成功");
                        // RESULT_OK tells a caller that started this page for a result that
                        // verification passed.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        hideProgress();
                        // One dialog is created on the first failure and reused, with its text
                        // replaced each time.
                        if (mErrorDialog == null) {
                            mErrorDialog = new UnAuthErrorDialog(mContext);
                        }
                        mErrorDialog.setContent(msg);
                        mErrorDialog.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mSubscription != null) {
            // Unsubscribing stops the callbacks from touching views after the activity is gone.
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
