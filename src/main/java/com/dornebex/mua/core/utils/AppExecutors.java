package com.dornebex.mua.core.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executor pool for background work: one thread for disk IO, three for network IO.
 */
public class AppExecutors {

    private static final int THREAD_COUNT = 3;

    private final Executor diskIO;

    private final Executor networkIO;

    public AppExecutors() {
        // One thread runs disk tasks one at a time in the order they are submitted.
        this.diskIO = Executors.newSingleThreadExecutor();
        this.networkIO = Executors.newFixedThreadPool(THREAD_COUNT);
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }
}
