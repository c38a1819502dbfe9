/*
 * Caches the OSS config from the server as JSON in shared preferences and serves it to callers. It
 * fetches again when the cache is absent or no countdown subscription exists. Each successful
 * fetch stores the JSON, answers the callback and starts a 1500-second countdown. On the
 * countdown's last tick, clear drops the cache and releases OssUtils, and a new fetch starts with
 * no callback. A failed fetch reports null to the callback and starts no countdown.
 */
package com.dornebex.mua.stub.controller;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.OssUtils;
import com.dornebex.mua.stub.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public class OssConfigController {

    private static final String OSS_SP_KEY = "oss_token";
    /**
     * The countdown subscription, which getOssConfig also takes as a sign that the cache is
     * current.
     */
    private Subscription mSubscribe;

    private OssConfigController() {
    }

    public static OssConfigController getInstance() {
        return OssConfigControllerHolder.sInstance;
    }

    /**
     * callback is null when the countdown triggers the fetch, and both branches guard for that.
     */
    private void requestOssConfig(OssConfigCallback callback) {
        HttpHelper.instance().getApi(RetrofitApi.class).getOssConfig()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    protected void onSuccess(OSSConfigBean bean) {
                        SPUtils.put(OSS_SP_KEY, JsonConverter.toJson(bean));
                        if (callback != null) {
                            callback.onSuccess(bean);
                        }
                        // 1500 ticks at one per second means the config is dropped and refetched
                        // after about 25 minutes.
                        startTimer(1500);
                    }
                });
    }

    private void startTimer(long time) {
        startTimer(time, 1, TimeUnit.SECONDS);
    }

    /**
     * Ticks are emitted at 0, 1, 2… periods, and take stops them once the given time has passed.
     * The check aLong + 1 == time fires on tick time - 1, so time 1500 fires at tick 1499, about
     * 1499 s in.
     */
    private void startTimer(long time, long period, TimeUnit timeUnit) {
        // A non-positive time starts nothing and leaves any running countdown as it is.
        if (time <= 0) {
            return;
        }
        // Stops the previous countdown so only one runs at a time.
        stopTimer();
        // on the last tick drop the cached config and fetch a fresh one
        mSubscribe = Observable.interval(0L, period, timeUnit)
                .take(time, timeUnit)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Long>) aLong -> {
                    if (aLong + 1 == time) {
                        // clear also unsubscribes this countdown before the refetch, and a
                        // successful refetch starts a new one.
                        clear();
                        requestOssConfig(null);
                    }
                });
    }

    private void stopTimer() {
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }

    /**
     * Once the cache is removed, the next getOssConfig finds no bean and fetches again.
     */
    public void clear() {
        stopTimer();
        SPUtils.remove(OSS_SP_KEY);
        OssUtils.getInstance().release();
    }

    public void getOssConfig(OssConfigCallback callback) {
        String ossJson = SPUtils.getString(OSS_SP_KEY, null);
        OSSConfigBean ossConfigBean = JsonConverter.fromJson(ossJson, OSSConfigBean.class);

        // Right after process start, mSubscribe is null, so a cached config is still refetched.
        // Once a countdown exists, the cached bean is returned directly.
        if (ossConfigBean == null || mSubscribe == null) {
            requestOssConfig(callback);
        } else if (callback != null) {
            callback.onSuccess(ossConfigBean);
        }
    }

    private static class OssConfigControllerHolder {
        private static OssConfigController sInstance = new OssConfigController();
    }

    public interface OssConfigCallback {
        void onSuccess(OSSConfigBean ossConfigBean);
    }
}
