/*
 * Plain data holder for one user's ranking row, with ten private fields covering ids, nickname,
 * avatar, sex, two levels, a name, a coin amount and a room id, each reached only through a getter
 * and setter pair.
 */
package com.dornebex.mua.stub.entity;

public class TotalRank {

    private String userid;
    private String nickname;
    private String avatar;
    private String sex;
    private String rankid;
    /**
     * vip_lv and user_lv are the only int fields and default to 0; the other eight are Strings
     * that stay null until set.
     */
    private int vip_lv;
    private String dukename;
    private int user_lv;
    /**
     * coin is a String, not a number, so sorting or summing rows by it needs parsing first.
     */
    private String coin;
    private String roomid;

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

    public String getRankid() {
        return rankid;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getSex() {
        return sex;
    }

    public int getUser_lv() {
        return user_lv;
    }

    public String getUserid() {
        return userid;
    }

    public int getVip_lv() {
        return vip_lv;
    }

    /**
     * Setters store the given value as is, with no null or range checks.
     */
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

    public void setRankid(String rankid) {
        this.rankid = rankid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUser_lv(int user_lv) {
        this.user_lv = user_lv;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVip_lv(int vip_lv) {
        this.vip_lv = vip_lv;
    }
}
