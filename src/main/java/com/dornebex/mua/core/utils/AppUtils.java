package com.dornebex.mua.core.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Holds the Application for code that needs a context outside any screen. {@link #init} is called
 * once at start-up; before that {@link #getApp} looks the Application up from the running
 * ActivityThread, as Blankj's utilcode does.
 */
public class AppUtils {

    @SuppressLint("StaticFieldLeak")
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        // Falls back to the framework's current application when init has not run yet. The result
        // stays null if that lookup fails.
        if (sApp == null) {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                sApp = (Application) activityThread.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                // The failure is only printed, and null is returned.
                e.printStackTrace();
            }
        }
        return sApp;
    }
}
