/*
 * Reads a room's details over HTTP and changes its settings through the shared RoomController
 * connection. roomDesc signs its request with the room id and passes the returned RoomDesc to the
 * view. setRoomPlay, setRoomName and setRoomWel each send a one-field JSON command and ignore the
 * send result, so the view hears nothing about whether a change was sent.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.RoomDesc;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.RoomSetContact;
import com.google.gson.JsonObject;

public class RoomSetPresenterImpl extends BasePresenter implements RoomSetContact.RoomSetPresenter {
    private RoomSetContact.IRoomSetView mRoomSetView;

    @Override
    public void roomDesc(String id) {
        // The signature is derived through signWith from the same id that is requested.
        addSubscription(getApi(RetrofitApi.class).room_detail(id, SignatureUtils.signWith(id))
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomDesc>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mRoomSetView)
                            mRoomSetView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomDesc roomDesc) {
                        if (null != mRoomSetView)
                            mRoomSetView.onRoomDesc(roomDesc);
                    }
                }));
    }

    @Override
    public void setRoomPlay(String desc) {
        JsonObject gson = new JsonObject();
        gson.addProperty("MsgId", 51);
        gson.addProperty("Desc", desc);
        // The boolean from sendRoomMsg is dropped, so callers cannot learn from this method
        // whether the send happened.
        RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void setRoomName(String name) {
        JsonObject gson = new JsonObject();
        gson.addProperty("MsgId", 49);
        gson.addProperty("Name", name);
        RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void setRoomWel(String welcom_msg) {
        JsonObject gson = new JsonObject();
        gson.addProperty("MsgId", 34);
        // The welcome text goes under the key WelcomMsg, spelled as written.
        gson.addProperty("WelcomMsg", welcom_msg);
        RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mRoomSetView=null;
        super.onDestroy(owner);
    }
}
