package com.dornebex.mua.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.dornebex.mua.dynamic.utils.SharePDataBaseUtils;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.entity.StartPageBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.ui.AppRun;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;
import com.dornebex.mua.ui.splash.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The launch screen: auto-login and its failures, the start-page ad cached from the last launch
 * (shown, opened, skipped) and the refresh of that cache.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private static String started(Intent intent) {
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    /** Caches the stand-in's current ad the way a previous launch did. */
    private static StartPageBean cacheAd() {
        // Fetched synchronously through the same API the app uses, so the test can compare the
        // ad's link and name later.
        StartPageBean ad = HttpHelper.instance().getApi(RetrofitApi.class, 1).toLoadAD().toBlocking().first().data;
        SharePDataBaseUtils.saveStartPage(RuntimeEnvironment.getApplication(), ad);
        return ad;
    }

    @Test
    public void savedSessionLogsInAutomatically() throws Exception {
        AppRun.loginThroughApi("8613900000301");
        SplashActivity splash = AppRun.start(SplashActivity.class);
        // With no cached ad the countdown view stays hidden.
        assertEquals(View.GONE, splash.mBinding.adCount.getVisibility());
        assertEquals(MainActivity.class.getName(), started(AppRun.nextStarted(6000)));
        assertTrue(splash.isFinishing());
        assertTrue(AppClient.getInstance().isRunning());
    }

    @Test
    public void withoutSessionGoesToLoginAndCachesTheNextAd() {
        // The cache is empty at the start: this launch only fetches the ad and saves it for the
        // next one.
        assertNull(SharePDataBaseUtils.getStartPage(RuntimeEnvironment.getApplication()));
        SplashActivity splash = AppRun.start(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), started(AppRun.nextStarted(6000)));
        assertTrue(splash.isFinishing());
        assertNull(UserUtils.getUser());

        StartPageBean cached = SharePDataBaseUtils.getStartPage(RuntimeEnvironment.getApplication());
        assertNotNull(cached);
        assertEquals("Mua 语音交友", cached.advert_list.get(0).name);
    }

    @Test
    public void cachedAdIsShownAndCanBeSkipped() {
        cacheAd();
        SplashActivity splash = AppRun.start(SplashActivity.class);
        assertEquals(View.VISIBLE, splash.mBinding.adCount.getVisibility());
        // the ad lasts 3 s; skipping moves on at once
        splash.mBinding.adCount.performClick();
        // 1500 ms is under the 3 s the ad lasts, so any start within it can only come from the
        // skip.
        assertEquals(LoginActivity.class.getName(), started(AppRun.nextStarted(1500)));
    }

    @Test
    public void tappingTheAdOpensItsLinkAndResumesAfterwards() {
        StartPageBean ad = cacheAd();
        // A controller is kept here, rather than using AppRun.start, so the activity can be paused
        // and resumed later.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        AppRun.idle();
        splash.mBinding.startPageIv.performClick();
        Intent web = AppRun.nextStarted(2000);
        assertEquals("com.dornebex.mua.mine.activity.WebActivity", started(web));
        assertEquals(ad.advert_list.get(0).linkurl, web.getStringExtra("url"));
        assertEquals(ad.advert_list.get(0).name, web.getStringExtra("title"));

        // while the page is open the launch waits
        assertNull(AppRun.nextStarted(3500));
        assertFalse(splash.isFinishing());

        // back from the page, it goes on
        controller.pause().resume();
        assertEquals(LoginActivity.class.getName(), started(AppRun.nextStarted(3000)));
        controller.pause().stop().destroy();
    }

    @Test
    public void failedAutoLoginGoesToLoginUnlessOfflineWithASavedUser() throws Exception {
        User user = AppRun.loginThroughApi("8613900000302");
        // the account logs in on another device: the saved token is no longer valid
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class, 1);
        // Logging the same account in again by SMS gets the server to issue a new token. The user
        // saved below keeps the old one.
        api.sendSMS("8613900000302", "1").toBlocking().first();
        UserUtils.clearUser();
        api.thirdlogin("1", "", "8613900000302", servers.state().smsCode("8613900000302")).toBlocking().first();
        UserUtils.saveUser(user);

        SplashActivity splash = AppRun.start(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), started(AppRun.nextStarted(6000)));
        assertTrue(splash.isFinishing());

        // with no network the request fails, and the saved user is let in
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        int closedPort;
        // Port 0 binds any free port. Closing the socket at once leaves nothing listening there,
        // so requests to it are refused instead of answered.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The API base URL is read from this property. Pointing it at the closed port makes the
        // auto-login request fail.
        System.setProperty(StandInServers.API_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        splash = AppRun.start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), started(AppRun.nextStarted(6000)));
        assertTrue(splash.isFinishing());
        assertTrue(AppClient.getInstance().isRunning());
    }

    @Test
    public void autoLoginAnsweredWith3000KeepsTheStartScreen() throws Exception {
        MockWebServer api = new MockWebServer();
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only autologin gets a body; every other path gets 404, so the code 3000 answer
                // is the only one the launch can act on.
                return request.getPath().endsWith("/autologin")
                        ? new MockResponse().setBody("{\"code\":3000,\"desc\":\"\"}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        api.start();
        try {
            System.setProperty(StandInServers.API_PROPERTY, api.url("/").toString());
            SplashActivity splash = AppRun.start(SplashActivity.class);
            // mLoadDing is private, so it is read by reflection. The name must match the field
            // exactly, or getDeclaredField throws NoSuchFieldException.
            Field loadDone = SplashActivity.class.getDeclaredField("mLoadDing");
            loadDone.setAccessible(true);
            // the 2 s wait ends while the login is still "pending": nothing moves on
            AppRun.waitUntil("wait over", 6000, () -> {
                try {
                    return loadDone.getBoolean(splash);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
            // This proves the autologin request reached the server. Without it, the missing next
            // screen could mean the request was never sent rather than that the code 3000 answer
            // held the launch.
            assertNotNull(api.takeRequest(5, TimeUnit.SECONDS));
            assertNull(AppRun.nextStarted(1000));
            assertFalse(splash.isFinishing());
        } finally {
            // Shutting down in finally frees the server's port and threads even when an assertion
            // fails.
            api.shutdown();
        }
    }
}
