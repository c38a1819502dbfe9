/*
 * Base for receivers of MQTT traffic: stored-message handling is required, while delivery and
 * parsed-message hooks default to doing nothing.
 */
package com.dornebex.mua.mqtt.msg;

import com.dornebex.mua.mqtt.msg.mode.MqtMessage;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;

public abstract class MQMessageListener {

    public void deliveryComplete(IMqttDeliveryToken token) {}

    public abstract void onMessageReceived(MQTMessage message);

    public void onMessageReceived(MqtMessage message) {}
}
