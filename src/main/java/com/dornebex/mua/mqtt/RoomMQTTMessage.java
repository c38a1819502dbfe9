package com.dornebex.mua.mqtt;

import org.eclipse.paho.a.a.o;

public interface RoomMQTTMessage {
    void onMQTTMessage(o m);
}
