/*
 * Builds small JSON commands and sends them over the shared RoomController connection.
 * forbiddenMsg sets the IsDisableMsg flag for a given id, and getForbiddens carries only its
 * MsgId. Each returns the send result, and no reply is handled here.
 */
package com.dornebex.mua.voice.presenter;

import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.google.gson.JsonObject;

public class RoomForbiddenPresenter extends BasePresenter {

    public boolean forbiddenMsg(String id, boolean isDisable) {
        JsonObject gson=new JsonObject();
        gson.addProperty("MsgId",28);
        gson.addProperty("IsDisableMsg",isDisable);
        gson.addProperty("Id",id);
        return RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    public boolean getForbiddens() {
        JsonObject gson=new JsonObject();
        gson.addProperty("MsgId",56);
        return RoomController.getInstance().sendRoomMsg(gson.toString());
    }
}
