/*
 * Describes one gift or prop: identity, images, price, counts, prop type and wearing flag, plus an
 * expiry time and the server time. Both times are in seconds, so endtime minus server_time is the
 * time left by the server's clock. For example, 1000 − 400 leaves 600 seconds.
 */
package com.dornebex.mua.stub.entity;

/**
 * 礼物/道具
 */
public class GiftBean {

    private String gift_id;
    private String gift_name;
    private String gift_image;
    private String gift_animation;
    /**
     * The price is a string; parse it before doing arithmetic.
     */
    private String gift_coin;
    private int gift_number;
    /**
     * 背包数量
     */
    private int pack_num;
    /**
     * 道具类型 0 为头像框
     */
    private int type;
    /**
     * 是否佩戴 1 为佩戴
     */
    private int is_ware;
    /**
     * 到期时间:单位秒
     */
    private long endtime;
    /**
     * 服务器时间:单位秒
     */
    private long server_time;
    /**
     * 道具信息(声波 json)
     */
    private String prop_info;
    /**
     * Kept as a string like gift_coin, and named in camelCase unlike the other fields.
     */
    private String prizeRate;

    public String getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_image() {
        return gift_image;
    }

    public String getGift_animation() {
        return gift_animation;
    }

    public String getGift_coin() {
        return gift_coin;
    }

    public int getGift_number() {
        return gift_number;
    }

    public int getPack_num() {
        return pack_num;
    }

    public int getType() {
        return type;
    }

    public int getIs_ware() {
        return is_ware;
    }

    public long getEndtime() {
        return endtime;
    }

    public long getServer_time() {
        return server_time;
    }

    public String getProp_info() {
        return prop_info;
    }

    public String getPrizeRate() {
        return prizeRate;
    }

    /**
     * The only setter, so the worn state can be switched in place while the other fields stay as
     * loaded.
     */
    public void setIs_ware(int is_ware) {
        this.is_ware = is_ware;
    }
}
