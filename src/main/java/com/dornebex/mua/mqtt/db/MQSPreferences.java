/*
 * Stores the current user name in one private SharedPreferences file. The holder class creates the
 * singleton lazily, but the preferences and editor are static fields set only by init. init must
 * therefore run with a Context before the name is read or written.
 */
package com.dornebex.mua.mqtt.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class MQSPreferences {

    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor editor;
    private static final String file_name = "mua_sp_mq";

    private final static String SHARED_KEY_CURRENTUSER_USERNAME = "SHARED_KEY_CURRENTUSER_USERNAME";

    private MQSPreferences() {

    }

    private static class MQSPreferencesHolder {
        private static MQSPreferences sInstance = new MQSPreferences();
    }

    public static MQSPreferences getInstance() {
        return MQSPreferencesHolder.sInstance;
    }

    public String getCurrentUserName() {
        // An empty string comes back when no name has been stored.
        return mSharedPreferences.getString(SHARED_KEY_CURRENTUSER_USERNAME, "");
    }

    @SuppressLint("CommitPrefEdits")
    public void init(Context applicationContext) {
        mSharedPreferences = applicationContext.getSharedPreferences(file_name, Context.MODE_PRIVATE);
        // The editor is made once here and reused for every later write.
        editor = mSharedPreferences.edit();
    }

    public void setCurrentUserName(String username) {
        editor.putString(SHARED_KEY_CURRENTUSER_USERNAME, username);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
