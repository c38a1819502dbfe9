package com.dornebex.mua.voice;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.app.ActivityCache;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.ui.AppRun;
import com.dornebex.mua.voice.activity.RoomActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the voice tests share: the stand-in servers, the app set up as its start does (application,
 * router), users signed in through the login API, and waiting for answers on the main looper.
 */
final class VoiceTestSupport {

    /**
     * Set by setUp. login and token read SMS codes from its state, so they need setUp to have run
     * first.
     */
    static StandInServers servers;
    /**
     * Counts across every test in the JVM, so each phone given out is new within one run.
     */
    private static int sPhone;

    private VoiceTestSupport() {
    }

    /**
     * Call before each test, and call tearDown after it.
     */
    static Application setUp() throws Exception {
        servers = AppRun.servers();
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // No user is left signed in from an earlier test.
        UserUtils.clearUser();
        // Clears the router's init flags through reflection. Without this, init below would not
        // run again for this test's new application.
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field f = c.getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        // Debug mode: the route index is read from the class path, and a path with no route is
        // shown as a toast naming it.
        ARouter.openDebug();
        ARouter.init(app);
        // the rest of what the app's start (MuaEngine.init) sets up
        MQClient.getInstance().init(app);
        // Registered last, so the activity cache sees the screens each test starts.
        app.registerActivityLifecycleCallbacks(ActivityCache.getInstance());
        return app;
    }

    /** Leaves any room the test entered and signs out. */
    static void tearDown() {
        RoomMiniController.getInstance().destroy();
        RoomController.getInstance().release();
        UserUtils.clearUser();
        // Runs what leaving the room posted, before the next test starts.
        ShadowLooper.idleMainLooper();
    }

    /** Signs in the user with this phone through the SMS login API and keeps it as the app does. */
    static User login(String phone) {
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class);
        api.sendSMS(phone, "1").toBlocking().first();
        ResponseModel<UserBean> answer = api.thirdlogin("1", "", phone, servers.state().smsCode(phone)).toBlocking().first();
        // Fails with the server's desc as the message when no data came back.
        assertNotNull(answer.desc, answer.data);
        UserUtils.saveUser(answer.data.getInfo());
        return answer.data.getInfo();
    }

    /** Signs in another user (not the app's) and gives their session token, for a RoomMember. */
    static String token(String phone) {
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class);
        api.sendSMS(phone, "1").toBlocking().first();
        ResponseModel<UserBean> answer = api.thirdlogin("1", "", phone, servers.state().smsCode(phone)).toBlocking().first();
        // Nothing is saved, so the app's own signed-in user stays as it was.
        return answer.data.getInfo().getToken();
    }

    /** A new user's phone, for token() or login(). */
    static String newPhone() {
        // The first call gives 8613700000001. Past 999999 the suffix grows to seven digits.
        return "8613700" + String.format("%06d", ++sPhone);
    }

    /**
     * Enters the room as the app does (RoomJoinController from a screen, with the microphone
     * permission granted) and opens the room screen it starts.
     */
    static RoomActivity enterRoom(String roomId) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so entering the room asks for no permission.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Drops earlier starts, so nextStarted gives the room's intent and not an older one.
        clearStarted();
        new RoomJoinController().startJump(roomId, from);
        Intent intent = nextStarted();
        RoomActivity room = follow(intent);
        idle();
        return room;
    }

    /** A new user (a phone nobody used yet), signed in. */
    static User loginNew() {
        return login(newPhone());
    }

    /** Runs what is due on the main looper, its clock moved on a little. */
    static void idle() {
        // Moving the clock 10 ms also runs short delayed posts, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** A tap as a user makes it: after the app's double-tap guard (Const.VIEW_THROTTLE_TIME) has passed. */
    static void click(View view) {
        // 600 ms must stay longer than that guard time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
    }

    /** A tap on a list row, taken after the guard time (rows may be redrawn meanwhile). */
    static void clickRow(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The row is looked up only after idling, since the wait may rebind or replace it.
        row(rv, position).performClick();
    }

    static void waitFor(Callable<Boolean> condition) {
        // This is real time, up to 10 seconds. The sleep lets other threads progress between
        // looper rounds.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which is an Error, so the catch below lets it
                    // through unchanged.
                    fail("condition not met in time");
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Exceptions from the condition, or from an interrupted sleep, become test failures
            // here.
            throw new AssertionError(e);
        }
    }

    static void waitForToast(String text) {
        // Only the latest toast counts. A toast covered by a later one is not seen.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept in an array
        // the lambda can write.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    static void clearStarted() {
        // Each call removes one started intent. The loop ends when none is left.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop
        }
    }

    /**
     * Runs an action that navigates by router path: the started screen when the path's module is in
     * the build, or else the router's "no route" notice naming the path. Returns the intent or null.
     */
    static Intent routed(Runnable action, String path) {
        // Without this, a notice from an earlier action could end the wait.
        ShadowToast.reset();
        action.run();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("Path = [" + path + "]")));
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Intent intent) {
        try {
            // The intent must name a component. An implicit intent has no class to build here.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** The fragment in a plain host activity, resumed. */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow, so the fragment's views exist when it is returned.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row view at the position, laid out. */
    static View row(RecyclerView rv, int position) {
        // A RecyclerView creates no rows until it is measured and laid out. Here it is 1080 wide
        // and at least 2000 tall, so rows up to there exist. A row further down has no holder, and
        // the assert fails.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 2000));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
