/*
 * Holds three room lists (created, joined as a member, followed) that share one entry type, plus
 * one paging block. No code here fills them, so any list not filled stays null and each one needs
 * checking before iteration.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 我创建的、我加入的、我关注的房间
 */
public class MineRooms {

    /**
     * All three lists use MyroomListBean, so one item layout can show entries from any of them.
     */
    private List<MyroomListBean> myroom_list;
    private List<MyroomListBean> myroom_member;
    private List<MyroomListBean> follow_list;
    /**
     * Named in camelCase, unlike the snake_case lists beside it.
     */
    private PageInfoBean pageInfo;

    public List<MyroomListBean> getMyroom_list() {
        return myroom_list;
    }

    public List<MyroomListBean> getMyroom_member() {
        return myroom_member;
    }

    public List<MyroomListBean> getFollow_list() {
        return follow_list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public static class MyroomListBean {
        private String room_id;
        private String room_name;
        private String room_image;
        /**
         * Held as a string like the other room fields.
         */
        private String room_type;
        /**
         * 是否上锁 "1" 上锁
         */
        private String room_lock;
        /**
         * 是否直播中 "1" 直播中
         */
        private String is_live;

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_image() {
            return room_image;
        }

        public String getRoom_type() {
            return room_type;
        }

        public String getRoom_lock() {
            return room_lock;
        }

        public String getIs_live() {
            return is_live;
        }
    }

    /**
     * Adds nothing to RoomsBean.PageInfoBean; it is a separate type by name only.
     */
    public static class PageInfoBean extends RoomsBean.PageInfoBean {
    }
}
