package com.dornebex.mua.stub.utils;

import android.text.TextUtils;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.entity.User;

/**
 * The signed-in user: kept as JSON in SharedPreferences, so it outlives the process, and cached in
 * memory. {@link #getUser()} is null while nobody is signed in.
 */
public class UserUtils {

    private static final String KEY_USER = "USER_INFO";

    private static User sUser;

    public static synchronized User getUser() {
        // Preferences are read only while the cache is empty. A missing or empty entry leaves it
        // null, so it is read again on the next call.
        if (sUser == null) {
            String json = SPUtils.getString(KEY_USER, null);
            if (!TextUtils.isEmpty(json)) {
                sUser = JsonConverter.fromJson(json, User.class);
            }
        }
        return sUser;
    }

    public static synchronized void saveUser(User user) {
        sUser = user;
        // The cache and the stored copy change together under the class lock.
        SPUtils.put(KEY_USER, JsonConverter.toJson(user));
    }

    public static synchronized void clearUser() {
        sUser = null;
        SPUtils.remove(KEY_USER);
    }
}
