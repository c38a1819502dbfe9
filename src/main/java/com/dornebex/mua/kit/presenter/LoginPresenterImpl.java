/*
 * Runs the login screen's network calls (SMS code, phone login, third-party login, registration
 * and setting the user's sex) and drives the countdown on the resend-code TextView. Each request
 * chains getApi, compose(transformer()) and a NewSubscriberCallBack, and is registered through
 * addSubscription. Results go to one of three view fields: common, login or register. A callback
 * calls a view only after a null check on it. The timer field is shared by initSendCaptchaTv, the
 * timer's own onFinish and onDestroy, and onDestroy clears every view reference and the timer
 * before handing off to the base class.
 */
package com.dornebex.mua.kit.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.kit.contact.LoginContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.utils.MobEventUtils;
import com.dornebex.mua.stub.utils.StringUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;

public class LoginPresenterImpl extends BasePresenter implements LoginContact.LoginPresenter {

    /**
     * One minute in all, 60000 ms, with a tick every 1000 ms, so the label shows whole seconds
     * left.
     */
    private static final int COUNT_DOWN_TOTAL_MILLIS = 1000 * 60;
    private static final int COUNT_DOWN_INTERVAL_MILLIS = 1000;

    /**
     * Every callback reads these fields only after a null check, and onDestroy nulls them, so a
     * response that arrives late reaches no view.
     */
    private LoginContact.ILoginCommonView mLoginCommonView;
    private LoginContact.ILoginView mLoginView;
    private LoginContact.IRegisterView mRegisterView;

    /**
     * Non-null only while a countdown exists; onFinish and onDestroy reset it to null so the next
     * initSendCaptchaTv builds a fresh timer.
     */
    private CountDownTimer timer;

    @Override
    public void sendSMS(String phoneNum, String phone_type) {
        //发送短信 //告诉后台你的手机号码

        addSubscription(getApi(RetrofitApi.class)
                .sendSMS(phoneNum, phone_type)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String response) {

                    }

                    // The view receives the desc text of the full response model; the payload-only
                    // onSuccess overload above does nothing.
                    @Override
                    protected void onSuccess(ResponseModel<String> model) {
                        if (mLoginCommonView != null) {
                            mLoginCommonView.onSendSMS(model.desc);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mLoginCommonView != null) {
                            mLoginCommonView.onError(errorCode, errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void upUserSex(final String accountId, String sex) {
        // The request body is a JSON string holding the single key "sex" with the given value.
        String json = StringUtils.constructJson("sex", sex);
        addSubscription(getApi(RetrofitApi.class, 1)
                .updatesex(json)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        // The registration analytics event fires on every success, even when the
                        // view is already detached; accountId is final so this anonymous callback
                        // can capture it.
                        MobEventUtils.onRegisterEvent(AppUtils.getApp(), accountId);
                        if (mLoginCommonView != null) {
                            mLoginCommonView.onUpUserSex(userBean.getInfo());
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mLoginCommonView != null) {
                            mLoginCommonView.onError(errorCode, errorMsg);
                        }
                    }
                }));
    }

    @Override
    public void thirdlogin(String login_methods, String userid) {
        addSubscription(getApi(RetrofitApi.class, 1)
                .thirdlogin(login_methods, userid, "", "")
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        LogUtils.eTag("login", "三方登录成功 ");
                        if (mLoginView != null) {
                            mLoginView.onThirdLogin(userBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        LogUtils.eTag("login", "三方登录失败 errorCode = " + errorCode + " errorMsg = " + errorMsg);
                        if (mLoginView != null) {
                            mLoginView.onThirdLoginError(errorCode, errorMsg);
                        }

                    }
                })
        );
    }

    @Override
    public void initSendCaptchaTv(TextView mSendTv) {
        //处理计时器防止重复创建。
        if (timer == null) {
            // The send button is disabled only when a new timer is built; onFinish re-enables it.
            ViewBindUtils.setEnable(mSendTv, false);
            timer = new CountDownTimer(COUNT_DOWN_TOTAL_MILLIS, COUNT_DOWN_INTERVAL_MILLIS) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 42700 ms left shows as "42s".
                    ViewBindUtils.setText(mSendTv, (millisUntilFinished / 1000) + "s");
                }

                @Override
                public void onFinish() {
                    // Restores the button's enabled state and label, then nulls the timer so a
                    // later request creates a new one instead of reusing this instance.
                    ViewBindUtils.setEnable(mSendTv, true);
                    ViewBindUtils.setText(mSendTv, "获取验证码");
                    timer = null;
                }
            };
        }
        // Runs on both paths: a newly built timer starts, and an existing one is started again
        // rather than a second timer being created.
        timer.start();
    }

    @Override
    public void login(String phone, String password) {
        addSubscription(getApi(RetrofitApi.class, 1)
                .thirdlogin("1", "", phone, password)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        if (mLoginView != null) {
                            mLoginView.onLogin(userBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mLoginView != null) {
                            mLoginView.onError(errorCode, errorMsg);
                        }
                    }
                }));
    }

    @Override
    public void register(String phone, String captcha, String reg_methods, String inviterid) {
        addSubscription(getApi(RetrofitApi.class, 1)
                .register(phone, captcha, reg_methods, inviterid)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        if (mRegisterView != null) {
                            // Registration results go only to the register view, not the common or
                            // login view.
                            mRegisterView.onRegister(userBean);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        if (mRegisterView != null) {
                            mRegisterView.onError(errorCode, errorMsg);
                        }
                    }
                })
        );
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mLoginCommonView = null;
        mLoginView = null;
        mRegisterView = null;
        // Cancelling stops onTick and onFinish from writing to the TextView after the screen is
        // gone, and nulling lets a later call start over.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The base teardown runs after this presenter's own references are cleared.
        super.onDestroy(owner);
    }

}
