/*
 * Outgoing request to enter a room, holding the room id and the password as plain strings on top
 * of BaseMsg; neither is checked or required here.
 */
package com.dornebex.mua.stub.entity.socket.send;

import com.dornebex.mua.stub.entity.socket.BaseMsg;

/**
 * 加入房间
 */
public class JoinRoom extends BaseMsg {
    /**
     * 房间Id
     */
    private String RoomId;
    /**
     * 密码
     */
    private String Password;

    public String getPassword() {
        return Password;
    }

    public String getRoomId() {
        return RoomId;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRoomId(String roomId) {
        RoomId = roomId;
    }
}
