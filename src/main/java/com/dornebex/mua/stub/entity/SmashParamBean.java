/*
 * Holds the egg-smash game's parameters: prices for two hammer types, a long count limit, and the
 * prize list reusing GiftBean.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 砸蛋参数
 */
public class SmashParamBean {

    /**
     * 普通锤单价
     */
    private int unit_price;
    /**
     * 彩锤单价
     */
    private int color_price;
    /**
     * Held as a long, wider than the int prices above.
     */
    private long max_packnum;
    private List<GiftBean> gift_list;

    public int getUnit_price() {
        return unit_price;
    }

    public int getColor_price() {
        return color_price;
    }

    public long getMax_packnum() {
        return max_packnum;
    }

    public List<GiftBean> getGift_list() {
        return gift_list;
    }
}
