/*
 * Holds search results as matched users and matched rooms. Rooms reuse HomeInfo.RoomBean, so a
 * room card that shows home-list rooms can show these too. Users carry string identity fields and
 * int VIP and level values.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 房间/用户搜索结果
 */
public class RoomSearchs {

    private List<MemberListBean> member_list;
    /**
     * 搜索到的房间;访问过的房间(visited)也在这里
     */
    private List<HomeInfo.RoomBean> room_list;

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public List<HomeInfo.RoomBean> getRoom_list() {
        return room_list;
    }

    public static class MemberListBean {
        /**
         * Named uid here, while ProfileBean and VisitorBean use user_id.
         */
        private String uid;
        private String avatar;
        private String nickname;
        private String pretty_id;
        private String sex;
        /**
         * is_vip and lv_dengji are ints, so compare them as numbers, unlike the string fields
         * above.
         */
        private int is_vip;
        private int lv_dengji;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPretty_id() {
            return pretty_id;
        }

        public String getSex() {
            return sex;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getLv_dengji() {
            return lv_dengji;
        }
    }
}
