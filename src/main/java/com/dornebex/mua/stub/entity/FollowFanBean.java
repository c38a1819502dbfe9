/*
 * Holds one page of a follow or fan list: paging info and a list of users. Each user carries
 * string profile fields and an int VIP flag. The follow status is the only field with a setter, so
 * a follow toggle can update a row in place.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 关注/粉丝列表
 */
public class FollowFanBean {

    private PageinfoBean pageinfo;
    private List<UserInfoBean> user_info;

    public PageinfoBean getPageinfo() {
        return pageinfo;
    }

    public List<UserInfoBean> getUser_info() {
        return user_info;
    }

    /**
     * Adds nothing to RoomsBean.PageInfoBean; it is a separate type by name only.
     */
    public static class PageinfoBean extends RoomsBean.PageInfoBean {
    }

    public static class UserInfoBean {
        private String userid;
        private String nickname;
        private String avatar;
        private String sex;
        private String intro;
        /**
         * An int, while the status flag beside it is a string; compare it as a number.
         */
        private int is_vip;
        /**
         * 关注状态 "1" 已关注
         */
        private String status;

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSex() {
            return sex;
        }

        public String getIntro() {
            return intro;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Takes the same string form the getter returns, for example "1" for followed.
         */
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
