/*
 * Holds one page of profile visitors: paging info plus entries with string profile fields, visit
 * time and a follow flag. Only the follow flag is writable, so a follow toggle can update a row in
 * place.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 访客列表
 */
public class VisitorBean {

    private PageInfo pageInfo;
    private List<HistoryListBean> history_list;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<HistoryListBean> getHistory_list() {
        return history_list;
    }

    /**
     * Named PageInfo here but PageinfoBean in FollowFanBean; both only extend
     * RoomsBean.PageInfoBean.
     */
    public static class PageInfo extends RoomsBean.PageInfoBean {
    }

    public static class HistoryListBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String sex;
        private String intro;
        /**
         * 来访时间
         */
        private String addtime;
        /**
         * 关注状态 "1" 已关注
         */
        private String isAttention;

        public String getUser_id() {
            return user_id;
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

        public String getAddtime() {
            return addtime;
        }

        public String getIsAttention() {
            return isAttention;
        }

        /**
         * Named isAttention in camelCase here, while ProfileBean uses is_attention for a flag with
         * the same "1" meaning.
         */
        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }
    }
}
