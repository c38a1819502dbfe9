/*
 * Wraps a list of GiftBean items in a single field, exposed through a plain getter and setter.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

//“动画礼物”bean类
public class GiftInfoBean {

    private List<GiftBean> gift_info;

    public List<GiftBean> getGift_info() {
        return gift_info;
    }

    public void setGift_info(List<GiftBean> gift_info) {
        this.gift_info = gift_info;
    }

}
