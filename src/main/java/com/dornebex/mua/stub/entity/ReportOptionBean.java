/*
 * Holds an int code, a desc string and a list of DataEntity id/content pairs.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class ReportOptionBean {

    public int code;
    public String desc;
    public List<DataEntity> data;

    /**
     * DataEntity is not static, so creating one needs an enclosing ReportOptionBean instance.
     */
    public class DataEntity {
        public String id;
        public String content;
    }
}
