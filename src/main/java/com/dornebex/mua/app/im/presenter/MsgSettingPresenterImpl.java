/*
 * Sends one message-setting change to the server and, on success, reports the value that was sent
 * to the settings view; errors go to the view's onError, and onDestroy clears the view so late
 * responses are dropped.
 */
package com.dornebex.mua.app.im.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.app.im.contact.MsgSettingContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;

public class MsgSettingPresenterImpl extends BasePresenter implements MsgSettingContact.MsgSettingPresenter {
    private MsgSettingContact.IMsgSettingView mMsgSettingView;

    @Override
    public void fansmenusatatus(final String close) {
        addSubscription(
                getApi(RetrofitApi.class).fansmenusatatus(close)
                        .compose(transformer())
                        .subscribe(new NewSubscriberCallBack<String>() {
                            @Override
                            protected void onError(int code, String msg) {
                                if (mMsgSettingView != null) {
                                    mMsgSettingView.onError(code, msg);
                                }
                            }

                            @Override
                            protected void onSuccess(String entity) {
                                // The server's string body is ignored; the view receives the close
                                // argument the caller passed, held by the final parameter.
                                if (mMsgSettingView != null) {
                                    mMsgSettingView.onFansmenusatatus(close);
                                }
                            }
                        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Nulling the view here turns both callbacks into no-ops for responses that arrive later.
        mMsgSettingView = null;
        super.onDestroy(owner);
    }
}
