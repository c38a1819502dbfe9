/*
 * Extends BaseMsg with the fields of one gift sent to several seats at once; it has only setters,
 * so it is built and passed on and never read back here.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

/**
 * 批量送礼(MsgId 29)
 */
public class MultiSend extends BaseMsg {

    private String GiftId;
    /**
     * 每个收礼人的数量
     */
    private int GiftCount;
    /**
     * 从背包送出
     */
    private boolean IsPackage;
    /**
     * 收礼人所在的麦位
     */
    private List<ReceivePresent.GiveGiftDatasBean.MicroBean> Micros;

    public void setGiftId(String giftId) {
        GiftId = giftId;
    }

    public void setGiftCount(int giftCount) {
        GiftCount = giftCount;
    }

    public void setIsPackage(boolean isPackage) {
        IsPackage = isPackage;
    }

    /**
     * Stores the list reference as given; each entry reuses ReceivePresent's MicroBean type, so
     * its Level and Number name a receiver seat.
     */
    public void setMicros(List<ReceivePresent.GiveGiftDatasBean.MicroBean> micros) {
        Micros = micros;
    }
}
