/*
 * Holds three wallet amounts, coin, diamond and scale, all as strings, so callers must parse them
 * before any arithmetic; each stays null until set.
 */
package com.dornebex.mua.stub.entity;

public class WalletBean {

    private String coin;
    private String diamond;
    private String scale;

    public String getCoin() {
        return coin;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getScale() {
        return scale;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
