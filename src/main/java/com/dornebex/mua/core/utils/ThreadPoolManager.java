/*
 * Hands out one shared instance, created lazily on first use, whose main executor posts each task
 * to the main thread's queue. The tasks run later and in the order they were posted.
 */
package com.dornebex.mua.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Shared executors; {@link #mainExecutor()} runs its tasks on the main thread.
 */
public class ThreadPoolManager {

    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance without
     * taking the lock on every call.
     */
    private static volatile ThreadPoolManager sInstance;

    private final Executor mMainExecutor;

    private ThreadPoolManager() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Each execute(task) becomes handler.post(task), so the task runs on the main looper even
        // when it is submitted from the main thread.
        mMainExecutor = handler::post;
    }

    public static ThreadPoolManager getInstance() {
        if (sInstance == null) {
            synchronized (ThreadPoolManager.class) {
                if (sInstance == null) {
                    sInstance = new ThreadPoolManager();
                }
            }
        }
        return sInstance;
    }

    public Executor mainExecutor() {
        return mMainExecutor;
    }
}
