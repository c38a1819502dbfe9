/*
 * Holds the room settings for display: name, rules text, welcome message and manager count. With
 * no setters, changed settings need a newly filled object.
 */
package com.dornebex.mua.stub.entity;

/**
 * 房间设置信息(room_detail)
 */
public class RoomDesc {

    private String room_name;
    /**
     * 玩法介绍
     */
    private String room_desc;
    private String room_welcome;
    /**
     * 管理员人数
     */
    private int manager_num;

    public String getRoom_name() {
        return room_name;
    }

    public String getRoom_desc() {
        return room_desc;
    }

    public String getRoom_welcome() {
        return room_welcome;
    }

    public int getManager_num() {
        return manager_num;
    }
}
