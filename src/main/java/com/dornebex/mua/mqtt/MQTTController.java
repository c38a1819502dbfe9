package com.dornebex.mua.mqtt;

import android.util.Log;

import com.dornebex.mua.mqtt.msg.MQClient;

import org.eclipse.paho.a.a.c_2;
import org.eclipse.paho.a.a.e_2;
import org.eclipse.paho.a.a.g;
import org.eclipse.paho.a.a.i;
import org.eclipse.paho.a.a.j;
import org.eclipse.paho.a.a.l;
import org.eclipse.paho.a.a.o;
import org.eclipse.paho.android.service.d_2;

public class MQTTController {

    private static final String TAG = "Mqtt_Room";
    private String mTopic;

    private MQTTController() {
    }

    public static MQTTController getInstance() {
        return MQTTControllerHolder.instance;
    }

    public d_2 mMqttAndroidClient;

    private l mMqttConnectOptions;

    /**
     * 订阅
     */
    private void subscribe(final String topicId) {
        try {
            mTopic = topicId;
            mMqttAndroidClient.a(topicId, 0, null, new c_2() {
                @Override
                public void onSuccess(g g) {
                    Log.d(TAG, "onSuccess: 订阅成功");
                }

                @Override
                public void onFailure(g g, Throwable throwable) {
                    Log.d(TAG, "onFailure: 订阅失败 ");
                }
            });
        } catch (Exception e) {
            Log.d(TAG, "subscribe: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void close() {
        try {
            if (mMqttAndroidClient != null) {
                mMqttAndroidClient.a(mTopic);
                mMqttAndroidClient.e();
                mMqttAndroidClient.d();
                mMqttAndroidClient.a((i) null);
                mMqttAndroidClient = null;
            }
        } catch (Exception e) {
            Log.d(TAG, "close: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void init(String roomId) {
        close();
        mMqttAndroidClient = new d_2(MQClient.getInstance().getContext(), BuildConfig.MQTT_SERVERURI, "room" + roomId);
        mMqttConnectOptions = new l();
        mMqttConnectOptions.b(3000);
        mMqttConnectOptions.a(90);
        mMqttConnectOptions.b(true);
        mMqttConnectOptions.a(true);//清除session
    }

    public boolean isConnected() {
        return mMqttAndroidClient != null && mMqttAndroidClient.a();
    }

    public void login(String username, String pwd, final String topicId) {
        try {
            mMqttConnectOptions.a(username);
            char[] pwdc = pwd.toCharArray();
            mMqttConnectOptions.a(pwdc);

            mMqttAndroidClient.a(new j() {
                @Override
                public void connectionLost(Throwable throwable) {
                    Log.d(TAG, "MqttCallbackExtended connectionLost: 连接丢失 ");
                }

                @Override
                public void messageArrived(String s, o mqttMessage) throws Exception {
                    Log.d(TAG, "MqttCallbackExtended messageArrived: 接收到消息 ");
                    if (mRoomMQTTMessage != null) {
                        mRoomMQTTMessage.onMQTTMessage(mqttMessage);
                    }
                }

                @Override
                public void deliveryComplete(e_2 iMqttDeliveryToken) {
                    Log.d(TAG, "MqttCallbackExtended deliveryComplete: 成功发出消息 ");
                }

                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    Log.d(TAG, "MqttCallbackExtended connectComplete: 连接成功 ");
                    subscribe(BuildConfig.MQTT_TOPIC + topicId);
                }

            });
            mMqttAndroidClient.a(mMqttConnectOptions);
        } catch (Exception e) {
            Log.d(TAG, "login: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private RoomMQTTMessage mRoomMQTTMessage;

    public void setArrived(RoomMQTTMessage rm) {
        mRoomMQTTMessage = rm;
    }

    private static class MQTTControllerHolder {
        private static MQTTController instance = new MQTTController();
    }
}
