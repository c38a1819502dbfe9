/*
 * Has no members of its own and only scopes RoomBean, a room card with id, name, image, visitor
 * count, lock flag and tags. RoomSearchs reuses RoomBean for its room results.
 */
package com.dornebex.mua.stub.entity;

public class HomeInfo {

    public static class RoomBean {
        private String room_id;
        private String room_name;
        private String room_image;
        /**
         * A string, not a number; parse it before comparing or sorting.
         */
        private String visitor_number;
        /**
         * 是否上锁 "1" 上锁
         */
        private String room_lock;
        /**
         * A single string, not a list of tags.
         */
        private String room_tags;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_image() {
            return room_image;
        }

        public String getVisitor_number() {
            return visitor_number;
        }

        public String getRoom_lock() {
            return room_lock;
        }

        public String getRoom_tags() {
            return room_tags;
        }
    }
}
