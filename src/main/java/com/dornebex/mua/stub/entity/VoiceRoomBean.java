/*
 * Holds the result of creating a room, reduced to the new room's id nested under room_info. Either
 * level may be null when not filled.
 */
package com.dornebex.mua.stub.entity;

/**
 * 创建房间结果
 */
public class VoiceRoomBean {

    private RoomInfoBean room_info;

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    public static class RoomInfoBean {
        private String room_id;

        public String getRoom_id() {
            return room_id;
        }
    }
}
