/*
 * Reads app metadata from the PackageManager for the running package: the channel meta-data entry,
 * and the version name and code. When the package lookup fails, the channel becomes null and the
 * version strings become empty, so callers never see the exception.
 */
package com.dornebex.mua.stub.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class SdkUtils {

    /**
     * Manifest meta-data naming the distribution channel.
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /**
     * The channel from the manifest meta-data, null when it is not set.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, so it is checked
            // before the lookup.
            return info.metaData == null ? null : info.metaData.getString(CHANNEL_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Version name and version code, e.g. "1.2.0.12".
     */
    public static String getApkVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName + "." + info.versionCode;
    }

    /**
     * The version name alone, e.g. "1.2.0".
     */
    public static String getApkVersionNameNoCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 return the basic PackageInfo, which already carries versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
