/*
 * Creates a room and loads the list of room tags, both over HTTP through getApi with a second
 * argument of 1. Create failures go to onCreateFailure while tag failures go to the general
 * onError, so the view can tell the two apart. The single view field is cleared in onDestroy, and
 * every callback checks it first.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.RoomTags;
import com.dornebex.mua.stub.entity.VoiceRoomBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.voice.contact.RoomCreateContact;

public class RoomCreatePresenterImpl extends BasePresenter implements RoomCreateContact.RoomCreatePresenter {
    private RoomCreateContact.IRoomCreateView mRoomCreateView;


    @Override
    public void create(String name, String msg, String tags) {
        // name, msg and tags go to createroom as given; tags is one string, not a list.
        addSubscription(getApi(RetrofitApi.class,1).createroom(name,msg,tags)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<VoiceRoomBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mRoomCreateView)
                            mRoomCreateView.onCreateFailure(code, error);
                    }

                    @Override
                    protected void onSuccess(VoiceRoomBean voiceRoomBean) {
                        // A null body is dropped silently, with neither onRoomCreated nor
                        // onCreateFailure called, so the view must not wait on one of them to
                        // finish.
                        if (null != mRoomCreateView && voiceRoomBean != null)
                            mRoomCreateView.onRoomCreated(voiceRoomBean.getRoom_info());
                    }
                }));
    }

    @Override
    public void getTagsList() {
        addSubscription(getApi(RetrofitApi.class,1).taglist()
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomTags>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mRoomCreateView)
                            mRoomCreateView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomTags roomTags) {
                        // The whole RoomTags object is passed on, possibly null.
                        if (null != mRoomCreateView)
                            mRoomCreateView.onRoomTags(roomTags);
                    }
                }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mRoomCreateView=null;
        super.onDestroy(owner);
    }
}
