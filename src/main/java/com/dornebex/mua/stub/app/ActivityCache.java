package com.dornebex.mua.stub.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The live activities in creation order. Register it with
 * Application.registerActivityLifecycleCallbacks at start.
 */
public class ActivityCache implements Application.ActivityLifecycleCallbacks {

    private static final ActivityCache sInstance = new ActivityCache();

    /**
     * Keyed by the activity's identity hash; the values are the activities.
     */
    private final LinkedHashMap<Integer, Activity> mActivityMap = new LinkedHashMap<>();

    private ActivityCache() {
    }

    public static ActivityCache getInstance() {
        return sInstance;
    }

    /**
     * The most recently created activity that is still alive, or null.
     */
    public Activity getTopActivity() {
        Activity top = null;
        // LinkedHashMap keeps insertion order, so the last value walked is the newest live
        // activity. The walk is linear in the number of live activities.
        for (Activity activity : mActivityMap.values()) {
            top = activity;
        }
        return top;
    }

    /**
     * Returns the live map itself, so changes made through it change the cache.
     */
    public LinkedHashMap getActivityMap() {
        return mActivityMap;
    }

    /**
     * Only asks each activity to finish; entries leave the map later, when onActivityDestroyed
     * runs.
     */
    public void finishAll() {
        // A copy, since each finished activity removes itself in onActivityDestroyed.
        List<Activity> activities = new ArrayList<>(mActivityMap.values());
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Keyed by identity hash rather than equals, so onActivityDestroyed finds the same key
        // again.
        mActivityMap.put(System.identityHashCode(activity), activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityMap.remove(System.identityHashCode(activity));
    }
}
