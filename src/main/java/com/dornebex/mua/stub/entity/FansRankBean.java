/*
 * One ranking entry with eight fields, each exposed through a plain getter and setter that store
 * and return the value unchanged.
 */
package com.dornebex.mua.stub.entity;

public class FansRankBean {

    private String avatar;
    /**
     * Kept as a String, so sorting entries by it needs numeric parsing first; string comparison
     * would put 9 after 10.
     */
    private String coin;
    private String dukename;
    private String nickname;
    private String sex;
    private String user_id;
    /**
     * Levels are ints and default to zero when never set, unlike the string fields, which stay
     * null.
     */
    private int user_lv;
    private int vip_lv;

    public String getAvatar() {
        return avatar;
    }

    public String getCoin() {
        return coin;
    }

    public String getDukename() {
        return dukename;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getUser_lv() {
        return user_lv;
    }

    public int getVip_lv() {
        return vip_lv;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDukename(String dukename) {
        this.dukename = dukename;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_lv(int user_lv) {
        this.user_lv = user_lv;
    }

    public void setVip_lv(int vip_lv) {
        this.vip_lv = vip_lv;
    }
}
