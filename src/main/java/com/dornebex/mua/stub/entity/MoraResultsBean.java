/*
 * Holds ten values for one result between a starter and a challenger: each side's nickname, head
 * image and integer finger value, plus a gift's name, icon and integer coin count, and an integer
 * message id. Every field is private and is reached only through a getter and setter pair. These
 * copy values in or out with no checks, so they accept nulls and any int. toString prints all ten
 * fields.
 */
package com.dornebex.mua.stub.entity;

public class MoraResultsBean {

    /**
     * Defaults to 0 when never set, and setGiftCoin also accepts negative values.
     */
    private int GiftCoin;
    private String StarterNickName;
    /**
     * A plain int with no range check that stays 0 when unset, so an unset finger looks the same
     * as a finger value of 0.
     */
    private int ChallengerFinger;
    private String StarterHeadImage;
    private String ChallengerNickName;
    /**
     * Works the same as ChallengerFinger, with 0 as the default.
     */
    private int StarterFinger;
    private String ChallengerHeadImage;
    private String GiftName;
    private String GiftIcon;
    private int MsgId;

    public int getChallengerFinger() {
        return ChallengerFinger;
    }

    public String getChallengerHeadImage() {
        return ChallengerHeadImage;
    }

    public String getChallengerNickName() {
        return ChallengerNickName;
    }

    public int getGiftCoin() {
        return GiftCoin;
    }

    public String getGiftIcon() {
        return GiftIcon;
    }

    public String getGiftName() {
        return GiftName;
    }

    public int getMsgId() {
        return MsgId;
    }

    public int getStarterFinger() {
        return StarterFinger;
    }

    public String getStarterHeadImage() {
        return StarterHeadImage;
    }

    public String getStarterNickName() {
        return StarterNickName;
    }

    public void setChallengerFinger(int challengerFinger) {
        ChallengerFinger = challengerFinger;
    }

    public void setChallengerHeadImage(String challengerHeadImage) {
        ChallengerHeadImage = challengerHeadImage;
    }

    public void setChallengerNickName(String challengerNickName) {
        ChallengerNickName = challengerNickName;
    }

    public void setGiftCoin(int giftCoin) {
        GiftCoin = giftCoin;
    }

    public void setGiftIcon(String giftIcon) {
        GiftIcon = giftIcon;
    }

    public void setGiftName(String giftName) {
        GiftName = giftName;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public void setStarterFinger(int starterFinger) {
        StarterFinger = starterFinger;
    }

    public void setStarterHeadImage(String starterHeadImage) {
        StarterHeadImage = starterHeadImage;
    }

    public void setStarterNickName(String starterNickName) {
        StarterNickName = starterNickName;
    }

    /**
     * String fields are wrapped in single quotes and ints are not, so an unset name prints as
     * 'null' while an unset int prints as 0.
     */
    @Override
    public String toString() {
        return "MoraResultsBean{" +
                "GiftCoin=" + GiftCoin +
                ", StarterNickName='" + StarterNickName + '\'' +
                ", ChallengerFinger=" + ChallengerFinger +
                ", StarterHeadImage='" + StarterHeadImage + '\'' +
                ", ChallengerNickName='" + ChallengerNickName + '\'' +
                ", StarterFinger=" + StarterFinger +
                ", ChallengerHeadImage='" + ChallengerHeadImage + '\'' +
                ", GiftName='" + GiftName + '\'' +
                ", GiftIcon='" + GiftIcon + '\'' +
                ", MsgId=" + MsgId +
                '}';
    }
}
