/*
 * Thin static wrappers around the ARouter singleton. init must run with the Application before any
 * navigation or build call.
 */
package com.dornebex.mua.stub.utils;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

public class ArouterUtils {

    public static void init(Application app) {
        ARouter.init(app);

    }

    /**
     * ARouter needs logging and debug mode enabled before init for them to take effect.
     */
    public static synchronized void openLog() {
        ARouter.openLog();
        ARouter.openDebug();
    }

    public static void navigation(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public static Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }
}
