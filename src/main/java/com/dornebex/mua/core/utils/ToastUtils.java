/*
 * Shows toasts on the main thread and keeps at most one on screen, because each new toast cancels
 * the previous one held in a shared static field. Calls from other threads are posted to a
 * main-looper Handler, so show and that field are touched only on the main thread.
 */
package com.dornebex.mua.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {
    private static Handler mHandler;
    private static Toast mToast;

    static {
        mHandler = new Handler(Looper.getMainLooper());
    }

    private static void show(Context context, CharSequence str, int duration) {
        // Cancelling first stops a burst of messages from queuing up one after another.
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(context, str, duration);
        mToast.setText(str);
        mToast.show();
    }

    public static void showToast(Context context, final CharSequence str, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(context, str, duration);
        } else {
            mHandler.post(() -> show(context, str, duration));
        }
    }

    public static void showToast(final CharSequence str) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(str)) {
            showToast(AppUtils.getApp(), str, Toast.LENGTH_SHORT);
        }
    }

}
