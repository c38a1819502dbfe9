/*
 * Holds a list of adverts, each with id, name, image, link, start and end times as longs and an
 * int display time.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class StartPageBean {

    public List<AdvertListBean> advert_list;

    public static class AdvertListBean {

        public int id;
        public String name;
        public String image;
        public String linkurl;
        public long start_time;
        public long end_time;
        public int display_time;

        /**
         * Prints every field and quotes the strings, for example id=1 with name null gives
         * AdvertListBean{id=1, name='null', ...}.
         */
        @Override
        public String toString() {
            return "AdvertListBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    ", linkurl='" + linkurl + '\'' +
                    ", start_time=" + start_time +
                    ", end_time=" + end_time +
                    ", display_time=" + display_time +
                    '}';
        }
    }
}
