/*
 * Groups two priced gift lists, color_egg and one_egg, whose entries keep coin values, weights and
 * image fields as strings.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class SmashedEggBean {

    public ColoreggBean color_egg;
    public GoldeggBean one_egg;

    public static class ColoreggBean {
        public String price;
        public List<ListBean> list;

        public static class ListBean {
            public String gift_id;
            public String gift_name;
            public String gift_coin;
            /**
             * Both weights are stored as strings on each entry, so any weighted pick must parse
             * them first.
             */
            public String one_weight;
            public String color_weight;
            public String gift_image;
        }
    }

    /**
     * Repeats ColoreggBean field for field, but its ListBean is a separate nested type, so entries
     * from the two lists are not interchangeable in Java code.
     */
    public static class GoldeggBean {
        public String price;
        public List<ListBean> list;

        public static class ListBean {
            public String gift_id;
            public String gift_name;
            public String gift_coin;
            public String one_weight;
            public String color_weight;
            public String gift_image;
        }
    }
}
