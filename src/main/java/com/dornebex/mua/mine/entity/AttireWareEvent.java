/*
 * Carries the result of one wear or remove request for a prop: its id, the new worn flag as
 * action, and its decoration type.
 */
package com.dornebex.mua.mine.entity;

public class AttireWareEvent {
    private int action;
    private String propid;
    private int type;

    public int getAction() {
        return action;
    }

    public String getPropid() {
        return propid;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setPropid(String propid) {
        this.propid = propid;
    }

    public void setType(int type) {
        this.type = type;
    }
}
