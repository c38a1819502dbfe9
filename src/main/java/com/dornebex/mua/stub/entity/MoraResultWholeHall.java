/*
 * Holds four values for one result entry: a gift icon, a head image and a nickname as strings,
 * plus an integer message id. Each value is read and written only through its own getter and
 * setter.
 */
package com.dornebex.mua.stub.entity;

public class MoraResultWholeHall {

    private String GiftIcon;
    private String HeadImage;
    private int MsgId;
    private String NickName;

    public String getGiftIcon() {
        return GiftIcon;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public int getMsgId() {
        return MsgId;
    }

    public String getNickName() {
        return NickName;
    }

    public void setGiftIcon(String giftIcon) {
        GiftIcon = giftIcon;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }
}
