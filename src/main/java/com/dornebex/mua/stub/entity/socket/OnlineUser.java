/*
 * Wraps a list of online users, each a WsUser with sex, user level and VIP level; all members are
 * getters, so the object is read-only through this class.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

/**
 * 在线用户(MsgId 57)
 */
public class OnlineUser {

    /**
     * Has no initializer, so getOnlineUsers returns null until the list is assigned.
     */
    private List<UserBasis> OnlineUsers;

    public List<UserBasis> getOnlineUsers() {
        return OnlineUsers;
    }

    public static class UserBasis {
        private WsUser User;
        /**
         * 性别 1 男 2 女
         */
        private int Sex;
        private int UserLevel;
        private int VipLevel;

        public WsUser getUser() {
            return User;
        }

        public int getSex() {
            return Sex;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public int getVipLevel() {
            return VipLevel;
        }
    }
}
