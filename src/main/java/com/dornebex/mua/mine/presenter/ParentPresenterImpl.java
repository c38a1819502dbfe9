/*
 * Runs the parent-mode requests in the same way. Each public method sends one RetrofitApi call,
 * applies transformer() and registers it with addSubscription. mParentView receives the password
 * check, close and update-check results, mSetParentView receives the set and change password
 * results, and mParentStatusView receives the status query. Every callback tests its slot for null
 * first, and onDestroy clears all three slots, so replies that arrive after teardown go nowhere.
 */
package com.dornebex.mua.mine.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.mine.contact.ParentContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;

public class ParentPresenterImpl extends BasePresenter implements ParentContact.ParentPresenter {
    /**
     * 主View（关闭家长模式，修改密码，开启家长模式）
     */
    private ParentContact.IParentView mParentView;
    /**
     * 处理设置/修改家长模式密码的View
     */
    private ParentContact.ISetParentView mSetParentView;
    /**
     * 处理获取家长模式状态的View
     */
    private ParentContact.IParentStatusView mParentStatusView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clears the views before calling super, so pending callbacks see null and skip the view.
        mParentStatusView = null;
        mParentView = null;
        mSetParentView = null;
        super.onDestroy(owner);
    }

    @Override
    public void checkPaPwd(String password) {
        // Verifies the parent password. The reply body is ignored and success only calls
        // onRestartParent.
        addSubscription(getApi(RetrofitApi.class).checkPaPwd(password).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mParentView != null) {
                            mParentView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mParentView != null) {
                            mParentView.onRestartParent();
                        }
                    }
                }));
    }

    @Override
    public void checkParStatus() {
        addSubscription(getApi(RetrofitApi.class).checkParStatus().compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mParentStatusView != null) {
                            // Status arrives through the error callback, passed as message then
                            // code, which is the reverse of onError's own parameter order.
                            mParentStatusView.onParentStatus(msg, errorCode);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {

                    }
                }));
    }

    @Override
    public void closeParent(String pwd) {
        // Sends the password to turn parent mode off. The main view gets onCloseParent on success
        // and onError on failure.
        addSubscription(getApi(RetrofitApi.class).closeParent(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mParentView != null) {
                            mParentView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mParentView != null) {
                            mParentView.onCloseParent();
                        }
                    }
                }));
    }

    @Override
    public void setParentPwd(String pwd) {
        // Unlike the teen-mode counterpart, this callback is typed String. Both outcomes go to the
        // set-password view.
        addSubscription(getApi(RetrofitApi.class).setParentPwd(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mSetParentView != null) {
                            mSetParentView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mSetParentView != null) {
                            mSetParentView.onSetParentPwd();
                        }
                    }
                }));
    }

    @Override
    public void upCheckPaPwd(final String password) {
        addSubscription(getApi(RetrofitApi.class).upCheckPaPwd(password).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mParentView != null) {
                            mParentView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mParentView != null) {
                            // Hands the checked password back to the view. It is reachable here
                            // because the parameter is declared final and captured by the
                            // anonymous class.
                            mParentView.onPwdSuccess(password);
                        }
                    }
                }));
    }

    @Override
    public void upParentPwd(String pwd) {
        // A password change also reports to the set-password view, but through onUpParentPwd, so
        // it stays distinct from a first-time set.
        addSubscription(getApi(RetrofitApi.class).upParentPwd(pwd).compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mSetParentView != null) {
                            mSetParentView.onError(errorCode, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(String o) {
                        if (mSetParentView != null) {
                            mSetParentView.onUpParentPwd();
                        }
                    }
                }));
    }
}
