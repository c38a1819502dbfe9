package com.dornebex.mua.stub.controller.active;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dornebex.mua.core.utils.AppUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells its listener when the app comes to the foreground (an activity starts while none was
 * started) and when it goes to the background (the last started activity stops). It is made by a
 * screen being created, so the app counts as in the foreground from the start.
 */
public class AppActiveController implements Application.ActivityLifecycleCallbacks {

    /**
     * A set, so a repeated start of the same activity counts once.
     */
    private final Set<Activity> mStarted = new HashSet<>();

    /**
     * Starts true, because the controller is made while a screen exists.
     */
    private boolean mForeground = true;

    private OnAppActiveListener mListener;

    /**
     * It registers itself on creation. It stays registered until removeActivityLifecycle is
     * called.
     */
    public AppActiveController() {
        AppUtils.getApp().registerActivityLifecycleCallbacks(this);
    }

    public void setOnAppActiveListener(OnAppActiveListener listener) {
        mListener = listener;
    }

    public void removeActivityLifecycle() {
        AppUtils.getApp().unregisterActivityLifecycleCallbacks(this);
        mListener = null;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStarted.add(activity);
        // Only the first start after going to the background notifies.
        if (!mForeground) {
            mForeground = true;
            if (mListener != null) {
                mListener.onAppJoinForeground(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // An activity started before this controller existed was never counted.
        if (mStarted.remove(activity) && mStarted.isEmpty()) {
            mForeground = false;
            if (mListener != null) {
                mListener.onAppJoinBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
