package com.dornebex.mua.stub.mvp;

import android.content.Intent;
import android.text.TextUtils;

import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.stub.utils.ArouterConst;
import com.dornebex.mua.stub.utils.ArouterUtils;

import rx.Subscriber;

/**
 * Subscriber for RetrofitApi replies. A reply with the success code goes to onSuccess; any other
 * code (business codes such as 201, 202, 207, 900, 2000, 3000 included) goes to
 * onError(code, desc); a network or parse failure goes to onError(ERROR_CODE, message). A reply
 * carrying apk_url (a newer build) opens the update screen with it, once per url.
 */
public abstract class NewSubscriberCallBack<T> extends Subscriber<ResponseModel<T>> {

    public static final int SUCCESS_CODE = 200;
    /**
     * Login expired: the same -5 the room server and RoomJoinController report for it.
     */
    public static final int TOKEN_EXPIRED_CODE = -5;
    /**
     * No reply could be read (network, HTTP or parse failure).
     */
    public static final int ERROR_CODE = -1;
    /**
     * Received by MainActivity, which logs the user out.
     */
    public static final String ACTION_TOKEN_EXPIRED = "com.dornebex.mua.token_expired";

    /**
     * The apk_url the update screen was last opened for: every reply carries it while a newer
     * build exists.
     */
    private static String sApkUrl;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The code is always ERROR_CODE here, so callers can tell a failed request from a server
        // code. getMessage() may be null.
        onError(ERROR_CODE, e.getMessage());
    }

    @Override
    public void onNext(ResponseModel<T> model) {
        // This check runs before the code check, so even an error reply opens the update screen.
        // sApkUrl is static, so a url opens it once per process, not once per subscriber.
        if (!TextUtils.isEmpty(model.apk_url) && !model.apk_url.equals(sApkUrl)) {
            sApkUrl = model.apk_url;
            ArouterUtils.build(ArouterConst.PAGE_UPDATE).withString("url", model.apk_url).navigation();
        }
        if (model.code == SUCCESS_CODE) {
            onSuccess(model);
        } else {
            // The broadcast goes out first and onError still follows with -5, so the caller sees
            // the code as well.
            if (model.code == TOKEN_EXPIRED_CODE) {
                AppUtils.getApp().sendBroadcast(new Intent(ACTION_TOKEN_EXPIRED));
            }
            onError(model.code, model.desc);
        }
    }

    /**
     * Callers that need desc or the whole reply override this one.
     */
    protected void onSuccess(ResponseModel<T> model) {
        // Only data is passed on; desc and apk_url go no further on this path.
        onSuccess(model.data);
    }

    protected abstract void onSuccess(T data);

    protected abstract void onError(int code, String msg);
}
