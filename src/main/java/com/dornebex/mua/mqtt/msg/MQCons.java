/*
 * Integer codes for chat kinds, message direction, content type and delivery status, shared by
 * stored messages and MQTT payloads.
 */
package com.dornebex.mua.mqtt.msg;

/**
 * Values repeat across groups, so STATUS_SUCCESS and MSG_DIRECT_SEND are both 1, and a code means
 * something only in its own field; CHAT_NOTICE is 3, not 2.
 */
public class MQCons {
    /**
     * 单聊
     */
    public static final int CHAT_SINGLE = 0;

    /**
     * 聊天室
     */
    public static final int CHAT_ROOM = 1;

    /**
     * 系统通知
     */
    public static final int CHAT_NOTICE = 3;


    /**
     * 消息方向--发送
     */
    public static final int MSG_DIRECT_SEND = 1;

    /**
     * 消息方向--接收
     */
    public static final int MSG_DIRECT_REC  = 2;


    /**
     * 消息类型--文字
     */
    public static final int MSG_TYPE_TXT = 0;

    /**
     * 消息类型--表情
     */
    public static final int MSG_TYPE_EMOJI = 1;
    /**
     * 消息类型--声音
     */
    public static final int MSG_TYPE_AUDIO = 2;

    /**
     * 动态消息
     */
    public static final int MSG_TYPE_DYN = 3;


    /**
     * 消息类型--通知
     */
    public static final int MSG_TYPE_NOTICE = 4;


    /**
     * 消息状态--发送成功
     */
    public static final int STATUS_SUCCESS = 1;

    /**
     * 消息状态--发送失败
     */
    public static final int STATUS_FAIL = 2;


    /**
     * 消息状态--正在发送
     */
    public static final int STATUS_INPROGRESS = 3;


    /**
     * 消息状态--发送创建
     */
    public static final int STATUS_CREATE = 4;

}
