/*
 * Handles three account-settings requests (feedback, logout and account clearing) and reports each
 * outcome to one of two optional view fields, checking for null first so late results after
 * onDestroy are ignored. Each request is composed with the base transformer and registered via
 * addSubscription.
 */
package com.dornebex.mua.mine.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.mine.contact.SettingContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.SignatureUtils;

import rx.Subscription;

public class SettingPresenterImpl extends BasePresenter implements SettingContact.SettingPresenter{
    /**
     * mFeedbackView serves only setFeedback; mSettingView receives both the logout and the
     * accountClear results.
     */
    private  SettingContact.IFeedbackView mFeedbackView;
    private  SettingContact.ISettingView mSettingView;

    @Override
    public void setFeedback(String feedback) {
        // The feedback is signed with a token-based signature instead of a value derived from the
        // request arguments.
        final String sign=SignatureUtils.signByToken();
        Subscription subscription=getApi(RetrofitApi.class).setFeedback(feedback,sign)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mFeedbackView!=null)
                            mFeedbackView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String info) {
                        if(mFeedbackView!=null)
                            mFeedbackView.onFeedback();
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void logout() {
        // Logout sends no arguments and no signature; the response body is ignored and only
        // success or failure reaches the view.
        Subscription subscription=getApi(RetrofitApi.class).logout()
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mSettingView!=null)
                            mSettingView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String info) {
                        if(mSettingView!=null)
                            mSettingView.onLogout();
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void accountClear() {
        // Account clearing uses the two-argument getApi overload with 1, and on success reports
        // onLogout exactly like logout, so the view handles both outcomes through one path.
        Subscription subscription=getApi(RetrofitApi.class,1).accountClear()
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String message) {
                        if(mSettingView!=null)
                            mSettingView.onError(code,message);
                    }

                    @Override
                    protected void onSuccess(String info) {
                        if(mSettingView!=null)
                            mSettingView.onLogout();
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Both views are cleared before delegating to the base onDestroy, so pending callbacks
        // find null.
        mFeedbackView=null;
        mSettingView=null;
        super.onDestroy(owner);
    }
}
