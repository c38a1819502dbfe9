/*
 * Holds one page of record entries plus the message id, a numeric success code and a total page
 * count. Each entry holds a gift icon address, a gift name, a time string and an integer result.
 * Values are stored as given, and nothing here validates or converts them.
 */
package com.dornebex.mua.stub.entity.socket;

import java.util.List;

public class MoraRecordBean {

    /**
     * MsgId : 13008
     * Success : 0
     * PageTotalCount : 2
     * Datas : [{"GiftIcon":"https://dummyimage.com/150x150&text=giftIcon","Time":"2018-07-27 12:11:35","Result":0,"GiftName":"背后吻"},{"GiftIcon":"https://dummyimage.com/150x150&text=giftIcon","Time":"2018-07-27 12:11:35","Result":100,"GiftName":"背后吻"}]
     */

    private int MsgId;
    private int Success;
    private int PageTotalCount;
    /**
     * Null until set. The getter returns this same list, so callers that share it see each other's
     * changes.
     */
    private List<DatasEntity> Datas;

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int MsgId) {
        this.MsgId = MsgId;
    }

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int Success) {
        this.Success = Success;
    }

    public int getPageTotalCount() {
        return PageTotalCount;
    }

    public void setPageTotalCount(int PageTotalCount) {
        this.PageTotalCount = PageTotalCount;
    }

    public List<DatasEntity> getDatas() {
        return Datas;
    }

    public void setDatas(List<DatasEntity> Datas) {
        this.Datas = Datas;
    }

    /**
     * This is a non-static inner class, so creating one in code needs an existing MoraRecordBean,
     * as in outer.new DatasEntity().
     */
    public class DatasEntity {
        /**
         * GiftIcon : https://dummyimage.com/150x150&text=giftIcon
         * Time : 2018-07-27 12:11:35
         * Result : 0
         * GiftName : 背后吻
         */

        private String GiftIcon;
        /**
         * Kept as text in the sample's year-month-day hour:minute:second form, so parse it before
         * comparing or sorting.
         */
        private String Time;
        private int Result;
        private String GiftName;

        public String getGiftIcon() {
            return GiftIcon;
        }

        public void setGiftIcon(String GiftIcon) {
            this.GiftIcon = GiftIcon;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public String getGiftName() {
            return GiftName;
        }

        public void setGiftName(String GiftName) {
            this.GiftName = GiftName;
        }
    }
}
