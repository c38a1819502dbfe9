/*
 * Holds an int id, a bg_name string and an int bg_id. Getters and setters read and replace each
 * one.
 */
package com.dornebex.mua.stub.entity;

public class RoomBgBean {

    private int id;
    private String bg_name;
    private int bg_id;

    /**
     * This is the only constructor, so every instance receives all three values when it is
     * created.
     */
    public RoomBgBean(int id, String bg_name, int bg_id) {
        this.id = id;
        this.bg_name = bg_name;
        this.bg_id = bg_id;
    }

    public int getBg_id() {
        return bg_id;
    }

    public String getBg_name() {
        return bg_name;
    }

    public int getId() {
        return id;
    }

    public void setBg_id(int bg_id) {
        this.bg_id = bg_id;
    }

    public void setBg_name(String bg_name) {
        this.bg_name = bg_name;
    }

    public void setId(int id) {
        this.id = id;
    }
}
