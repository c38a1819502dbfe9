/*
 * Receives each message that arrives on the room controller's connection.
 */
package com.dornebex.mua.mqtt;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface RoomMQTTMessage {
    void onMQTTMessage(MqttMessage m);
}
