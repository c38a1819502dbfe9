package com.dornebex.mua.stub.utils;

import android.app.Activity;

/**
 * Opens the app's pages through their router paths ({@link ArouterConst}), with the extras under
 * the names the pages' route tables declare.
 */
public class PageJumpUtils {

    /**
     * Request code under which the recharge page returns the new balance (extra "BALANCE").
     */
    public static final int REQUEST_RECHARGE = 1000;

    public static void jumpToWeb(String url) {
        // An empty title, not null, so the page always receives the extra.
        jumpToWeb("", url);
    }

    public static void jumpToWeb(String title, String url) {
        // Extra names must match the page's route table. A misspelt key simply arrives missing on
        // the page.
        ArouterUtils.build(ArouterConst.PAGE_WEB)
                .withString("title", title)
                .withString("url", url)
                .navigation();
    }

    public static void jumpToProfile(String uid) {
        ArouterUtils.build(ArouterConst.PAGE_PROFILE)
                .withString("uid", uid)
                .navigation();
    }

    /**
     * Opens the recharge page for a result to the activity, request code {@link #REQUEST_RECHARGE}.
     */
    public static void jumpToRecharge(Activity activity, String balance) {
        ArouterUtils.build(ArouterConst.PAGE_RECHARGE)
                .withString("balance", balance)
                .navigation(activity, REQUEST_RECHARGE);
    }

    public static void jumpToAuth(int type) {
        ArouterUtils.build(ArouterConst.PAGE_AUTH)
                .withInt("type", type)
                .navigation();
    }

    public static void jumpToChat(String userId) {
        ArouterUtils.build(ArouterConst.PAGE_CHAT)
                .withString("userId", userId)
                .navigation();
    }

    public static void jumpToDynamicDetail(String id, boolean isComment) {
        ArouterUtils.build(ArouterConst.PAGE_DYNAMIC_DETAIL)
                .withString("ID", id)
                .withBoolean("ISCOMMENT", isComment)
                .navigation();
    }

    public static void jumpToDynamicTopic(String topicId, String topic, String tag) {
        ArouterUtils.build(ArouterConst.PAGE_DYNAMIC_TOPIC)
                .withString("TOPIC_ID", topicId)
                .withString("TOPIC", topic)
                .withString("TAG", tag)
                .navigation();
    }

    /**
     * The topic picker's route declares no extras and the page reads none, so the tag id and
     * name passed here are not sent.
     */
    public static void jumpToDynamicTopicSelect(String tagId, String tag) {
        ArouterUtils.build(ArouterConst.PAGE_DYNAMIC_TOPIC_SELECTG).navigation();
    }
}
