/*
 * Carries a message id and a single boolean flag, with plain accessors.
 */
package com.dornebex.mua.stub.entity.socket;

public class ForbiddenMsg {

    /**
     * MsgId : 1033
     * IsDisableMsg : true
     */

    private int MsgId;
    private boolean IsDisableMsg;

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    /**
     * Reads false until set, because Java defaults boolean fields to false.
     */
    public boolean isIsDisableMsg() {
        return IsDisableMsg;
    }

    public void setIsDisableMsg(boolean isDisableMsg) {
        IsDisableMsg = isDisableMsg;
    }
}
