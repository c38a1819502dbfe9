/*
 * Carries a server-wide broadcast that lists gift sends, each entry naming the gift, its image,
 * the count, the sender's nickname and the room.
 */
package com.dornebex.mua.stub.entity.socket.receive;

import com.dornebex.mua.stub.entity.socket.BaseMsg;

import java.util.List;

/**
 * 全服广播(所有房间送出幸运礼物)
 */
public class FullRadioMsg extends BaseMsg{

    /**
     * Public and never initialised here, so it stays null until assigned.
     */
    public List<ItemsBean> Items;
    public static class ItemsBean {
        /**
         * 礼物数量
         */
        public int Count;
        /**
         * 礼物名称
         */
        public String GiftName;
        /**
         * 礼物图片
         */
        public String GiftUrl;
        /**
         * 送出礼物的UserNickName
         */
        public String UserNickName;
        /**
         * 礼物所在的房间
         */
        public String RoomName;
    }
}
