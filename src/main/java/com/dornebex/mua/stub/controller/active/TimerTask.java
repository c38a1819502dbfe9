/*
 * Runs a countdown with RxJava. An interval stream emits tick indices from 0, is cut off once the
 * duration has passed, and is observed on the Android main thread. When the last tick's index
 * arrives, the listener is told and the subscription is disposed. stopTimer ends a run early, and
 * each start with a positive duration ends the previous run first.
 */
package com.dornebex.mua.stub.controller.active;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class TimerTask {

    private OnTimerListener mListener;

    private Subscription mSubscribe;

    public void setOnTimerListener(OnTimerListener listener) {
        this.mListener = listener;
    }

    public void startTimer(final long duration) {
        startTimer(duration, 1, TimeUnit.SECONDS);
    }

    public void startTimer(final long duration, long interval, TimeUnit unit) {
        // A zero or negative duration returns at once and leaves any running countdown alone.
        if (duration <= 0) {
            return;
        }
        stopTimer();
        // Rounds up: duration 5 with interval 2 gives (5 + 2 - 1) / 2 = 3 ticks, at 0, 2 and 4, so
        // index 2 ends it.
        final long ticks = (duration + interval - 1L) / interval;
        mSubscribe = Observable.interval(0L, interval, unit)
                .take(duration, unit)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Long>) aLong -> {
                    // the last tick of the countdown
                    if (aLong + 1L == ticks) {
                        // The tick index starts at 0, so with 5 ticks the last tick is index 4
                        // and 4 + 1 == 5 ends the countdown.
                        if (mListener != null) {
                            mListener.onTimerFinished();
                        }
                        if (!mSubscribe.isUnsubscribed()) {
                            mSubscribe.unsubscribe();
                        }
                    }
                });
    }

    public void stopTimer() {
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }
}
