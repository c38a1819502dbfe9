/*
 * Manages one shared MQTT connection for a room. init builds a fresh client and connect options,
 * and login sets credentials and callbacks and then connects. Each completed connection subscribes
 * to the room topic. Arriving messages are passed to the RoomMQTTMessage given to setArrived, and
 * are only logged when none is set. init must run before login, and close releases the client so a
 * later init starts clean. The instance is a singleton created lazily in a nested holder class.
 */
package com.dornebex.mua.mqtt;

import android.util.Log;

import com.dornebex.mua.mqtt.msg.MQClient;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.android.service.MqttAndroidClient;

public class MQTTController {

    private static final String TAG = "Mqtt_Room";
    /**
     * Remembers the last subscribed topic so close can unsubscribe from it.
     */
    private String mTopic;

    private MQTTController() {
    }

    public static MQTTController getInstance() {
        return MQTTControllerHolder.instance;
    }

    public MqttAndroidClient mMqttAndroidClient;

    private MqttConnectOptions mMqttConnectOptions;

    /**
     * 订阅
     */
    private void subscribe(final String topicId) {
        try {
            mTopic = topicId;
            // QoS 0 delivers each message at most once, with no redelivery after a drop.
            mMqttAndroidClient.subscribe(topicId, 0, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken IMqttToken) {
                    Log.d(TAG, "onSuccess: 订阅成功");
                }

                @Override
                public void onFailure(IMqttToken IMqttToken, Throwable throwable) {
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
                mMqttAndroidClient.unsubscribe(mTopic);
                mMqttAndroidClient.disconnect();
                mMqttAndroidClient.close();
                mMqttAndroidClient.setCallback((MqttCallback) null);
                mMqttAndroidClient = null;
            }
        } catch (Exception e) {
            Log.d(TAG, "close: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void init(String roomId) {
        // Closing first discards any client from an earlier room, so only one room connection
        // stays live.
        close();
        // The client id is "room" plus the room id; for example, room 42 gives "room42".
        mMqttAndroidClient = new MqttAndroidClient(MQClient.getInstance().getContext(), BuildConfig.MQTT_SERVERURI, "room" + roomId);
        mMqttConnectOptions = new MqttConnectOptions();
        // The connect attempt times out after 3 seconds and keep-alive is 90 seconds; automatic
        // reconnect restores the link after connectionLost without another login.
        mMqttConnectOptions.setConnectionTimeout(3);
        mMqttConnectOptions.setKeepAliveInterval(90);
        mMqttConnectOptions.setAutomaticReconnect(true);
        mMqttConnectOptions.setCleanSession(true);//清除session
    }

    public boolean isConnected() {
        return mMqttAndroidClient != null && mMqttAndroidClient.isConnected();
    }

    /**
     * Needs init first, because it uses mMqttConnectOptions and mMqttAndroidClient; any exception
     * here, including a null from skipping init, is caught and only logged.
     */
    public void login(String username, String pwd, final String topicId) {
        try {
            mMqttConnectOptions.setUserName(username);
            char[] pwdc = pwd.toCharArray();
            mMqttConnectOptions.setPassword(pwdc);

            mMqttAndroidClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectionLost(Throwable throwable) {
                    Log.d(TAG, "MqttCallbackExtended connectionLost: 连接丢失 ");
                }

                @Override
                public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
                    Log.d(TAG, "MqttCallbackExtended messageArrived: 接收到消息 ");
                    // The handler is read when each message arrives, so setArrived works whether
                    // it is called before or after login.
                    if (mRoomMQTTMessage != null) {
                        mRoomMQTTMessage.onMQTTMessage(mqttMessage);
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                    Log.d(TAG, "MqttCallbackExtended deliveryComplete: 成功发出消息 ");
                }

                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    Log.d(TAG, "MqttCallbackExtended connectComplete: 连接成功 ");
                    // connectComplete runs after the first connect and after every automatic
                    // reconnect, and the clean session drops subscriptions, so the room topic is
                    // subscribed again each time.
                    subscribe(BuildConfig.MQTT_TOPIC + topicId);
                }

            });
            mMqttAndroidClient.connect(mMqttConnectOptions);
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
        /**
         * The holder class is initialised on the first getInstance call, which gives lazy creation
         * without explicit locking.
         */
        private static MQTTController instance = new MQTTController();
    }
}
