/*
 * Sends account-side requests through the RetrofitApi service and hands each result to one of two
 * views. The requests are my rooms, the follow list, unfollowing a room and removing a manager.
 * Each method builds an observable, applies transformer(), subscribes a NewSubscriberCallBack and
 * registers the subscription with addSubscription. Results for myRoom and removeManager go to
 * mView, and the follow-related calls go to mIFollowView. Both view fields are cleared in
 * onDestroy, and every callback checks its view for null first, so a response that arrives
 * afterwards is dropped.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.MineRooms;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.VoiceContact;

/**
 * Desc  回去我的主播页面的接口的实现类
 */

public class VoicePresenterImpl extends BasePresenter implements VoiceContact.VoicePresenter {
    private VoiceContact.IVoiceView mView;
    private VoiceContact.IFollowView mIFollowView;

    @Override
    public void myRoom(String fristpage) {
        // The page value is sent unchanged with a token-based signature. On failure the view
        // receives the fixed code 2 in place of the server's code, together with the server's
        // desc.
        addSubscription(getApi(RetrofitApi.class).myRoom(fristpage, SignatureUtils.signByToken()).compose
                        (transformer())
                .subscribe(new NewSubscriberCallBack<MineRooms>() {
                    @Override
                    protected void onSuccess(MineRooms myRoom) {
                        if (null != mView) {
                            mView.onMyRoom(myRoom);
                        }
                    }

                    @Override
                    protected void onError(int code, String desc) {
                        if (null != mView) {
                            mView.onError(2, desc);
                        }
                    }
                }));
    }

    @Override
    public void onRemoveAttentionRoom(final String roomid) {
        /**
         * 取消关注房间
         */
        addSubscription(getApi(RetrofitApi.class, 1).removeattentionroom(roomid).compose
                        (transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (null != mIFollowView) {
                            // roomid comes from the method argument, not from the response.
                            // Appending "" leaves a non-null id unchanged but turns null into the
                            // text "null".
                            mIFollowView.getRemoveAttentionRoom(roomid + "");
                        }
                    }

                    @Override
                    protected void onError(int code, String info) {
                        if (null != mIFollowView) {
                            mIFollowView.onError(3, info);
                        }
                    }
                }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Both views are cleared before super.onDestroy runs, so any callback that fires after
        // this point finds null and does nothing.
        this.mView = null;
        this.mIFollowView = null;
        super.onDestroy(owner);
    }

    @Override
    public void followlist(int page) {
        /**
         * 返回关注列表
         */
        addSubscription(getApi(RetrofitApi.class, 1).followlist("" + page).compose
                        (transformer())
                .subscribe(new NewSubscriberCallBack<MineRooms>() {
                    @Override
                    protected void onSuccess(MineRooms followlist) {
                        if (null != mIFollowView) {
                            mIFollowView.onFollowlist(followlist);
                        }
                    }

                    @Override
                    protected void onError(int code, String info) {
                        if (null != mIFollowView) {
                            mIFollowView.onError(2, info);
                        }
                    }
                }));
    }

    @Override
    public void removeManager(final String roomid, String userid) {
        //删除管理员
        addSubscription(getApi(RetrofitApi.class).removeManager(roomid, userid, SignatureUtils.signWith(roomid +
                userid)).compose
                        (transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (null != mView) {
                            mView.onRemoveManager(roomid);
                        }
                    }

                    @Override
                    protected void onError(int code, String desc) {
                        if (null != mView) {
                            mView.onError(1, desc);
                        }
                    }
                }));
    }
}
