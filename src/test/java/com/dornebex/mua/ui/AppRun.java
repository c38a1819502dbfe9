package com.dornebex.mua.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.MqttPing;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens under Robolectric for the start, login and main-screen tests and the start
 * command: the stand-in servers (started once, the app pointed at them), the app's router bound to
 * this test's Application, screens started and followed the way the system would, and waiting on
 * the main looper with the clock moving on.
 */
public final class AppRun {

    private static StandInServers sServers;
    private static final List<ActivityController<?>> sStarted = new ArrayList<>();

    private AppRun() {
    }

    public static synchronized StandInServers servers() throws Exception {
        if (sServers != null && !listening(sServers.apiUrl())) {
            // stopped by someone else: start new ones
            sServers = null;
        }
        if (sServers == null) {
            sServers = StandInServers.start();
            // The private-chat client (Paho's MqttAndroidClient) runs its connection in the app's
            // MqttService, which Robolectric creates and binds only with this switch on.
            System.setProperty("robolectric.bindRealServices", "true");
        }
        // Other test classes may have pointed the app at their own stand-ins.
        System.setProperty(StandInServers.API_PROPERTY, sServers.apiUrl());
        System.setProperty(StandInServers.MQTT_PROPERTY, sServers.brokerUri());
        return sServers;
    }

    private static boolean listening(String url) {
        URI uri = URI.create(url);
        try (Socket socket = new Socket()) {
            // 1 s to connect; any IOException counts as not listening.
            socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 1000);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Call before each test: stand-ins up, no saved user, and the router (initialised once per
     * process by App) bound to this test's Application, as it is on a device.
     */
    public static StandInServers begin() throws Exception {
        StandInServers servers = servers();
        servers.state().clockOffset = 0;
        UserUtils.clearUser();
        // Both classes keep a hasInit flag; clearing both lets the init below run again and bind
        // this test's Application.
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field f = c.getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
        return servers;
    }

    /** Call after each test: closes the screens it opened and the session parts they started. */
    public static void end() {
        // A screen the test already finished or destroyed throws here; that is ignored so the
        // other screens still close.
        for (ActivityController<?> c : sStarted) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException | AssertionError e) {
                // already finished or destroyed
            }
        }
        sStarted.clear();
        MqttPing.getInstance().stopObservable();
        MQClient.getInstance().logout();
        UserUtils.clearUser();
        idle();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // Recorded before setup, so end() still tries to close it if setup throws.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        sStarted.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /** Starts the screen an Intent (as the app started it) names. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) throws ClassNotFoundException {
        // Unchecked cast; if the Intent names a class that is not an Activity, the failure comes
        // later, in start.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Runs what is due on the main looper, with the looper's clock moved on by a few ms. */
    public static void idle() {
        // Moving the clock 10 ms lets delayed posts that fall due within that time run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Idles the main looper (its clock following real time) until the condition holds. */
    public static void waitUntil(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the timeout, so a condition that already holds
            // passes even with a timeout of 0.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last pass runs whatever was posted by the change that made the condition true.
        idle();
    }

    /** Idles the main looper for a while (real time), letting answers arrive. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next screen the app starts, waiting for it; null on timeout. */
    public static Intent nextStarted(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // getNextStartedActivity removes the Intent it returns, so each started screen is
            // reported once.
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) {
                return i;
            }
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** Drops the screens started so far without opening them. */
    public static void clearStarted() {
        // Empties the queue so a later nextStarted sees only screens started after this point.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    /**
     * Logs in through the app's API the way the login screen does (SMS code sent by the stand-in),
     * chooses sex "1" for a new account, and saves the session user.
     */
    public static User loginThroughApi(String phone) throws Exception {
        StandInServers servers = servers();
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class, 1);
        // toBlocking waits on the test thread itself, so these calls need no looper idling.
        api.sendSMS(phone, "1").toBlocking().first();
        ResponseModel<UserBean> login = api.thirdlogin("1", "", phone, servers.state().smsCode(phone)).toBlocking().first();
        User user = login.data.getInfo();
        UserUtils.saveUser(user);
        // "0" is a new account's sex before the choice (LoginTest checks this), so only new
        // accounts get the update.
        if ("0".equals(user.getSex())) {
            ResponseModel<UserBean> sex = api.updatesex("{\"sex\":\"1\"}").toBlocking().first();
            user.setSex(sex.data.getInfo().getSex());
            // Saved again so the stored user carries the sex the server returned.
            UserUtils.saveUser(user);
        }
        return user;
    }
}
