/*
 * Wraps three form-encoded POST endpoints for room-level MQTT tokens and messages. Each request
 * runs on the io scheduler and delivers its result on the Android main thread. The token fetch and
 * token set pass the outcome to a CommonCallback, while sendMsg ignores both success and error.
 * Each call gets the GiftCompatApi service from HttpHelper.
 */
package com.dornebex.mua.stub.controller;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import com.dornebex.mua.stub.callback.CommonCallback;
import com.dornebex.mua.stub.entity.MqttTokenBean;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

public class RefreshMQToken {
    /**
     * callback must be non-null because both paths call it. Only the error message reaches
     * onError.
     */
    public void toGetMQToken(String roomId, CommonCallback<MqttTokenBean> callback) {

        HttpHelper.instance().getApi(GiftCompatApi.class, 1).getMQTTToken(roomId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<MqttTokenBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(MqttTokenBean bean) {
                        callback.onSuccess(bean);
                    }
                });

    }

    public void toRefreshMQToken(String roomId, String mqttToken, CommonCallback<MqttTokenBean> callback) {

        HttpHelper.instance().getApi(GiftCompatApi.class, 1).setMQTTToken(roomId, mqttToken)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<MqttTokenBean>() {
                    // Only the message is passed on; the error code is dropped.
                    @Override
                    protected void onError(int code, String msg) {
                        callback.onError(msg);
                    }

                    @Override
                    protected void onSuccess(MqttTokenBean bean) {
                        callback.onSuccess(bean);
                    }
                });

    }

    /**
     * Fire and forget: the reply and any error are dropped, so callers cannot tell whether the
     * message was accepted. Inside the subscriber, onError's msg parameter hides the outer msg.
     */
    public void toSendMsg(String roomId, String msg) {

        HttpHelper.instance().getApi(GiftCompatApi.class, 1).sendMsg(roomId, msg)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<MqttTokenBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                    }

                    @Override
                    protected void onSuccess(MqttTokenBean bean) {
                    }
                });

    }

    /**
     * Retrofit service whose methods post the named fields as a form body. Each response is
     * wrapped in ResponseModel, which NewSubscriberCallBack turns into the MqttTokenBean passed to
     * onSuccess, or into onError.
     */
    public interface GiftCompatApi {
        @FormUrlEncoded
        @POST("api/v1/getmqtttoken")
        Observable<ResponseModel<MqttTokenBean>> getMQTTToken(@Field("roomid") String roomid);

        @FormUrlEncoded
        @POST("api/v1/setmqtttoken")
        Observable<ResponseModel<MqttTokenBean>> setMQTTToken(@Field("roomid") String roomid, @Field("mqtttoken") String mqtttoken);

        @FormUrlEncoded
        @POST("api/v1/sendmsg")
        Observable<ResponseModel<MqttTokenBean>> sendMsg(@Field("roomid") String roomid, @Field("msg") String msg);
    }
}
