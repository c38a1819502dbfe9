package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.e_2;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.RoomManagerContact;
import com.google.gson.o;

import java.util.List;

public class RoomManagerPresenterImpl extends BasePresenter implements RoomManagerContact.RoomManagerPresenter {
    private RoomManagerContact.IRoomManagerView mManagerView;

    @Override
    public void getManagers() {
        o gson = new o();
        gson.a("MsgId", 83);
        // The manager list arrives through the room socket, so it has no callback here and the
        // send result is ignored.
        RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void searchManagers(String id, String keyword) {
        // The signature is computed from the same id that is sent in the request.
        addSubscription(getApi(RetrofitApi.class).searchManagers(id, keyword, SignatureUtils.signWith(id))
                .a(transformer()).b(new NewSubscriberCallBack<RoomMIInfoBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mManagerView)
                            mManagerView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomMIInfoBean bean) {
                        // A null body becomes a null list for the view.
                        List<RoomMIInfoBean.AdministratorsBean> administratorsBeans = null == bean ? null : bean.getAdministrators();
                        if (null != mManagerView)
                            mManagerView.onSearchManager(administratorsBeans);
                    }
                }));
    }

    @Override
    public boolean setRoomManager(boolean isSet, String identity, int id) {
        o gson = new o();
        gson.a("MsgId", 31);
        gson.a("IsSet", isSet);
        // The int parameter named id is sent as "Identity", and the String named identity is sent
        // as "UserId". Check this mapping before renaming either.
        gson.a("Identity", id);
        gson.a("UserId", identity);
        return RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void onDestroy(e_2 owner) {
        mManagerView = null;
        super.onDestroy(owner);
    }
}
