/*
 * Keeps one persistent MQTT connection per user for receiving official notices. init creates a
 * client keyed by username, or reuses the current one, and login sets credentials and callbacks
 * and then connects. Each completed connection subscribes to the notice topic. Connection events
 * go to an MQConnectionListener, and message and delivery events go to a forwarded MqttCallback;
 * both are optional and are read at the moment of each event. close tears down the client and
 * clears both listeners, so they must be set again after switching users.
 */
package com.dornebex.mua.mqtt;

import android.text.TextUtils;
import android.util.Log;

import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQConnectionListener;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.android.service.MqttAndroidClient;

public class PrivateChatContrller {

    private static final String TAG = "PrivateChatContrller";

    private static final String OFFICIAL_TOPIC = BuildConfig.MQTT_TOPIC + "self/notice";

    public static PrivateChatContrller getInstance() {
        return PrivateChatContrllerHolder.sInstance;
    }

    private MqttAndroidClient mMqttAndroidClient;

    private MqttConnectOptions mMqttConnectOptions;
    private MQConnectionListener mMQConnectionListener;

    private MqttCallback mMqttCallback;

    /**
     * 订阅
     */
    private void subscribe() {
        try {
            // QoS 2 asks for exactly-once delivery, and together with the non-clean session it
            // lets the broker hold this subscription and queued notices while the client is
            // offline.
            mMqttAndroidClient.subscribe(OFFICIAL_TOPIC, 2, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken iMqttToken) {
                    Log.d(TAG, "onSuccess: 订阅成功");
                }

                @Override
                public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                    Log.d(TAG, "onFailure: 订阅失败 " + (throwable != null ? throwable.getMessage() : ""));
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
                mMqttAndroidClient.unsubscribe(OFFICIAL_TOPIC);
                // The callback is detached before disconnecting, so events from the old connection
                // no longer reach this controller.
                mMqttAndroidClient.setCallback((MqttCallback) null);
                mMqttAndroidClient.disconnect();
            }
        } catch (Exception e) {
            Log.d(TAG, "close: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // Fields are cleared in finally, so even a failed unsubscribe or disconnect leaves the
            // controller ready for a fresh init; listeners set earlier are dropped as well.
            mMqttAndroidClient = null;
            mMqttConnectOptions = null;
            mMQConnectionListener = null;
            mMqttCallback = null;
        }
    }

    public MqttAndroidClient getMqttAndroidClient() {
        return mMqttAndroidClient;
    }

    public void init(String username) {
        // A client is kept only when its client id equals the new username. For example, switching
        // from user a to user b closes a's client, while repeating init for a reuses the same
        // client and options unchanged.
        if (mMqttAndroidClient != null && !TextUtils.equals(mMqttAndroidClient.getClientId(), username)) {
            close();
            mMqttAndroidClient = null;
        }
        if (mMqttAndroidClient == null) {
            mMqttAndroidClient = new MqttAndroidClient(MQClient.getInstance().getContext(), BuildConfig.MQTT_SERVERURI, username);
            mMqttConnectOptions = new MqttConnectOptions();
            mMqttConnectOptions.setKeepAliveInterval(90);
            mMqttConnectOptions.setAutomaticReconnect(true);
            // cleanSession false keeps broker-side state for this client id between connections;
            // keep-alive is 90 seconds and automatic reconnect is on.
            mMqttConnectOptions.setCleanSession(false);
        }
        Log.d(TAG, "init: " + mMqttAndroidClient);
    }

    public boolean isConnected() {
        try {
            // Any exception from the client's connection check is reported as not connected.
            return mMqttAndroidClient != null && mMqttAndroidClient.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Requires init first; without it the client and options are null and the resulting exception
     * is only logged.
     */
    public void login(String username, String pwd) {
        try {
            Log.d(TAG, "login: " + mMqttAndroidClient.isConnected());
            mMqttConnectOptions.setUserName(username);
            char[] pwdc = pwd.toCharArray();
            mMqttConnectOptions.setPassword(pwdc);

            Log.d(TAG, "开始连接 ----------------------------------------" + mMqttAndroidClient);
            mMqttAndroidClient.setCallback(new MqttCallbackExtended() {
                @Override
                public void connectionLost(Throwable throwable) {
                    Log.d(TAG, "connectionLost: " + (throwable == null ? "" : throwable.getMessage()));
                    if (mMQConnectionListener != null)
                        mMQConnectionListener.connectionLost(throwable);
                }

                @Override
                public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {
                    Log.d(TAG, "messageArrived: ");
                    // Messages are forwarded only while a callback is set; otherwise they are
                    // logged and dropped.
                    if (mMqttCallback != null)
                        mMqttCallback.messageArrived(s, mqttMessage);
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
                    Log.d(TAG, "deliveryComplete: ");
                    if (mMqttCallback != null)
                        mMqttCallback.deliveryComplete(iMqttDeliveryToken);
                }

                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    Log.d(TAG, "connectComplete: ");
                    // Subscribing on every connectComplete, whether the first connect or an
                    // automatic reconnect, keeps the notice topic subscribed; the listener is told
                    // afterwards, with the reconnect flag.
                    subscribe();
                    if (mMQConnectionListener != null)
                        mMQConnectionListener.onSuccess(reconnect, serverURI);
                }
            });
            mMqttAndroidClient.connect(mMqttConnectOptions);
        } catch (Exception e) {
            Log.d(TAG, "login: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Set this after init, because a user switch in init calls close, which clears the listener.
     */
    public void setMQConnectionListener(MQConnectionListener mMQConnectionListener) {
        this.mMQConnectionListener = mMQConnectionListener;
    }

    public void setMqttCallback(MqttCallback mMqttCallback) {
        this.mMqttCallback = mMqttCallback;
    }

    private static class PrivateChatContrllerHolder {
        private static PrivateChatContrller sInstance = new PrivateChatContrller();
    }
}
