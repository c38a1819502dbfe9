/*
 * Keeps the MQTT session alive in two ways: a periodic check reconnects when the private-chat
 * controller reports no connection, and a one-shot timer refreshes the token ahead of its expiry.
 * Both paths end in setptoken. Its success stores the new token and TTL on the saved user, logs in
 * to MQClient with the returned credentials, and rearms the refresh timer. Nothing runs until
 * startPing is called, and stopObservable cancels both the interval and the timer.
 */
package com.dornebex.mua.stub.controller;

import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.active.TimerTask;
import com.dornebex.mua.stub.entity.MqttTokenBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class MqttPing {

    private Subscription mSubscription;
    /**
     * Period between connection checks, in milliseconds (10 s).
     */
    private static final int PING_INTERVAL = 10 * 1000;
    public static final int INITIAL_DELAY = 15 * 1000;

    private TimerTask mTimerTask = new TimerTask();

    private MqttPing() {
    }

    public static MqttPing getInstance() {
        return ChatPreconditionsHolder.sInstance;
    }

    /**
     * Runs on the computation scheduler on every tick, and requests a token only while a user is
     * stored.
     */
    private void checkAndConnectClient() {
        if (!PrivateChatContrller.getInstance().isConnected() && UserUtils.getUser() != null) {
            setptoken(UserUtils.getUser().getMqtoken());
        }
    }

    private void setptoken(String token) {
        // The result arrives on the main thread. Errors are ignored, so the next tick tries again
        // while still disconnected.
        HttpHelper.instance().getApi(RetrofitApi.class, 1).setptoken(token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<MqttTokenBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                    }

                    @Override
                    protected void onSuccess(MqttTokenBean bean) {
                        User user = UserUtils.getUser();
                        if (user != null) {
                            user.setMqtoken(bean.getToken());
                            user.setMqttl(bean.getTtl());
                            UserUtils.saveUser(user);
                            MQClient.getInstance().login(bean.getUsername(), bean.getPassword(), UserUtils.getUser().getUid());
                            // Rearms the refresh timer from the newly saved TTL, so each
                            // successful refresh schedules the next one.
                            updateMqtoken();
                        }
                    }
                });
    }

    public void startPing(long initialDelay) {
        // Cancelling first keeps at most one interval alive when startPing is called again.
        stopPing();
        // With INITIAL_DELAY the first check comes after 15 s, then one every 10 s.
        mSubscription = Observable.interval(initialDelay, (long) PING_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribeOn(rx.schedulers.Schedulers.computation())
                .subscribe((Action1<Long>) tick -> checkAndConnectClient());
        updateMqtoken();
    }

    private void stopPing() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    private void updateMqtoken() {
        User user = UserUtils.getUser();
        if (user != null) {
            long mqttl = user.getMqttl();
            // refresh the token two hours before it expires, or at expiry for shorter lifetimes
            long delay = mqttl > 60 * 60 * 2 ? mqttl - 60 * 60 * 2 : mqttl;
            // For example, a TTL of 10000 gives a delay of 10000 - 7200 = 2800, while a TTL of
            // 3600 keeps 3600.
            if (delay > 0) {
                mTimerTask.startTimer(delay);
                // The listener stops the timer and then reads the token from the user object
                // captured when the timer was armed.
                mTimerTask.setOnTimerListener(() -> {
                    mTimerTask.stopTimer();
                    setptoken(user.getMqtoken());
                });
            } else {
                // A missing TTL refreshes the token at once.
                setptoken(user.getMqtoken());
            }
        }
    }

    public void stopObservable() {
        mTimerTask.stopTimer();
        stopPing();
    }

    /**
     * The holder class is initialized by the JVM on the first getInstance call, which creates the
     * single instance lazily and once.
     */
    private static class ChatPreconditionsHolder {
        private static MqttPing sInstance = new MqttPing();
    }
}
