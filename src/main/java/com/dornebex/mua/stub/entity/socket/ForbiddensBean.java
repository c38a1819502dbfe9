/*
 * Holds a list of users, each a WsUser with sex and VIP level; every member is a getter, so
 * nothing in this class changes the data once it is set.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

/**
 * 禁言列表(MsgId 56)
 */
public class ForbiddensBean {

    /**
     * Has no initializer, so getDisableMsgUsers returns null until the list is assigned.
     */
    private List<DisableMsgUser> DisableMsgUsers;

    public List<DisableMsgUser> getDisableMsgUsers() {
        return DisableMsgUsers;
    }

    public static class DisableMsgUser {
        private WsUser User;
        /**
         * 性别 1 男 2 女
         */
        private int Sex;
        private int VipLevel;

        public WsUser getUser() {
            return User;
        }

        public int getSex() {
            return Sex;
        }

        public int getVipLevel() {
            return VipLevel;
        }
    }
}
