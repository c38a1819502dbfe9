/*
 * Holds one page of entries and its page markers, all in public fields. The outer toString prints
 * each entry through ListEntity.toString, so a logged page shows every nested field it includes.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class DynamicLisistBean {

    /**
     * Page values are strings, so callers must parse them before doing arithmetic.
     */
    public String page;
    public String pagenum;
    public List<ListEntity> list;

    @Override
    public String toString() {
        // Prints list between page and pagenum rather than in declaration order; a null list
        // prints as null.
        return "DynamicLisistBean{" +
                "page='" + page + '\'' +
                ", list=" + list +
                ", pagenum='" + pagenum + '\'' +
                '}';
    }

    public static class ListEntity {

        public String createtime;
        public String forum_voice;
        public String forum_image;
        public String forum_voice_time;
        public int enjoy_num;
        public String sex;
        public int is_attention;
        public String avatar;
        public String forum_id;
        public int is_enjoy;
        public String forum_uid;
        public String forum_content;
        public String nickname;
        public int reply_num;
        public String topic_name;
        public String tag_name;
        public String tid;
        /**
         * Both default to zero when never set.
         */
        public int img_h;
        public int img_w;

        @Override
        public String toString() {
            // img_h and img_w are left out of this output, and topic_name, tag_name and tid are
            // printed without quotes, unlike the other string fields.
            return "ListEntity{" +
                    "createtime='" + createtime + '\'' +
                    ", forum_voice='" + forum_voice + '\'' +
                    ", forum_image='" + forum_image + '\'' +
                    ", forum_voice_time='" + forum_voice_time + '\'' +
                    ", enjoy_num=" + enjoy_num +
                    ", sex='" + sex + '\'' +
                    ", is_attention=" + is_attention +
                    ", avatar='" + avatar + '\'' +
                    ", forum_id='" + forum_id + '\'' +
                    ", is_enjoy=" + is_enjoy +
                    ", forum_uid='" + forum_uid + '\'' +
                    ", forum_content='" + forum_content + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", reply_num=" + reply_num +
                    ", topic_name=" + topic_name +
                    ", tag_name=" + tag_name +
                    ", tid=" + tid +
                    '}';
        }
    }
}
