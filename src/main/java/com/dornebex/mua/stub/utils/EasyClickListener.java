/*
 * Click callback that receives any number of string arguments, possibly none.
 */
package com.dornebex.mua.stub.utils;

public interface EasyClickListener {

    void onEasyClick(String... para);
}
