/*
 * Carries one page of rooms: a list of HomeInfo.RoomBean entries plus a nested page-info object
 * with three integer counters, all reached through plain getters and setters.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class RoomsBean {
    private PageInfoBean pageInfo;
    /**
     * The element type is borrowed from HomeInfo, so rooms here have the same shape as in that
     * class; the list stays null until setRoom_list is called.
     */
    private List<HomeInfo.RoomBean> room_list;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public List<HomeInfo.RoomBean> getRoom_list() {
        return room_list;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRoom_list(List<HomeInfo.RoomBean> room_list) {
        this.room_list = room_list;
    }

    public static class PageInfoBean {
        /**
         * Each int counter starts at 0 when never set, so a missing value reads the same as zero.
         */
        private int page;
        private int pageNum;
        private int totalPage;

        public int getPage() {
            return page;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }
}
