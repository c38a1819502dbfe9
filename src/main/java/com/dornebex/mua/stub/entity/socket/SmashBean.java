/*
 * Pairs one gift with its counts; every field has a getter and a setter, so the object can be
 * built or adjusted in code.
 */
package com.dornebex.mua.stub.entity.socket;

/**
 * 砸蛋结果中的一种礼物
 */
public class SmashBean {

    /**
     * The field shares its type's name, so a bare GiftData in an expression here means this field.
     */
    private GiftData GiftData;
    private int Count;
    /**
     * Count, CountColor and TotalCount are kept independent; this class computes nothing from
     * them, and TotalCount alone is a long.
     */
    private int CountColor;
    private long TotalCount;

    public GiftData getGiftData() {
        return GiftData;
    }

    public int getCount() {
        return Count;
    }

    public int getCountColor() {
        return CountColor;
    }

    public long getTotalCount() {
        return TotalCount;
    }

    public void setGiftData(GiftData giftData) {
        GiftData = giftData;
    }

    public void setCount(int count) {
        Count = count;
    }

    public void setCountColor(int countColor) {
        CountColor = countColor;
    }

    public void setTotalCount(long totalCount) {
        TotalCount = totalCount;
    }
}
