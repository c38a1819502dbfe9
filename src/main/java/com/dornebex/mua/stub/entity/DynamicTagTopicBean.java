/*
 * Public-field tree of tags and topics: the outer object carries default names and an id plus two
 * lists, and each tag entry nests its own topic list. The two topic record types share the same
 * fields, except that the hot-list one also carries tag_name.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class DynamicTagTopicBean {

    public String default_tag_name;
    public String default_topic_id;
    public String default_topic_name;
    public List<HotTopicListBean> hot_topic_list;
    public List<TagListBean> tag_list;

    public static class HotTopicListBean {
        public int id;
        public String create_user;
        public String create_time;
        public String tag_name;
        /**
         * Typed as Object, so any value may land here and callers must check its runtime type
         * before use.
         */
        public Object update_time;
        public String update_user;
        public int topic_order;
        public int pid;
        public String topic_name;
        public int topic_recommend;
        public int topic_status;
        public int topic_num;
        public int topic_hot;
    }

    public static class TagListBean {
        public int id;
        public String create_user;
        public String create_time;
        public String tag_name;
        public Object update_time;
        public String update_user;
        public int tag_order;
        public int pid;
        public int tag_recommend;
        public int tag_status;
        public int tag_num;
        public int tag_hot;
        /**
         * Nested per tag and null until assigned, so iterate it with a null check.
         */
        public List<TopicListBean> topic_list;

        public static class TopicListBean {
            public int id;
            public String create_user;
            public String create_time;
            public Object update_time;
            public String update_user;
            public int topic_order;
            public int pid;
            public String topic_name;
            public int topic_recommend;
            public int topic_status;
            public int topic_num;
            public int topic_hot;
        }
    }
}
