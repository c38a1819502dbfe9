package com.dornebex.mua.stub.utils.notch;

import android.content.Context;

/**
 * Huawei's notch ("刘海屏") query, through the vendor class HwNotchSizeUtil that only Huawei's
 * system has; false on any other device.
 */
public class HwNotchUtils {

    public static boolean hasNotchInScreen(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // Any failure, whether a missing class or method or a null or non-Boolean result,
            // counts as no notch.
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }
}
