package com.dornebex.mua.mqtt.msg;

import com.dornebex.mua.mqtt.msg.mode.MqtMessage;

import org.eclipse.paho.a.a.e_2;

/**
 * Only the stored-message callback must be overridden; the other two default to doing nothing.
 */
public abstract class MQMessageListener {

    public void deliveryComplete(e_2 token) {}

    public abstract void onMessageReceived(MQTMessage message);

    public void onMessageReceived(MqtMessage message) {}
}
