/*
 * Holds a sender's profile: a nullable Long id, a user id string, an avatar, a name and three int
 * codes. Two users are equal when sex, user id, avatar and name match; id, identity and level play
 * no part in equality.
 */
package com.dornebex.mua.mqtt.msg.mode;

import java.util.Objects;

public class MqtUser {
    /**
     * Boxed Long, so it can be null, unlike the int fields, which default to 0.
     */
    private Long id;
    private String userId;     //发送者的ID
    private String userAvatar;  //发送者的头像
    private String userName;     //发送者的昵称
    private int userSex;        //发送者的性别
    /**
     * These fields start with a capital letter, but their accessors are still named
     * getUserIdentity/setUserIdentity and getUserLevel/setUserLevel.
     */
    private int UserIdentity;   //发送者的身份
    private int UserLevel;
    public MqtUser() {
    }

    /**
     * Leaves identity and level at 0, so set them afterwards when they matter.
     */
    public MqtUser(Long id, String userId, String userAvatar, String userName, int userSex) {
        this.id = id;
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.userSex = userSex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also accepts subclasses and rejects null, so comparing with null returns
        // false.
        if (!(o instanceof MqtUser)) return false;
        MqtUser user1 = (MqtUser) o;
        // Objects.equals treats two nulls as equal, so two users whose userId, avatar and name are
        // all null still match if their sex codes agree.
        return userSex == user1.userSex &&
                Objects.equals(userId, user1.userId) &&
                Objects.equals(userAvatar, user1.userAvatar) &&
                Objects.equals(userName, user1.userName);
    }

    public Long getId() {
        return id;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserSex() {
        return userSex;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(int userSex) {
        this.userSex = userSex;
    }

    public int getUserIdentity() {
        return UserIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        UserIdentity = userIdentity;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }
}
