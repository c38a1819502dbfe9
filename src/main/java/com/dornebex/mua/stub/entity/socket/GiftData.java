/*
 * Carries a gift's name, image and animation; only the image has a setter, so it alone can be
 * replaced after creation.
 */
package com.dornebex.mua.stub.entity.socket;

/**
 * 礼物信息(收到礼物、砸蛋结果)
 */
public class GiftData {

    private String Name;
    private String Image;
    /**
     * 礼物动画
     */
    private String Animation;

    public String getName() {
        return Name;
    }

    public String getImage() {
        return Image;
    }

    public String getAnimation() {
        return Animation;
    }

    public void setImage(String image) {
        Image = image;
    }
}
