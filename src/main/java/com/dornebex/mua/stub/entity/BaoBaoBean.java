/*
 * Public-field data tree in which the outer object holds one nested record plus two string totals,
 * and that record lists items that each list GiftBean entries.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class BaoBaoBean {

    public GameDecorBean zb;
    public String total_coin;
    public String total_daim;

    public static class GameDecorBean {
        public String avatar;
        public String nickname;
        public int lv_dengji;
        public String intro;
        public List<AttireBean> prop;
    }

    public static class AttireBean {
        public String id;
        public String name;
        public List<GiftBean> plist;
    }
}
