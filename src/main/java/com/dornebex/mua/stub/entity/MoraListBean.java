/*
 * Holds one page of finger-game entries together with a message id, a page total count and a
 * success code, each behind plain getters and setters. Each FingerGameListEntity bundles a gift's
 * icon, name and coin value with a user's id, head image and nickname, plus a left-seconds count
 * and a time value. Nothing here validates or derives any field; ints default to 0 and references
 * to null until set.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class MoraListBean {

    private List<FingerGameListEntity> FingerGameList;
    private int MsgId;
    private int PageTotalCount;
    private int Success;

    public List<FingerGameListEntity> getFingerGameList() {
        return FingerGameList;
    }

    public int getMsgId() {
        return MsgId;
    }

    public int getPageTotalCount() {
        return PageTotalCount;
    }

    public int getSuccess() {
        return Success;
    }

    /**
     * The parameter differs from the field only by the case of its first letter, so the field is
     * assigned without this; renaming either to match would make the line assign the parameter to
     * itself.
     */
    public void setFingerGameList(List<FingerGameListEntity> fingerGameList) {
        FingerGameList = fingerGameList;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public void setPageTotalCount(int pageTotalCount) {
        PageTotalCount = pageTotalCount;
    }

    public void setSuccess(int success) {
        Success = success;
    }


    /**
     * Declared as a non-static inner class, so every entry keeps a reference to an enclosing
     * MoraListBean and can only be built through one, for example outer.new
     * FingerGameListEntity().
     */
    public class FingerGameListEntity {

        private String GiftIconUrl;
        private int GiftCoin;
        private int LeftSeconds;
        private String UserId;
        private int Id;
        private String HeadImage;
        private String GiftName;
        private String NickName;
        private long timeMillis;


        public int getGiftCoin() {
            return GiftCoin;
        }

        public String getGiftIconUrl() {
            return GiftIconUrl;
        }

        public String getGiftName() {
            return GiftName;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public int getId() {
            return Id;
        }

        public int getLeftSeconds() {
            return LeftSeconds;
        }

        public String getNickName() {
            return NickName;
        }

        public long getTimeMillis() {
            return timeMillis;
        }

        public String getUserId() {
            return UserId;
        }

        public void setGiftCoin(int giftCoin) {
            GiftCoin = giftCoin;
        }

        public void setGiftIconUrl(String giftIconUrl) {
            GiftIconUrl = giftIconUrl;
        }

        public void setGiftName(String giftName) {
            GiftName = giftName;
        }

        public void setHeadImage(String headImage) {
            HeadImage = headImage;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setLeftSeconds(int leftSeconds) {
            LeftSeconds = leftSeconds;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public void setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }
    }
}
