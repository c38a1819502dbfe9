package com.dornebex.mua.stub.utils;

import android.app.Application;

import com.alibaba.android.arouter.d.a_2;
import com.alibaba.android.arouter.facade.Postcard;

public class ArouterUtils {

    public static void init(Application app) {
        a_2.a(app);

    }

    /**
     * Logging must be switched on before init is called to take effect.
     */
    public static synchronized void openLog() {
        a_2.d();
        a_2.b();
    }

    public static void navigation(String path) {
        a_2.a().a(path).navigation();
    }

    public static Postcard build(String path) {
        return a_2.a().a(path);
    }
}
