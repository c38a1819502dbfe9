package com.dornebex.mua.kit.app;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.stub.app.ActivityCache;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.controller.MqttPing;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.utils.ArouterUtils;

/**
 * The process-wide engine: init sets up what every screen relies on (the Application for
 * AppUtils, the router with its route index, the private-chat store, the app client and the
 * activity cache); exitApp releases the session-wide parts when the user leaves the app, keeping
 * the saved user so the next start logs in again.
 */
public class MuaEngine {

    /**
     * volatile, so the double-checked create() never hands out a partly built instance.
     */
    private static volatile MuaEngine sInstance;

    private MuaEngine() {
    }

    public static MuaEngine create() {
        if (sInstance == null) {
            synchronized (MuaEngine.class) {
                if (sInstance == null) {
                    sInstance = new MuaEngine();
                }
            }
        }
        return sInstance;
    }

    public void init(Application app) {
        AppUtils.init(app);
        // Router logging has to be switched on before init to take effect.
        if ((app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            ArouterUtils.openLog();
        }
        ArouterUtils.init(app);
        MQClient.getInstance().init(app);
        AppClient.getInstance().init(app);
        // The cache only sees lifecycle events after this call. Activities started before init are
        // unknown to it, and finishAll cannot close them.
        app.registerActivityLifecycleCallbacks(ActivityCache.getInstance());
    }

    /**
     * Leaves the room (and its minimised window), stops the private-chat ping and the room socket,
     * and closes every screen.
     */
    public void exitApp() {
        RoomMiniController.getInstance().destroy();
        MqttPing.getInstance().stopObservable();
        WsocketManager.create().stopConnect();
        // Screens close last, after the room, the ping and the socket have been stopped.
        ActivityCache.getInstance().finishAll();
    }
}
