package com.dornebex.mua.core.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class ResUtils {

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest px. For example, 4 dp × 2.75 = 11.0
        // becomes 11, and 4.2 dp × 2.75 = 11.55 becomes 12.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Resolves a colour resource id to its colour value.
     */
    public static int getColor(Context context, int res) {
        return ContextCompat.getColor(context, res);
    }

    /**
     * Height of the system status bar in px, 0 when the system does not declare it.
     */
    public static int getStatusBarHeight(Context context) {
        // Looks the framework's own dimen up by name; the id is 0 when it is not declared.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
