/*
 * Asks ConnectivityManager whether the active network is connected, and treats a missing manager
 * or no active network as offline.
 */
package com.dornebex.mua.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /**
     * True when the device has an active, connected network.
     */
    public static boolean IsNetWorkEnable(Context context) {
        // Goes through the application context, so any context can be passed in, including an
        // Activity.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
