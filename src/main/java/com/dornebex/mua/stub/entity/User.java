/*
 * Holds the logged-in user: id, sex, name, avatar, a room connection token, MQ credentials with a
 * token lifetime in seconds, a nested info object, and two mode switches. Setters exist only for
 * sex, mqtoken, mqttl and the two modes, so those can be refreshed in place while the rest stays
 * as loaded.
 */
package com.dornebex.mua.stub.entity;

/**
 * 登录用户(登录、自动登录、注册、修改性别接口返回的 info)
 */
public class User {

    private String uid;
    /**
     * 性别 "0" 未设置 "1" 男 "2" 女
     */
    private String sex;
    private String nickname;
    private String avatar;
    /**
     * 房间长连接身份令牌
     */
    private String token;
    private String mqusername;
    private String mqpassword;
    /**
     * Replaced together with mqttl through the two setters below.
     */
    private String mqtoken;
    /**
     * mqtoken 有效期:单位秒
     */
    private long mqttl;
    /**
     * UserInfo holds a single public field, Name, capitalized unlike every other field here.
     */
    private UserInfo userInfo;
    /**
     * 青少年模式是否开启
     */
    private boolean openYounger;
    /**
     * 家长控制模式是否开启
     */
    private boolean openParent;

    public String getUid() {
        return uid;
    }

    public String getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getToken() {
        return token;
    }

    public String getMqusername() {
        return mqusername;
    }

    public String getMqpassword() {
        return mqpassword;
    }

    public String getMqtoken() {
        return mqtoken;
    }

    public long getMqttl() {
        return mqttl;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isOpenYounger() {
        return openYounger;
    }

    public boolean isOpenParent() {
        return openParent;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setMqtoken(String mqtoken) {
        this.mqtoken = mqtoken;
    }

    public void setMqttl(long mqttl) {
        this.mqttl = mqttl;
    }

    public void setOpenYounger(boolean openYounger) {
        this.openYounger = openYounger;
    }

    public void setOpenParent(boolean openParent) {
        this.openParent = openParent;
    }

    public static class UserInfo {
        public String Name;
    }
}
