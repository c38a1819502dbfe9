// Stand-in for the Qiyu ("Unicorn") customer-service SDK's entry class (com.qiyukf.unicorn.api):
// the SDK is not served by any registry and its chat runs on Qiyu's own servers. Opening the
// service only records the request (title and source) and the user it was opened for (the one set
// at login, none after logout), which tests read back.
package com.qiyukf.unicorn.api;

import android.content.Context;

public class Unicorn {

    private static volatile String sLastTitle;
    private static volatile YSFUserInfo sUserInfo;
    private static volatile String sLastUserId;

    public static void setUserInfo(YSFUserInfo userInfo) {
        sUserInfo = userInfo;
    }

    public static void logout() {
        sUserInfo = null;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        sLastTitle = title;
        sLastUserId = sUserInfo == null ? null : sUserInfo.userId;
    }

    // ---- test hooks ----

    /** Title of the last service session opened, or null. */
    public static String getLastTitle() {
        return sLastTitle;
    }

    /** Id of the user the last service session was opened for, or null. */
    public static String getLastUserId() {
        return sLastUserId;
    }
}
