package com.dornebex.mua.app;

import android.app.Application;

import com.dornebex.mua.kit.app.MuaEngine;

/**
 * The application. Everything the process needs before the first screen is set up by
 * MuaEngine.init; getApp() and core.utils.AppUtils.getApp() return this same instance.
 */
public class App extends Application {

    private static App sApp;

    public static App getApp() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // sApp is set before MuaEngine.init, so code run during init can already call getApp().
        sApp = this;
        MuaEngine.create().init(this);
    }
}
