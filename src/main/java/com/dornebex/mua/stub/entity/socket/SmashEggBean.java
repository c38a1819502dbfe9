/*
 * Lists the gifts from one smash, each a SmashBean with its counts, together with the smashing
 * user's id and nickname; it has only getters.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

/**
 * 砸蛋结果推送(MsgId 67)
 */
public class SmashEggBean {

    private List<SmashBean> Gifts;
    private String UserId;
    private String NickName;

    public List<SmashBean> getGifts() {
        return Gifts;
    }

    public String getUserId() {
        return UserId;
    }

    public String getNickName() {
        return NickName;
    }
}
