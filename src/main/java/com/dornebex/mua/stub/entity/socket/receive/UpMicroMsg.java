/*
 * Extends BaseReMsg with one seat, reusing RoomData.MicroInfosBean so it carries the same type,
 * number, user, flags and countdown fields as a seat in the room data.
 */
package com.dornebex.mua.stub.entity.socket.receive;

import com.dornebex.mua.stub.entity.socket.RoomData;

/**
 * 上麦(MsgId 7)
 */
public class UpMicroMsg extends BaseReMsg {

    private RoomData.MicroInfosBean MicroInfo;

    public RoomData.MicroInfosBean getMicroInfo() {
        return MicroInfo;
    }

    public void setMicroInfo(RoomData.MicroInfosBean microInfo) {
        MicroInfo = microInfo;
    }
}
