package com.dornebex.mua.mqtt.msg;

/**
 * Callback for MQTT connection loss and connect results.
 */
public interface MQConnectionListener {

    void connectionLost(Throwable cause);
    void onSuccess(boolean isConnected, String msg);

}
