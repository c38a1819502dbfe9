/*
 * Route paths for ARouter navigation, passed to ArouterUtils.navigation or build. ARouter groups
 * routes by each path's first segment.
 */
package com.dornebex.mua.stub.utils;

public interface ArouterConst {
    /**
     * A path resolves only if a page is registered under exactly the same string. Changing a value
     * here without changing that page's route breaks navigation to it.
     */
    String PAGE_MUA = "/kit/mua";
    String PAGE_MAIN = "/main/main";
    String PAGE_AUTH = "/mine/auth";
    String PAGE_WEB = "/mine/web";
    String PAGE_UPDATE = "/mine/update";
    String PAGE_PROFILE = "/mine/profile";
    String PAGE_ROOM = "/voice/room";
    String PAGE_REPORT = "/voice/report";
    String PAGE_CHAT = "/message/chat";
    String PAGE_MSG_SETTING = "/message/setting";
    String PAGE_MINE_ROOM = "/rooms/my_rooms";
    String PAGE_FANS_RANK = "/voice/fansrank/";
    String YOUNG_PWD_INPUT = "/mine/youngPwdInput";
    String PARENT_PWD_INPUT = "/mine/parentPwdInput";
    String YOUNG_PWD_ENSURE = "/mine/youngPwdEnsure";
    String PARENT_PWD_ENSURE = "/mine/parentPwdEnsure";
    String PAGE_PARENT = "/mine/parent";
    String PAGE_YOUNGER = "/mine/younger";
    String PAGE_ASSIST = "/mine/assist";
    String PAGE_LOGIN = "/main/login";
    String PAGE_MESSAGE = "/message/message";
    String PAGE_MY_DYNAMIC = "/dynamic/my";
    String PAGE_ME_PACK = "/mine/mePack";
    String PAGE_RECHARGE = "/mine/recharge";
    String PAGE_DYNAMIC_TOPIC = "/dynamic/topic";
    String PAGE_DYNAMIC_TOPIC_SELECTG = "/dynamic/topicselect";
    String PAGE_DYNAMIC_DETAIL = "/dynamic/detail";
}
