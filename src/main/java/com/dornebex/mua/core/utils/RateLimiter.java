/*
 * Throttles repeated work per key. shouldFetch answers true at most once per timeout window for
 * each key and records when it does; reset forgets a key so its next check passes at once. Times
 * come from uptimeMillis, which does not advance during deep sleep.
 */
package com.dornebex.mua.core.utils;

import android.os.SystemClock;
import android.support.v4.util.ArrayMap;

import java.util.concurrent.TimeUnit;

public class RateLimiter<KEY> {

    private ArrayMap<KEY, Long> timestamps = new ArrayMap<>();
    private final long timeout;

    public RateLimiter(int timeout, TimeUnit timeUnit) {
        // Stored in milliseconds, e.g. 5 MINUTES becomes 300000.
        this.timeout = timeUnit.toMillis(timeout);
    }

    private long now() {
        return SystemClock.uptimeMillis();
    }

    public synchronized void reset(KEY key) {
        timestamps.remove(key);
    }

    public synchronized boolean shouldFetch(KEY key) {
        Long lastFetched = timestamps.get(key);
        long now = now();
        if (lastFetched == null) {
            timestamps.put(key, now);
            return true;
        }
        // Strictly greater, so a check exactly timeout ms later is still refused; refused checks
        // leave the stamp alone, so the window counts from the last granted fetch.
        if (now - lastFetched > timeout) {
            timestamps.put(key, now);
            return true;
        }
        return false;
    }
}
