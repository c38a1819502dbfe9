// Stand-in for the Qiyu ("Unicorn") customer-service SDK's entry class (com.qiyukf.unicorn.api):
// the SDK is not served by any registry and its chat runs on Qiyu's own servers. Opening the
// service only records the request (title and source), which tests read back.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    private static volatile String sLastTitle;

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        sLastTitle = title;
    }

    // ---- test hooks ----

    /** Title of the last service session opened, or null. */
    public static String getLastTitle() {
        return sLastTitle;
    }
}
