/*
 * Manages a room's administrators through two channels. getManagers and setRoomManager send JSON
 * commands over the shared RoomController connection, while searchManagers queries over HTTP and
 * passes the matching administrators to the view. getManagers discards the send result and
 * setRoomManager returns it; replies to either command are not handled in this class. The view
 * field is cleared in onDestroy and checked by each HTTP callback.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.RoomManagerContact;
import com.google.gson.JsonObject;

import java.util.List;

public class RoomManagerPresenterImpl extends BasePresenter implements RoomManagerContact.RoomManagerPresenter {
    private RoomManagerContact.IRoomManagerView mManagerView;

    @Override
    public void getManagers() {
        JsonObject gson = new JsonObject();
        gson.addProperty("MsgId", 83);
        RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void searchManagers(String id, String keyword) {
        // Signed with signWith(id), so the signature is tied to the same id that is sent.
        addSubscription(getApi(RetrofitApi.class).searchManagers(id, keyword, SignatureUtils.signWith(id))
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomMIInfoBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mManagerView)
                            mManagerView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomMIInfoBean bean) {
                        // A null response becomes a null list rather than an empty one and is
                        // passed to the view as is.
                        List<RoomMIInfoBean.Admin> administratorsBeans = null == bean ? null : bean.getAdministrators();
                        if (null != mManagerView)
                            mManagerView.onSearchManager(administratorsBeans);
                    }
                }));
    }

    @Override
    public boolean setRoomManager(boolean isSet, String identity, int id) {
        JsonObject gson = new JsonObject();
        gson.addProperty("MsgId", 31);
        gson.addProperty("IsSet", isSet);
        // The int id goes into Identity and the string identity into UserId, crossing the
        // parameter names.
        gson.addProperty("Identity", id);
        gson.addProperty("UserId", identity);
        return RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mManagerView = null;
        super.onDestroy(owner);
    }
}
