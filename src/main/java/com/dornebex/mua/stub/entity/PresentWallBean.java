/*
 * Holds six public string fields for one gift entry, including its count stored as the string num.
 * toString prints all six. Nothing here converts num to a number.
 */
package com.dornebex.mua.stub.entity;

public class PresentWallBean {

    public String gift_image;
    public String num;
    public String gift_name;
    public String gift_type;
    public String gift_animation;
    public String animation;

    @Override
    public String toString() {
        return "PresentWallBean{" +
                "gift_image='" + gift_image + '\'' +
                ", num='" + num + '\'' +
                ", gift_name='" + gift_name + '\'' +
                ", gift_type='" + gift_type + '\'' +
                ", gift_animation='" + gift_animation + '\'' +
                ", animation='" + animation + '\'' +
                '}';
    }
}
