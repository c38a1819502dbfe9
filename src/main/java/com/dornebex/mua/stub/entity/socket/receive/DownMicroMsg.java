/*
 * Describes a user leaving a mic seat: the seat position, the mic count and whether the user was
 * removed. It declares its own copies of BaseMicroMsg's two fields rather than extending it.
 */
package com.dornebex.mua.stub.entity.socket.receive;

import com.dornebex.mua.stub.entity.socket.BaseMsg;

public class DownMicroMsg extends BaseMsg {
    /**
     * 麦序位置
     */
    private int Number;
    /**
     *  麦位数
     */
    private int Level;
    /**
     *  是否踢人 1为踢 0为自愿下麦
     */
    private boolean IsKick;

    public int getLevel() {
        return Level;
    }

    public int getNumber() {
        return Number;
    }

    public boolean isKick() {
        return IsKick;
    }

    public void setKick(boolean kick) {
        IsKick = kick;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
