/*
 * Fetches a user's profile through the signed API and passes either the profile or the error code
 * and message to the conversation view, which onDestroy clears so that late responses are dropped.
 */
package com.dornebex.mua.app.im.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.app.im.contact.ConversationContact;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.SignatureUtils;

public class ConversationPresenterImpl extends BasePresenter implements ConversationContact.ConversationPresenter {

    private ConversationContact.IConversationView mConversationView;

    @Override
    public void getUserInfo(String targetUsername) {
        // The target username itself is sent as the first request argument and is also the value
        // that gets signed.
        String nowTime = targetUsername;
        String sign = SignatureUtils.signWith(nowTime);
        addSubscription(
                getApi(RetrofitApi.class).userInfo(nowTime, sign)
                        .compose(transformer())
                        .subscribe(new NewSubscriberCallBack<ProfileBean>() {
                            @Override
                            protected void onError(int code, String msg) {
                                if (mConversationView != null) {
                                    mConversationView.onError(code, msg);
                                }
                            }

                            @Override
                            protected void onSuccess(ProfileBean entity) {
                                // Unlike the emoji path in the chat presenter, a null body is
                                // still passed on to the view.
                                if (mConversationView != null) {
                                    mConversationView.onUserInfo(entity);
                                }
                            }
                        }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared first so any response arriving during or after the parent's teardown is ignored.
        mConversationView = null;
        super.onDestroy(owner);
    }
}
