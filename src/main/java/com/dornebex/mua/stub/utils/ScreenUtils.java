/*
 * Returns the screen width in pixels from the context's resource display metrics, read fresh on
 * each call.
 */
package com.dornebex.mua.stub.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * Screen width in px.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
