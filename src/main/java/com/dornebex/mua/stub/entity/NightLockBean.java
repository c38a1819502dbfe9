/*
 * Holds a message string and a long timeDifference, each read and written through a plain getter
 * and setter. The fields are declared after the methods.
 */
package com.dornebex.mua.stub.entity;

public class NightLockBean {

    public String getMsg() {
        return Msg;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    private String Msg;
    private long timeDifference;

}
