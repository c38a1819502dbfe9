package com.dornebex.mua.mqtt.msg.mode;

/**
 * 消息的内容
 */

public class MqtMsgBody {
}
