/*
 * Holds only an integer message type, exposed through one getter and one setter.
 */
package com.dornebex.mua.stub.entity.socket;

public class BaseMsg {

    /**
     * MsgId : 消息类型

     */

    private int MsgId;

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

}
