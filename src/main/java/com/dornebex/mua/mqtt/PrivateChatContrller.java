package com.dornebex.mua.mqtt;

import android.text.TextUtils;
import android.util.Log;

import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQConnectionListener;

import org.eclipse.paho.a.a.c_2;
import org.eclipse.paho.a.a.e_2;
import org.eclipse.paho.a.a.g;
import org.eclipse.paho.a.a.i;
import org.eclipse.paho.a.a.j;
import org.eclipse.paho.a.a.l;
import org.eclipse.paho.a.a.o;
import org.eclipse.paho.android.service.d_2;

public class PrivateChatContrller {

    private static final String TAG = "PrivateChatContrller";

    private static final String OFFICIAL_TOPIC = BuildConfig.MQTT_TOPIC + "self/notice";

    public static PrivateChatContrller getInstance() {
        return PrivateChatContrllerHolder.sInstance;
    }

    private d_2 mMqttAndroidClient;

    private l mMqttConnectOptions;
    private MQConnectionListener mMQConnectionListener;

    private i mMqttCallback;

    /**
     * 订阅
     */
    private void subscribe() {
        try {
            mMqttAndroidClient.a(OFFICIAL_TOPIC, 2, null, new c_2() {
                @Override
                public void onSuccess(g iMqttToken) {
                    Log.d(TAG, "onSuccess: 订阅成功");
                }

                @Override
                public void onFailure(g iMqttToken, Throwable throwable) {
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
                mMqttAndroidClient.a(OFFICIAL_TOPIC);
                mMqttAndroidClient.a((i) null);
                mMqttAndroidClient.e();
            }
        } catch (Exception e) {
            Log.d(TAG, "close: " + e.getMessage());
            e.printStackTrace();
        } finally {
            mMqttAndroidClient = null;
            mMqttConnectOptions = null;
            mMQConnectionListener = null;
            mMqttCallback = null;
        }
    }

    public d_2 getMqttAndroidClient() {
        return mMqttAndroidClient;
    }

    public void init(String username) {
        if (mMqttAndroidClient != null && !TextUtils.equals(mMqttAndroidClient.b(), username)) {
            close();
            mMqttAndroidClient = null;
        }
        if (mMqttAndroidClient == null) {
            mMqttAndroidClient = new d_2(MQClient.getInstance().getContext(), BuildConfig.MQTT_SERVERURI, username);
            mMqttConnectOptions = new l();
            mMqttConnectOptions.a(90);
            mMqttConnectOptions.b(true);
            mMqttConnectOptions.a(false);
        }
        Log.d(TAG, "init: " + mMqttAndroidClient);
    }

    public boolean isConnected() {
        try {
            return mMqttAndroidClient != null && mMqttAndroidClient.a();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void login(String username, String pwd) {
        try {
            Log.d(TAG, "login: " + mMqttAndroidClient.a());
            mMqttConnectOptions.a(username);
            char[] pwdc = pwd.toCharArray();
            mMqttConnectOptions.a(pwdc);

            Log.d(TAG, "开始连接 ----------------------------------------" + mMqttAndroidClient);
            mMqttAndroidClient.a(new j() {
                @Override
                public void connectionLost(Throwable throwable) {
                    Log.d(TAG, "connectionLost: " + (throwable == null ? "" : throwable.getMessage()));
                    if (mMQConnectionListener != null)
                        mMQConnectionListener.connectionLost(throwable);
                }

                @Override
                public void messageArrived(String s, o mqttMessage) throws Exception {
                    Log.d(TAG, "messageArrived: ");
                    if (mMqttCallback != null)
                        mMqttCallback.messageArrived(s, mqttMessage);
                }

                @Override
                public void deliveryComplete(e_2 iMqttDeliveryToken) {
                    Log.d(TAG, "deliveryComplete: ");
                    if (mMqttCallback != null)
                        mMqttCallback.deliveryComplete(iMqttDeliveryToken);
                }

                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    Log.d(TAG, "connectComplete: ");
                    subscribe();
                    if (mMQConnectionListener != null)
                        mMQConnectionListener.onSuccess(reconnect, serverURI);
                }
            });
            mMqttAndroidClient.a(mMqttConnectOptions);
        } catch (Exception e) {
            Log.d(TAG, "login: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setMQConnectionListener(MQConnectionListener mMQConnectionListener) {
        this.mMQConnectionListener = mMQConnectionListener;
    }

    public void setMqttCallback(i mMqttCallback) {
        this.mMqttCallback = mMqttCallback;
    }

    private static class PrivateChatContrllerHolder {
        private static PrivateChatContrller sInstance = new PrivateChatContrller();
    }
}
