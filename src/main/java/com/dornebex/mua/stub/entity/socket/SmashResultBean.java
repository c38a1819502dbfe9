/*
 * Carries a list of SmashBean gifts together with a Harmmers count and a success code, each
 * exposed through a plain getter and setter.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

public class SmashResultBean {

    private List<SmashBean> Gifts;
    /**
     * Reads 0 until set, like Success.
     */
    private int Harmmers;
    private int Success;

    public List<SmashBean> getGifts() {
        return Gifts;
    }

    public int getHarmmers() {
        return Harmmers;
    }

    public int getSuccess() {
        return Success;
    }

    public void setGifts(List<SmashBean> gifts) {
        Gifts = gifts;
    }

    public void setHarmmers(int harmmers) {
        Harmmers = harmmers;
    }

    public void setSuccess(int success) {
        Success = success;
    }
}
