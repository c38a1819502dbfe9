/*
 * Wraps the info object as a User; it stays null unless filled from outside.
 */
package com.dornebex.mua.stub.entity;

public class UserBean {

    private User info;

    public User getInfo() {
        return info;
    }
}
