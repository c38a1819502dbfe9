package com.dornebex.mua.stub.utils;

/**
 * A piece of work to run later, with no argument and no result.
 */
public interface Predicate {
    /**
     * Takes no input and reports no outcome; failures must be handled inside.
     */
    void apply();
}
