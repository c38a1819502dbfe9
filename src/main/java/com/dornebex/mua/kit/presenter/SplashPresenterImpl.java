/*
 * Runs the splash screen's auto-login and start-page ad requests through addSubscription and
 * forwards each result to the splash view while it is attached. Both requests use the same getApi
 * variant and the same null-checked callback pattern. onDestroy clears the view, so responses that
 * arrive afterwards are dropped.
 */
package com.dornebex.mua.kit.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.kit.contact.SplashContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.StartPageBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;

public class SplashPresenterImpl extends BasePresenter implements SplashContact.SplashPresenter {
    private SplashContact.ISplashView mSplashView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before the base teardown so late callbacks find no view.
        mSplashView = null;
        super.onDestroy(owner);
    }

    @Override
    public void autoLogin() {
        addSubscription(getApi(RetrofitApi.class, 1)
                .autologin()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        // A null bean reaches the view as a null user instead of throwing, so
                        // onAutoLogin must accept null.
                        User userInfo = null;
                        if (userBean != null) {
                            userInfo = userBean.getInfo();
                        }
                        if (mSplashView != null) {
                            mSplashView.onAutoLogin(userInfo);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mSplashView != null) {
                            // Auto-login failures go to onLoginFailure, separate from the generic
                            // onError that toLoadAD uses.
                            mSplashView.onLoginFailure(errorCode, errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void toLoadAD() {
        addSubscription(getApi(RetrofitApi.class, 1)
                .toLoadAD()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<StartPageBean>() {
                    @Override
                    protected void onSuccess(StartPageBean bean) {
                        if (mSplashView != null) {
                            // The whole start-page bean is passed to the view unchanged.
                            mSplashView.onLoadAd(bean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mSplashView != null) {
                            // Ad loading failures reach the view only through the generic onError.
                            mSplashView.onError(errorCode, errorMsg);
                        }
                    }
                })
        );
    }
}
