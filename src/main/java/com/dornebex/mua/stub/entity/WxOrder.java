/*
 * Holds the fields used to launch a WeChat Pay request, all as strings exposed only through
 * getters.
 */
package com.dornebex.mua.stub.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付订单(调起支付 PayReq 的参数)
 */
public class WxOrder {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Gson maps the JSON key "package" here, because package is a Java keyword and cannot be a
     * field name.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * A string, not a number, kept as received.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
