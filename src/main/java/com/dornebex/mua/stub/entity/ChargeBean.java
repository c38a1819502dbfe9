/*
 * Holds the list of top-up packages, each pairing a diamond amount with its price, both kept as
 * strings.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 充值套餐
 */
public class ChargeBean {

    /**
     * No code in the class sets this, so it stays null unless filled from outside.
     */
    private List<ChargeListBean> charge_list;

    public List<ChargeListBean> getCharge_list() {
        return charge_list;
    }

    public static class ChargeListBean {
        private String diamond;
        private String rmb;

        public String getDiamond() {
            return diamond;
        }

        public String getRmb() {
            return rmb;
        }
    }
}
