/*
 * Holds the comments and replies on a feed post. Each entry reuses the reply fields of
 * MqtDynBody.MsgBean.AddReplyBean and adds a type and a creation time, both as strings.
 */
package com.dornebex.mua.stub.entity;

import com.dornebex.mua.mqtt.msg.mode.MqtDynBody;

import java.util.List;

/**
 * 动态评论列表
 */
public class DynamicDetailReplylistBean {

    /**
     * Public and unguarded, so it may be null; check it before iterating.
     */
    public List<ListEntity> list;

    /**
     * 评论,回复字段与动态评论消息的 addReply 相同
     */
    public static class ListEntity extends MqtDynBody.MsgBean.AddReplyBean {
        /**
         * "1" 评论 其他为回复
         */
        public String reply_type;
        /**
         * yyyy-MM-dd HH:mm:ss
         */
        public String createtime;
    }
}
