/*
 * Converts between dp and pixels using the app's display density, and reads the system status bar
 * height, returning 0 when that resource is not found.
 */
package com.dornebex.mua.utils;

import com.dornebex.mua.app.App;

public class DPUtil {

    public static int getStatusBarHeight() {
        int resourceId = App.getApp().getResources().getIdentifier("status_bar_height","dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        if (resourceId>0){
            int h  =App.getApp().getResources().getDimensionPixelSize(resourceId);
            return h;
        }else{
            return 0;
        }
    }

    /**
     * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = App.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 10dp at density 2.75
        // gives 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        final float scale = App.getApp().getResources().getDisplayMetrics().density;
        // Same rounding: 100px at density 3 gives 33.33 + 0.5, cast to 33dp.
        return (int) (pxValue / scale + 0.5f);
    }

}
