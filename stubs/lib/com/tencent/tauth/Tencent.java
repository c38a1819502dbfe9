// Stand-in for the QQ Connect SDK's Tencent: the SDK is not served and QQ sign-in/share can't run here.
// It behaves as if QQ were not installed (login and share report an error to the listener), unless a
// test supplies a QQ user with setTestUser, in which case login and share complete at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {

    /** Error code reported when QQ is absent (the stand-in's own value). */
    private static final int ERROR_NOT_INSTALLED = -1;

    private static String sTestAccessToken;

    private boolean mSessionValid;

    private Tencent() {
    }

    /**
     * Test hook: the access token of a signed-in QQ user, or null (the default) for "QQ not
     * installed".
     */
    public static void setTestUser(String accessToken) {
        sTestAccessToken = accessToken;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /** Results are delivered at once by login/shareToQQ, so there is never one pending here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return mSessionValid;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (sTestAccessToken == null) {
            listener.onError(notInstalled());
            return ERROR_NOT_INSTALLED;
        }
        JSONObject response = new JSONObject();
        try {
            response.put("access_token", sTestAccessToken);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mSessionValid = true;
        listener.onComplete(response);
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (sTestAccessToken == null) {
            listener.onError(notInstalled());
        } else {
            listener.onComplete(new JSONObject());
        }
    }

    private static UiError notInstalled() {
        return new UiError(ERROR_NOT_INSTALLED, "QQ is not installed", null);
    }
}
