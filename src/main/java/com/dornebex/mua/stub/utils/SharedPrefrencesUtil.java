/*
 * Stores and reads single values in private SharedPreferences files chosen by name, picking the
 * typed put or get call by an instanceof check on the value or default. Writes use apply, so the
 * in-memory value changes at once while the disk write happens in the background.
 */
package com.dornebex.mua.stub.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values in named SharedPreferences files. The value's type (String, Integer, Boolean, Float,
 * Long) decides how it is stored; getData reads with the type of its default value and returns
 * it boxed.
 */
public class SharedPrefrencesUtil {

    public static void saveData(Context context, String fileName, String key, Object data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else {
            // Every other type, Double included, is stored as its toString text. A null value is
            // passed to putString as null, which SharedPreferences treats as removing the key.
            editor.putString(key, data == null ? null : data.toString());
        }
        editor.apply();
    }

    public static Object getData(Context context, String fileName, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        }
        // A Double or any other unlisted default reads back as a String. Reading a key that was
        // saved with a different type throws ClassCastException.
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void deleteData(Context context, String fileName, String key) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
