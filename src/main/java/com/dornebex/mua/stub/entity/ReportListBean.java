/*
 * Holds an id, content, and create and update times, all as public strings. toString prints the
 * four quoted values. No time parsing happens here.
 */
package com.dornebex.mua.stub.entity;

public class ReportListBean {
    public String createtime;
    public String id;
    public String updatetime;
    public String content;

    @Override
    public String toString() {
        return "ReportListBean{" +
                "createtime='" + createtime + '\'' +
                ", id='" + id + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
