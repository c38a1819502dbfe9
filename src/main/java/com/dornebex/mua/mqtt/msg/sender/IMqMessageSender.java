/*
 * Base for message senders: it holds one public callback for subclasses to use and leaves
 * sendMessage, which takes an MqtMessage and returns an MQMessage, abstract.
 */
package com.dornebex.mua.mqtt.msg.sender;

import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;

/**
 * 发送消息
 */

  public abstract class IMqMessageSender {
    public MqMessageSendCallback mSendCallback;

    /**
     * 设置消息发送回调
     *
     * @param sendCallback 回调
     */
    public  void setMqMessageSendCallback(MqMessageSendCallback sendCallback){
        // Replaces any earlier callback, and a null argument is stored as given.
        this.mSendCallback = sendCallback;
    }

    /**
     * 发送消息
     *
     * @param message 发送的消息类
     */
    public abstract MQMessage sendMessage(MqtMessage message);
}
