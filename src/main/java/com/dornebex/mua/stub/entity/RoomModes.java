/*
 * Lists the room modes on offer, each with an id, a display name and a room type, all as strings.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 房间模式
 */
public class RoomModes {

    private List<RoomModeBean> room_mode;

    public List<RoomModeBean> getRoom_mode() {
        return room_mode;
    }

    public static class RoomModeBean {
        /**
         * The name room_mode is used both for the outer list and for this entry's name string.
         */
        private String mode_id;
        /**
         * 模式名称
         */
        private String room_mode;
        /**
         * A string, like room_type in MineRooms.
         */
        private String room_type;

        public String getMode_id() {
            return mode_id;
        }

        public String getRoom_mode() {
            return room_mode;
        }

        public String getRoom_type() {
            return room_type;
        }
    }
}
