package com.dornebex.mua.stub.controller;

import c.c.c_2;
import c.c.e_2;
import c.c.o;

import com.dornebex.mua.stub.callback.CommonCallback;
import com.dornebex.mua.stub.entity.MqttTokenBean;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;

import d.a.b.a_2;
import d.d_2;

public class RefreshMQToken {
    public void toGetMQToken(String roomId, CommonCallback<MqttTokenBean> callback) {

        HttpHelper.instance().getApi(GiftCompatApi.class, 1).getMQTTToken(roomId)
                .b(d.g.a_2.b())
                .a(a_2.a())
                .b(new NewSubscriberCallBack<MqttTokenBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        // Only the message is passed on; the error code is dropped. callback must
                        // be non-null.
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
                .b(d.g.a_2.b())
                .a(a_2.a())
                .b(new NewSubscriberCallBack<MqttTokenBean>() {
                    // Errors are ignored here, so the callback hears only about success.
                    @Override
                    protected void onError(int code, String msg) {
                    }

                    @Override
                    protected void onSuccess(MqttTokenBean bean) {
                        callback.onSuccess(bean);
                    }
                });

    }

    /**
     * Fire-and-forget: neither outcome is reported to the caller.
     */
    public void toSendMsg(String roomId, String msg) {

        HttpHelper.instance().getApi(GiftCompatApi.class, 1).sendMsg(roomId, msg)
                .b(d.g.a_2.b())
                .a(a_2.a())
                .b(new NewSubscriberCallBack<MqttTokenBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                    }

                    @Override
                    protected void onSuccess(MqttTokenBean bean) {
                    }
                });

    }

    public interface GiftCompatApi {
        /**
         * Form-encoded POST endpoints; every call sends roomid as a form field.
         */
        @e_2
        @o(a = "api/v1/getmqtttoken")
        d_2<ResponseModel<MqttTokenBean>> getMQTTToken(@c_2(a = "roomid") String roomid);

        @e_2
        @o(a = "api/v1/setmqtttoken")
        d_2<ResponseModel<MqttTokenBean>> setMQTTToken(@c_2(a = "roomid") String roomid, @c_2(a = "mqtttoken") String mqtttoken);

        @e_2
        @o(a = "api/v1/sendmsg")
        d_2<ResponseModel<MqttTokenBean>> sendMsg(@c_2(a = "roomid") String roomid, @c_2(a = "msg") String msg);
    }
}
