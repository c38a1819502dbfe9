package com.dornebex.mua.mqtt.msg.sender;

import com.dornebex.mua.mqtt.msg.MQTMessage;

public interface MqMessageSendCallback {
    /**
     * 发送消息
     *
     * @param message 消息类
     */
    void onSend(MQTMessage message);
    /**
     * 发送消息成功
     *
     * @param message 消息类
     */
    void onSuccess(MQTMessage message);

    /**
     * 发送消息失败
     *
     * @param error   错误信息
     * @param message 消息类
     */
    void onError(String error, MQTMessage message);
}
