/*
 * Carries a user's id, nickname and room identity; it has only getters, so nothing in this class
 * changes them.
 */
package com.dornebex.mua.stub.entity.socket;

/**
 * 房间身份设置(MsgId 55)
 */
public class RoomManager {

    private String UserId;
    /**
     * 身份 0 普通用户 1 主持 2 管理员
     */
    private int Identity;
    private String NickName;

    public String getUserId() {
        return UserId;
    }

    public String getNickName() {
        return NickName;
    }

    public int getIdentity() {
        return Identity;
    }
}
