/*
 * Reply to a room join. Through BaseReMsg it carries the success code, and it adds two room ids as
 * plain string properties.
 */
package com.dornebex.mua.stub.entity.socket.receive;

public class JoinRoomMsg extends BaseReMsg {
    /**
     * 环信房间Id
     */
    private String HuanxinRoomId;
    private String ShengwangRoomId;

    public String getHuanxinRoomId() {
        return HuanxinRoomId;
    }

    public String getShengwangRoomId() {
        return ShengwangRoomId;
    }

    public void setHuanxinRoomId(String huanxinRoomId) {
        HuanxinRoomId = huanxinRoomId;
    }

    public void setShengwangRoomId(String shengwangRoomId) {
        ShengwangRoomId = shengwangRoomId;
    }
}
