package com.dornebex.mua.stub.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Joins the room again after the socket was lost: waits, asks for a gateway address and connects
 * again through RoomController. Each failed try comes back here through RoomController and waits
 * longer, up to MAX_DELAY; a drop from inside the room starts again at BASE_DELAY.
 */
public class SocketReconnect {

    private static final long BASE_DELAY = 2000L;

    private static final long MAX_DELAY = 30000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private int mTimes;

    private Subscription mSubscription;

    public void reconnect(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // Cancelling the waiting post and the gateway request keeps at most one try pending.
        stopPending();
        // Lost while in the room: a fresh drop, not a failed try.
        if (RoomController.getInstance().inRoom()) {
            mTimes = 0;
        }
        // The shift is capped at 4 and the delay at MAX_DELAY. Tries 0 to 3 wait 2000, 4000, 8000
        // and 16000 ms. From try 4 on, 32000 is cut to 30000.
        long delay = Math.min(BASE_DELAY << Math.min(mTimes, 4), MAX_DELAY);
        mTimes++;
        mHandler.postDelayed(() -> requestGateway(roomId), delay);
    }

    /**
     * Cancels any pending try. The next reconnect starts again at BASE_DELAY.
     */
    public void stopConnect() {
        stopPending();
        mTimes = 0;
    }

    private void requestGateway(String roomId) {
        mSubscription = RoomJoinController.getGateway(roomId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        RoomController.getInstance().startConnect(url, roomId);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // A failed gateway request counts as a further try, so the wait grows.
                        reconnect(roomId);
                    }
                });
    }

    private void stopPending() {
        // A null token removes every callback this handler has posted.
        mHandler.removeCallbacksAndMessages(null);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = null;
    }
}
