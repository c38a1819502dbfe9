/*
 * Holds the banner carousel. Each entry has an id, an image, a link and a title, all as strings.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

/**
 * 轮播图
 */
public class VoiceBanner {

    /**
     * Named in camelCase while the entry fields are snake_case; it may be null when not filled.
     */
    private List<BannerListBean> bannerList;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class BannerListBean {
        private String banner_id;
        private String image;
        /**
         * Held as a plain string; nothing here checks its form.
         */
        private String linkurl;
        private String title;

        public String getBanner_id() {
            return banner_id;
        }

        public String getImage() {
            return image;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public String getTitle() {
            return title;
        }
    }
}
