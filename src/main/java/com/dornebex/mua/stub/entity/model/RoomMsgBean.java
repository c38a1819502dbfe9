/*
 * Mutable chat-message model that adds styled text, a URL string, two integer fields and a list of
 * SmashBean entries to what BaseChatMsg carries. Values go in through setters and come back
 * unchanged through getters, with no checks and no defaults beyond Java's.
 */
package com.dornebex.mua.stub.entity.model;

import android.text.SpannableStringBuilder;

import com.dornebex.mua.core.view.chat.BaseChatMsg;
import com.dornebex.mua.stub.entity.socket.SmashBean;

import java.util.List;

public class RoomMsgBean extends BaseChatMsg {
    private boolean normal;
    /**
     * The getter hands back this same builder, so edits made through the returned object show up
     * here too.
     */
    private SpannableStringBuilder msg;
    private String url;
    private int start ;
    private int count;
    private List<SmashBean> list;

    public int getCount() {
        return count;
    }

    public List<SmashBean> getList() {
        return list;
    }

    public SpannableStringBuilder getMsg() {
        return msg;
    }

    public int getStart() {
        return start;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<SmashBean> list) {
        this.list = list;
    }

    public void setMsg(SpannableStringBuilder msg) {
        this.msg = msg;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Appending msg uses only its plain characters and drops any spans. A null list or URL
        // prints as null.
        return "RoomMsgBean{" +
                "normal=" + normal +
                ", msg=" + msg +
                ", url='" + url + '\'' +
                ", start=" + start +
                ", count=" + count +
                ", list=" + list +
                '}';
    }
}
