package com.dornebex.mua.stub.utils;

/**
 * Binds the signed-in user to the customer-service SDK (Qiyu "Unicorn") and unbinds at logout.
 * That SDK is not part of this build and nothing in the app opens a service session, so both
 * calls do nothing.
 */
public class UnicornUtils {

    public static void setUserInfo(String uid) {
    }

    public static void logout() {
    }
}
