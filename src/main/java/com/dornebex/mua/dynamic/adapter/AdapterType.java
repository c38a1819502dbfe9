/*
 * Holds the payload tags that DynamicAdapter.convertPayloads matches as strings to refresh only
 * part of a row, and some integer list and view-type codes.
 */
package com.dornebex.mua.dynamic.adapter;

/**
 * 动态列表
 */
public interface AdapterType {

    String DYNAMIC_DETAILS_UP_NUMBER = "100";
    String DYNAMIC_DETAIL_NUMBER_COMMENTS = "101";

    String DYNAMIC_LIST_THUMB_UP = "102";
    String DYNAMIC_LIST_ATTENTION = "103";
    String DYNAMIC_LIST_COMMENTS = "104";

    int DYNAMIC_COMMENT_LIST = 2;
    int DYNAMIC_REPORT_LIST = 3;

    int DYNAMIC_LIST_HEADER=7;
    int DYNAMIC_TOPIC_SELECTION=9;
    int DYNAMIC_LABEL_SELECTION=8;
}
