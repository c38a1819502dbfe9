package com.dornebex.mua.stub.utils;

import com.dornebex.mua.core.utils.AppUtils;

import java.io.File;

public class CacheUtils {

    /**
     * Folder for downloaded voice messages, in the app's cache; made when missing.
     */
    public static String getAudioDir() {
        File dir = new File(AppUtils.getApp().getCacheDir(), "audio");
        if (!dir.exists()) {
            // The path is returned whether or not mkdirs succeeds.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
