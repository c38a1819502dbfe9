/*
 * Pairs a list of WalletRecord entries with a PageInfoBean of three paging counters, all held
 * behind plain getters and setters with no checks.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class MDRecord {
    private List<WalletRecord> money_record;
    private PageInfoBean pageInfo;


    /**
     * Returns the stored list itself, so changes made through it are seen by this record too.
     */
    public List<WalletRecord> getMoney_record() {
        return money_record;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setMoney_record(List<WalletRecord> money_record) {
        this.money_record = money_record;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Static nested, so it can be created without an MDRecord; its ints stay 0 until set, which
     * reads the same as a real zero.
     */
    public static class PageInfoBean {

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
