/*
 * Describes one gift event: the sender's id and name, the gift, the room's visitor number and, per
 * receiver, a seat and a count. The top level has only getters; the nested MicroBean alone has
 * setters, which lets MultiSend reuse it to name receiver seats.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

/**
 * 收到礼物(MsgId 30)
 */
public class ReceivePresent {

    /**
     * Each entry pairs a seat with its own Count, so three entries describe three seats whose
     * counts may differ.
     */
    private List<GiveGiftDatasBean> GiveGiftDatas;
    /**
     * The field shares its type's name, so inside this class a bare GiftData in an expression
     * means this field, not the class.
     */
    private GiftData GiftData;
    /**
     * 房间热度
     */
    private long VisitorNum;
    /**
     * 送礼人
     */
    private String UserId;
    private String NickName;

    public List<GiveGiftDatasBean> getGiveGiftDatas() {
        return GiveGiftDatas;
    }

    public String getUserId() {
        return UserId;
    }

    public String getNickName() {
        return NickName;
    }

    public GiftData getGiftData() {
        return GiftData;
    }

    public long getVisitorNum() {
        return VisitorNum;
    }

    public static class GiveGiftDatasBean {
        /**
         * 收礼人所在麦位
         */
        private MicroBean Micro;
        private int Count;

        public MicroBean getMicro() {
            return Micro;
        }

        public int getCount() {
            return Count;
        }

        /**
         * A seat is named by Level and Number together; the setters let a sender fill one in, as
         * MultiSend's list does.
         */
        public static class MicroBean {
            /**
             * 麦位类型 0 房主
             */
            private int Level;
            /**
             * 麦序位置
             */
            private int Number;

            public int getLevel() {
                return Level;
            }

            public int getNumber() {
                return Number;
            }

            public void setLevel(int level) {
                Level = level;
            }

            public void setNumber(int number) {
                Number = number;
            }
        }
    }
}
