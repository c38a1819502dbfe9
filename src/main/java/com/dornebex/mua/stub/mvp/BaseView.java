/*
 * Views implement onFailure to be told that an operation failed.
 */
package com.dornebex.mua.stub.mvp;

public interface BaseView <T>{
    void onFailure();
}
