package com.dornebex.mua.stub.utils;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * Binds the signed-in user to the customer-service SDK (Qiyu "Unicorn") and unbinds at logout, so
 * that the service sessions the Me tab opens (客服) know who asks.
 */
public class UnicornUtils {

    /**
     * The uid becomes the customer-service user id. Call it after sign-in, and logout() at
     * sign-out.
     */
    public static void setUserInfo(String uid) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = uid;
        Unicorn.setUserInfo(userInfo);
    }

    public static void logout() {
        Unicorn.logout();
    }
}
