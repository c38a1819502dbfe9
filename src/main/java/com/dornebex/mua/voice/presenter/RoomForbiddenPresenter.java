package com.dornebex.mua.voice.presenter;

import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.google.gson.o;

/**
 * Room moderation actions sent as socket messages; the boolean result is whatever sendRoomMsg
 * returns.
 */
public class RoomForbiddenPresenter extends BasePresenter {

    public boolean forbiddenMsg(String id, boolean isDisable) {
        o gson=new o();
        gson.a("MsgId",28);
        // The same message id both mutes and unmutes; isDisable chooses which one.
        gson.a("IsDisableMsg",isDisable);
        gson.a("Id",id);
        return RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    public boolean getForbiddens() {
        o gson=new o();
        gson.a("MsgId",56);
        return RoomController.getInstance().sendRoomMsg(gson.toString());
    }
}
