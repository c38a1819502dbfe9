/*
 * Holds a user's profile page: user info, an album of image entries kept as strings, and a gift
 * wall. UserInfoBean mixes string flags where "1" means yes, int counters, and the room the user
 * is currently in. Only nickname, intro, birthday, city and the attention and black flags have
 * setters, so profile edits and follow or block toggles can be written back in place.
 * UpdateBirBean carries this same UserInfoBean type.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 用户资料
 */
public class ProfileBean {

    /**
     * Every personal field hangs off this object, so check it for null before reading it.
     */
    private UserInfoBean user_info;
    /**
     * 相册
     */
    private List<String> member_avatar;
    /**
     * 礼物墙
     */
    private List<PresentWallBean> gift_list;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public List<String> getMember_avatar() {
        return member_avatar;
    }

    public List<PresentWallBean> getGift_list() {
        return gift_list;
    }

    public static class UserInfoBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String sex;
        private String intro;
        private String birthday;
        private String city;
        /**
         * A string like user_id, not a number.
         */
        private String pretty_id;
        /**
         * 星座
         */
        private String twelve_animals;
        /**
         * The level is an int, unlike the string flags below.
         */
        private int lv_dengji;
        /**
         * These counts have no setters. Changing is_attention does not touch fans_num, so a caller
         * that toggles follow must adjust any displayed count itself.
         */
        private int follow_num;
        private int fans_num;
        private int visitor_num;
        /**
         * 我是否关注了他 "1" 已关注
         */
        private String is_attention;
        /**
         * 是否在我的黑名单 "1" 是
         */
        private String is_black;
        /**
         * 实名认证 "1" 已认证
         */
        private String is_auth;
        /**
         * 注册时间
         */
        private String addtime;
        /**
         * 所在房间, 不在房间时为空
         */
        private String room_id;
        /**
         * Read together with room_id; when room_id is empty, these have no room to describe.
         */
        private String room_name;
        private String room_image;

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

        public String getBirthday() {
            return birthday;
        }

        public String getCity() {
            return city;
        }

        public String getPretty_id() {
            return pretty_id;
        }

        public String getTwelve_animals() {
            return twelve_animals;
        }

        public int getLv_dengji() {
            return lv_dengji;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public int getVisitor_num() {
            return visitor_num;
        }

        public String getIs_attention() {
            return is_attention;
        }

        /**
         * Expects the same string form the getter returns, for example "1" once followed.
         */
        public void setIs_attention(String is_attention) {
            this.is_attention = is_attention;
        }

        public String getIs_black() {
            return is_black;
        }

        /**
         * Expects the same string form the getter returns, for example "1" once blacklisted.
         */
        public void setIs_black(String is_black) {
            this.is_black = is_black;
        }

        public String getIs_auth() {
            return is_auth;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public String getRoom_image() {
            return room_image;
        }

        /**
         * These four setters cover the editable profile text. user_id, avatar and sex have no
         * setter and stay as loaded.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }
}
