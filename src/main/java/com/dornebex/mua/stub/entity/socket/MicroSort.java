/*
 * Pairs a message id with a RoomData.MicroOrder payload, exposed through plain getters and
 * setters.
 */
package com.dornebex.mua.stub.entity.socket;

public class MicroSort {

    /**
     * MsgId : 7101
     * MicroOrderData : {"KeyValues":[{"Key":1,"Value":"content"}]}
     */

    private int MsgId;
    /**
     * The type is borrowed from RoomData, so any change to that nested class changes this payload
     * too.
     */
    private RoomData.MicroOrder MicroOrderData;

    public RoomData.MicroOrder getMicroOrderData() {
        return MicroOrderData;
    }

    public int getMsgId() {
        return MsgId;
    }


    public void setMicroOrderData(RoomData.MicroOrder microOrderData) {
        MicroOrderData = microOrderData;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

}
