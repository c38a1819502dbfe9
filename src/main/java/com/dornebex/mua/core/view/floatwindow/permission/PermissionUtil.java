/*
 * Reports whether the app already holds a given runtime permission, by comparing the support
 * library's check result against PERMISSION_GRANTED.
 */
package com.dornebex.mua.core.view.floatwindow.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Permission checks.
 */
public class PermissionUtil {

    public static boolean hasSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
