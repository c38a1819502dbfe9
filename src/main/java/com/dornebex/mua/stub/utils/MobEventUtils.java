/*
 * Each method reports one user action as a count event, with the context and a fixed event name
 * from MobConst; only registration also sends a label.
 */
package com.dornebex.mua.stub.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events (Umeng) under the names of {@link MobConst}.
 */
public class MobEventUtils {

    /**
     * There is no label here, so all logins fall under one count.
     */
    public static void onLoginEvent(Context context) {
        MobclickAgent.onEvent(context, MobConst.EVENT_LOGIN);
    }

    /**
     * The new account goes with the event as its label.
     */
    public static void onRegisterEvent(Context context, String account) {
        // The account goes out exactly as passed, without trimming or checking.
        MobclickAgent.onEvent(context, MobConst.EVENT_REGISTER, account);
    }

    public static void onExitEvent(Context context) {
        MobclickAgent.onEvent(context, MobConst.EVENT_EXIT);
    }

    /**
     * The event name comes from MobConst, so renaming a constant there starts a fresh count under
     * the new name.
     */
    public static void onUpMicro(Context context) {
        MobclickAgent.onEvent(context, MobConst.UP_MICRO_PHONE);
    }

    public static void onSendGift(Context context) {
        MobclickAgent.onEvent(context, MobConst.SEND_GIFT);
    }

    public static void onSendMsg(Context context) {
        MobclickAgent.onEvent(context, MobConst.SEND_MESSAGE);
    }

    public static void onSendEmoji(Context context) {
        MobclickAgent.onEvent(context, MobConst.SEND_EMOJI);
    }

    /**
     * This method follows the same pattern as the others: one call, no label and no return value.
     */
    public static void onCheckMicro(Context context) {
        MobclickAgent.onEvent(context, MobConst.CHECK_MICRO);
    }
}
