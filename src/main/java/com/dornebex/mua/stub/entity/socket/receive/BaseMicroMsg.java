/*
 * Carries a mic-order position and a mic count on top of BaseMsg as two plain int properties with
 * no range checks; both read 0 until set.
 */
package com.dornebex.mua.stub.entity.socket.receive;

import com.dornebex.mua.stub.entity.socket.BaseMsg;

public class BaseMicroMsg extends BaseMsg{
    /**
     * 麦序位置
     */
    private int Number;
    /**
     *  麦位数
     */
    private int Level;

    public int getLevel() {
        return Level;
    }

    public int getNumber() {
        return Number;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
