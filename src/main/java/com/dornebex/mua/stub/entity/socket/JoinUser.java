/*
 * A mutable record of one room user's id, name, identity and level, with a setter for every field
 * and a toString that prints all four.
 */
package com.dornebex.mua.stub.entity.socket;

/**
 * 用户进入房间(MsgId 4),也是房间内自己的信息
 */
public class JoinUser {

    private String UserId;
    private String Name;
    /**
     * 身份 0 普通用户 1 主持 2 管理员 3 房主
     */
    private int UserIdentity;
    private int UserLevel;

    public String getUserId() {
        return UserId;
    }

    public String getName() {
        return Name;
    }

    public int getUserIdentity() {
        return UserIdentity;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setUserIdentity(int userIdentity) {
        UserIdentity = userIdentity;
    }

    public void setUserLevel(int userLevel) {
        UserLevel = userLevel;
    }

    /**
     * Strings are printed inside quotes and ints without them; a null id or name prints as the
     * word null inside the quotes, for example UserId='null'.
     */
    @Override
    public String toString() {
        return "JoinUser{" +
                "UserId='" + UserId + '\'' +
                ", Name='" + Name + '\'' +
                ", UserIdentity=" + UserIdentity +
                ", UserLevel=" + UserLevel +
                '}';
    }
}
