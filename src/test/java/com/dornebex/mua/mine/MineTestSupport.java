package com.dornebex.mua.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.UserBean;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the mine tests share: the stand-in servers (one set per test class), the app set up as its
 * start does (router, application), a user signed in through the login API, and waiting for the
 * answers that arrive on the main looper.
 */
final class MineTestSupport {

    /**
     * Set by startServers and cleared by stopServers, once per test class; login and the tests
     * read its state.
     */
    static StandInServers servers;
    /**
     * Only ever incremented, so each newPhone call within one class load gives a new number.
     */
    private static int sPhone;

    private MineTestSupport() {
    }

    static void startServers() throws Exception {
        servers = StandInServers.start();
    }

    static void stopServers() {
        // The null check lets shutdown run even when start failed; clearing drops the stopped set
        // before the next class starts its own.
        if (servers != null) {
            servers.stop();
            servers = null;
        }
    }

    /**
     * The router and the application holder, pointed at this test's application.
     */
    static Application setUpApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // Debug mode reads the route index from the class path each time instead of a cache keyed
        // by the app version.
        ARouter.openDebug();
        ARouter.init(app);
        // The private static context is overwritten so navigation starts activities on this test's
        // application, where nextStarted looks for them, whatever an earlier init kept.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        return app;
    }

    /**
     * Signs in the seed user with this phone through the SMS login API and keeps it as the app does.
     */
    static User login(String phone) {
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class);
        // The code only exists in the server state after this request, so it must come first.
        api.sendSMS(phone, "1").toBlocking().first();
        String code = servers.state().smsCode(phone);
        // On failure, the server's desc is shown as the message.
        ResponseModel<UserBean> answer = api.thirdlogin("1", "", phone, code).toBlocking().first();
        assertNotNull(answer.desc, answer.data);
        // Saved as the app saves it, so later requests and screens act as this user.
        UserUtils.saveUser(answer.data.getInfo());
        return answer.data.getInfo();
    }

    /**
     * A new user of its own (a phone nobody used yet), signed in.
     */
    static User loginNew() {
        return login(newPhone());
    }

    static String newPhone() {
        // The third call gives "8613900000003"; past 999999 calls the suffix grows to seven
        // digits.
        return "8613900" + String.format("%06d", ++sPhone);
    }

    static RetrofitApi api() {
        return HttpHelper.instance().getApi(RetrofitApi.class);
    }

    /**
     * Runs the main looper until the condition holds (10 s at most).
     */
    static void waitFor(Callable<Boolean> condition) {
        // fail throws an AssertionError, which the catch below does not take; only exceptions from
        // the condition or the sleep are wrapped.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Answers from background threads are posted to the main looper and run only when
                // it is idled here.
                ShadowLooper.idleMainLooper();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("condition not met in time");
                }
                // Real time passes so background threads can deliver.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The next activity started (router navigations run off the main thread, so this waits).
     */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The array lets the lambda hand the intent out. getNextStartedActivity removes what it
        // returns, so each call consumes one started activity.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * A tap: the app drops taps on a view within half a second of the last one, so the (test)
     * clock moves on first.
     */
    static void click(View view) {
        // Robolectric's SystemClock.sleep moves the test clock; 600 ms clears the half-second
        // drop.
        android.os.SystemClock.sleep(600);
        view.performClick();
    }

    static String startedClass(View clicked) {
        clicked.performClick();
        return nextStarted().getComponent().getClassName();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Starts the activity the intent names, as the system would.
     */
    static <T extends Activity> T follow(Intent intent) {
        // setup() runs the activity through create, start and resume before it is returned.
        return MineTestSupport.<T>followController(intent).get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> followController(Intent intent) {
        try {
            // The class comes from the intent, so a caller expecting another type gets a
            // ClassCastException.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The fragment in a plain host activity, resumed.
     */
    static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow makes the fragment's views exist when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
