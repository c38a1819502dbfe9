/*
 * Holds two long values, new_time and lock_time, each 0 until its setter is called, with no checks
 * on the values.
 */
package com.dornebex.mua.stub.entity;

public class YoungerTimeBean {
    private long new_time;
    private long lock_time;

    public long getLock_time() {
        return lock_time;
    }

    public long getNew_time() {
        return new_time;
    }

    public void setLock_time(long lock_time) {
        this.lock_time = lock_time;
    }

    public void setNew_time(long new_time) {

        this.new_time = new_time;
    }
}
