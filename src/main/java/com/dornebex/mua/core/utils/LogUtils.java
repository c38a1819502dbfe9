package com.dornebex.mua.core.utils;

import android.util.Log;

/**
 * Logcat helpers (the API of Blankj's utilcode LogUtils): {@code d/i/e(Object...)} log their
 * contents under the global tag, {@code eTag/aTag(tag, Object...)} under the given tag. The
 * contents are joined with spaces; a Throwable is logged with its stack trace.
 */
public class LogUtils {

    private static final String TAG = "Mua";

    public static void d(Object... contents) {
        Log.d(TAG, format(contents));
    }

    public static void i(Object... contents) {
        Log.i(TAG, format(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, format(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, format(contents));
    }

    /**
     * Logs at the ASSERT level.
     */
    public static void aTag(String tag, Object... contents) {
        Log.println(Log.ASSERT, tag, format(contents));
    }

    private static String format(Object... contents) {
        // Reached when the varargs array itself is null, e.g. d((Object[]) null).
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            Object content = contents[i];
            // For example, e("load", 3, ex) logs "load 3" followed by ex's full stack trace. A
            // null element is written as "null".
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        return sb.toString();
    }
}
