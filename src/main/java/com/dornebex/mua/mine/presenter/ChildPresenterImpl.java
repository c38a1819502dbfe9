/*
 * Runs the teen-mode requests. Each public method sends one RetrofitApi call, applies
 * transformer() and hands the subscription to addSubscription. Results go to one of three view
 * slots: mChildView gets the password check, close, start and update-check answers, mSetChildView
 * gets the set and change password answers, and mChildStatusView gets the status query. Each
 * callback checks its slot for null before using it, so a reply that arrives after onDestroy has
 * cleared the slots is dropped instead of reaching a released view.
 */
package com.dornebex.mua.mine.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.mine.contact.ChildContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;

public class ChildPresenterImpl extends BasePresenter implements ChildContact.ChildPresenter {
    /**
     * 主View（关闭童少模式，修改密码，开启童少模式）
     */
    private ChildContact.IChildView mChildView;
    /**
     * 处理设置/修改童少模式密码的View
     */
    private ChildContact.ISetChildView mSetChildView;
    /**
     * 处理获取童少模式状态的View
     */
    private ChildContact.IChildStatusView mChildStatusView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Drops all three view references before the base teardown, so callbacks still in flight
        // hit the null checks and do nothing.
        mChildStatusView = null;
        mChildView = null;
        mSetChildView = null;
        super.onDestroy(owner);
    }

    @Override
    public void checkMoPwd(String password) {
        // Checks the teen-mode password with the server. The reply body is ignored and success
        // only calls onRestartChild, while a failure passes its code and message to the main view
        // unchanged.
        addSubscription(getApi(RetrofitApi.class).checkMoPwd(password).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mChildView != null) {
                            mChildView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mChildView != null) {
                            mChildView.onRestartChild();
                        }
                    }
                }));
    }

    @Override
    public void checkMoStatus() {
        addSubscription(getApi(RetrofitApi.class).checkMoStatus().compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mChildStatusView != null) {
                            // The status query answers through the error path, with the message
                            // first and the code second, which is the reverse of onError's own
                            // parameter order.
                            mChildStatusView.onChildStatus(msg, errorCode);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {

                    }
                }));
    }

    @Override
    public void closeMonitoring(String pwd) {
        // Sends the password to switch teen mode off. Success calls onCloseChild with no payload.
        addSubscription(getApi(RetrofitApi.class).closeMonitoring(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mChildView != null) {
                            mChildView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mChildView != null) {
                            mChildView.onCloseChild();
                        }
                    }
                }));
    }

    @Override
    public void setChildPwd(String pwd) {
        // This is the only callback in this presenter typed NewSubscriberCallBack<Object>, so any
        // reply shape is accepted. Both outcomes go to the set-password view, not the main view.
        addSubscription(getApi(RetrofitApi.class).setChildPwd(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mSetChildView != null) {
                            mSetChildView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        if (mSetChildView != null) {
                            mSetChildView.onSetChildPwd();
                        }
                    }
                }));
    }

    @Override
    public void startTeenagers(String pwd) {
        // Starting teen mode with a password reports success as onTimeIncrease on the main view.
        addSubscription(getApi(RetrofitApi.class).startTeenagers(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mChildView != null) {
                            mChildView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mChildView != null) {
                            mChildView.onTimeIncrease();
                        }
                    }
                }));
    }

    @Override
    public void upCheckMoPwd(String pwd) {
        addSubscription(getApi(RetrofitApi.class).upCheckMoPwd(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mChildView != null) {
                            mChildView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mChildView != null) {
                            // Returns the same password the caller sent. The anonymous class
                            // captures the effectively final parameter, so the view receives the
                            // value that passed the check.
                            mChildView.onPwdSuccess(pwd);
                        }
                    }
                }));
    }

    @Override
    public void upChildPwd(String pwd) {
        // Changing the password reports to the set-password view, as setChildPwd does, but success
        // ends in onUpChildPwd, so the view can tell a change from a first-time set.
        addSubscription(getApi(RetrofitApi.class).upChildPwd(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mSetChildView != null) {
                            mSetChildView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mSetChildView != null) {
                            mSetChildView.onUpChildPwd();
                        }
                    }
                }));
    }
}
