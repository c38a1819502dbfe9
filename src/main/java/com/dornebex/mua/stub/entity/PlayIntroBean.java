/*
 * Wraps a single room_desc string behind a plain getter and setter. The string stays null until it
 * is set.
 */
package com.dornebex.mua.stub.entity;

public class PlayIntroBean {
    private String room_desc;

    public String getRoom_desc() {
        return room_desc;
    }

    public void setRoom_desc(String room_desc) {
        this.room_desc = room_desc;
    }
}
