/*
 * Extends BaseReMsg with one user's profile as seen in a room: the seat type and number, sex,
 * level, identity and four flags. Only the seat type and number have setters, so those two can
 * change after the object is filled while the rest stay read-only here.
 */
package com.dornebex.mua.stub.entity.socket;

import com.dornebex.mua.stub.entity.socket.receive.BaseReMsg;

/**
 * 查询用户信息结果(MsgId 46)
 */
public class MicroUser extends BaseReMsg {

    private WsUser User;
    /**
     * 所在麦位类型
     */
    private int Type;
    /**
     * 所在麦序位置
     */
    private int Number;
    /**
     * 性别 1 男 2 女
     */
    private int Sex;
    private int Level;
    /**
     * 身份 0 普通用户 1 主持 2 管理员 3 房主
     */
    private int UserIdentity;
    private boolean IsOnMicro;
    private boolean IsDisableMsg;
    private boolean IsDisabledMicro;
    private boolean IsAttention;

    public WsUser getUser() {
        return User;
    }

    public int getType() {
        return Type;
    }

    public int getNumber() {
        return Number;
    }

    public int getSex() {
        return Sex;
    }

    public int getLevel() {
        return Level;
    }

    public int getUserIdentity() {
        return UserIdentity;
    }

    /**
     * The getter names keep the Is prefix of the fields, giving isIsOnMicro and the like; callers
     * must use these exact names.
     */
    public boolean isIsOnMicro() {
        return IsOnMicro;
    }

    public boolean isIsDisableMsg() {
        return IsDisableMsg;
    }

    public boolean isIsDisabledMicro() {
        return IsDisabledMicro;
    }

    public boolean isIsAttention() {
        return IsAttention;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setNumber(int number) {
        Number = number;
    }
}
