/*
 * Reads and writes single strings, ints and booleans in the default SharedPreferences. It fetches
 * them on every call through the application context, so no Activity is held.
 */
package com.dornebex.mua.stub.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dornebex.mua.core.utils.AppUtils;

/**
 * Key-value store in the app's default SharedPreferences.
 */
public class SPUtils {

    private static SharedPreferences sp() {
        return PreferenceManager.getDefaultSharedPreferences(AppUtils.getApp());
    }

    public static void put(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so an immediate read
        // sees the value.
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * The default comes back only when the key is absent. A key stored with another type throws
     * ClassCastException.
     */
    public static String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
