/*
 * Holds the payload of a forum-style message: top-level ids and text, plus a nested MsgBean that
 * groups a forum post, a reply and an added reply, each as its own bean. The outer class and
 * MsgBean expose private fields through getters and setters. The three innermost beans instead use
 * public fields that callers read and write directly. No class here validates or copies its
 * values, so a getter returns null for any part never set.
 */
package com.dornebex.mua.mqtt.msg.mode;

public class MqtDynBody extends MqtMsgBody{

    private String atuid;
    private String content;
    /**
     * forum_id also appears inside ForumBean and AddReplyBean, and nothing here keeps the copies
     * in agreement.
     */
    private String forum_id;
    /**
     * May be null, so callers must check it before reaching into its nested beans.
     */
    private MsgBean msg;
    private String reply_id;

    public String getAtuid() {
        return atuid;
    }

    public String getContent() {
        return content;
    }

    public String getForum_id() {
        return forum_id;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setAtuid(String atuid) {
        this.atuid = atuid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForum_id(String forum_id) {
        this.forum_id = forum_id;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    /**
     * Static nested class, so it can be created without an outer MqtDynBody instance.
     */
    public static class MsgBean {

        private AddReplyBean addReply;
        /**
         * The field name starts with a capital letter, and any mapper that matches on field names
         * sees this exact spelling rather than the getter's name.
         */
        private int CustomEaseMessageType;
        private ForumBean forum;
        private ReplayBean reply;

        public AddReplyBean getAddReply() {
            return addReply;
        }

        public int getCustomEaseMessageType() {
            return CustomEaseMessageType;
        }

        public ForumBean getForum() {
            return forum;
        }

        public ReplayBean getReply() {
            return reply;
        }

        public void setAddReply(AddReplyBean addReply) {
            this.addReply = addReply;
        }

        public void setCustomEaseMessageType(int CustomEaseMessageType) {
            this.CustomEaseMessageType = CustomEaseMessageType;
        }

        public void setForum(ForumBean forum) {
            this.forum = forum;
        }

        public void setReply(ReplayBean reply) {
            this.reply = reply;
        }

        /**
         * Fields only, with no accessors, and all are Strings, so ids and flags such as sex are
         * carried as text and default to null.
         */
        public static class AddReplyBean {

            public String forum_id;
            public String reply_id;
            public String reply_content;
            public String reply_uid;
            public String reply_uid_nickname;
            public String reply_uid_avatar;
            public String reply_uid_sex;
            public String reply_atuid;
            public String reply_atuid_avatar;
            public String reply_atuid_atnickname;
        }

        /**
         * reply_num is a long that stays 0 when never set, and createtime is kept as an unparsed
         * string.
         */
        public static class ReplayBean {

            public String reply_id;
            public long reply_num;
            public String reply_content;
            public String createtime;
        }

        /**
         * Same field-only style: reply_num is a long defaulting to 0, while every other field,
         * including ids and media references, is a String defaulting to null.
         */
        public static class ForumBean {

            public String forum_id;
            public String forum_uid;
            public String forum_content;
            public String forum_image;
            public String forum_voice;
            public String nickname;
            public String avatar;
            public String sex;
            public long reply_num;
            public String createtime;
        }
    }
}
