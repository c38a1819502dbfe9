/*
 * Plain data holder in which an outer object wraps a single nested record of ten fields. Each
 * field is read and written only through a matching getter and setter, with no checks or
 * conversion, so callers get back exactly what was last set.
 */
package com.dornebex.mua.stub.entity;

public class ActiveBean {

    /**
     * Holds one nested record, not a collection. It stays null until the setter is called, so
     * callers of the getter must handle null.
     */
    private ActiveListBean active_list;

    public ActiveListBean getActive_list() {
        return active_list;
    }

    public void setActive_list(ActiveListBean active_list) {
        this.active_list = active_list;
    }

    public static class ActiveListBean {
        /**
         * Primitive fields default to zero when never set, so a zero here cannot be told apart
         * from a value that was never supplied.
         */
        private int ac_coin;
        private String action;
        /**
         * Kept as long, unlike the int counts, so large values are not truncated; this class does
         * not fix a unit for it.
         */
        private long end_time;
        private String id;
        private String images;
        private String link_url;
        private String name;
        private int number;
        private long start_time;
        private int status;

        public int getAc_coin() {
            return ac_coin;
        }

        public String getAction() {
            return action;
        }

        public long getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getImages() {
            return images;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getName() {
            return name;
        }

        public int getNumber() {
            return number;
        }

        public long getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public void setAc_coin(int ac_coin) {
            this.ac_coin = ac_coin;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
