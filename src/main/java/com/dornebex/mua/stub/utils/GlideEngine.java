package com.dornebex.mua.stub.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine handed to the picture picker, so that it loads its thumbnails with Glide like
 * the rest of the app.
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile, so the double-checked lock in createGlideEngine never hands out a half-built
     * engine.
     */
    private static volatile GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (sInstance == null) {
            synchronized (GlideEngine.class) {
                if (sInstance == null) {
                    sInstance = new GlideEngine();
                }
            }
        }
        return sInstance;
    }
}
