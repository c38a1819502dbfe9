/*
 * Describes one gift by id, name, image and coin cost, and adds a selection flag that callers can
 * toggle through setSelect.
 */
package com.dornebex.mua.stub.entity;

public class MoraGiftBean {

    private String gift_image;
    private int id;
    private int gift_coin;
    private String gift_name;

    public int getGift_coin() {
        return gift_coin;
    }

    public String getGift_image() {
        return gift_image;
    }

    public String getGift_name() {
        return gift_name;
    }

    public int getId() {
        return id;
    }

    /**
     * The flag defaults to false and is left out of toString, so two beans that differ only in
     * selection print identically.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setGift_coin(int gift_coin) {
        this.gift_coin = gift_coin;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    @Override
    public String toString() {
        // gift_image is wrapped in single quotes while gift_name is appended bare.
        return "MoraGiftBean{" +
                "gift_image='" + gift_image + '\'' +
                ", id=" + id +
                ", gift_coin=" + gift_coin +
                ", gift_name=" + gift_name +
                '}';
    }
}
