/*
 * Single-method callback contract that receives a Predicate to act on.
 */
package com.dornebex.mua.stub.utils;

public interface Function {
    void apply(Predicate predicate);
}
