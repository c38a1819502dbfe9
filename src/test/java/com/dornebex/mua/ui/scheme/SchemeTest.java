package com.dornebex.mua.ui.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.utils.SPUtils;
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

import java.util.Collections;
import java.util.Iterator;

/**
 * A link to a room (mua://open?pageName=room&roomId=N) opened from outside the app: through the
 * launch screen into the room, or kept until the user has logged in; a second link, while the first
 * opens, is the one opened.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeTest {

    private StandInServers servers;
    private String roomId;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
        roomId = servers.state().rooms.keySet().iterator().next();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private Intent link() {
        return link(roomId);
    }

    /**
     * setClass makes the intent explicit, so SchemeActivity gets it without intent-filter
     * matching. The room id is appended to the query as it stands.
     */
    private static Intent link(String roomId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("mua://open?pageName=room&roomId=" + roomId))
                .setClass(RuntimeEnvironment.getApplication(), SchemeActivity.class);
    }

    /**
     * Waits for the next started activity with a limit of 6000, and fails with the expected simple
     * name when none arrives. The comparison is on full class names.
     */
    private static Intent next(Class<?> expected) {
        Intent i = AppRun.nextStarted(6000);
        assertNotNull("expected " + expected.getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private void assertRoomOpens() {
        Intent room = next(com.dornebex.mua.voice.activity.RoomActivity.class);
        assertNotNull(room);
        // An empty stored link shows the link was consumed when the room opened, so it is not left
        // to reopen the room later.
        assertEquals("", SPUtils.getString("scheme", ""));
    }

    @Test
    public void roomLinkOpensTheRoomThroughTheLaunch() throws Exception {
        AppRun.loginThroughApi("8613900000501");
        SchemeActivity scheme = AppRun.start(SchemeActivity.class, link());
        Intent splash = next(SplashActivity.class);
        // The splash intent must carry the SCHEME flag, and the link screen must be finishing
        // rather than left in the back stack.
        assertTrue(splash.getBooleanExtra(SplashActivity.SCHEME, false));
        assertTrue(scheme.isFinishing());

        AppRun.follow(splash);
        Intent main = next(MainActivity.class);
        AppRun.follow(main);
        assertRoomOpens();
    }

    @Test
    public void linkIsKeptUntilTheUserHasLoggedIn() throws Exception {
        AppRun.start(SchemeActivity.class, link());
        AppRun.follow(next(SplashActivity.class));
        next(LoginActivity.class);
        // With no user logged in, the splash leads to login and the link is kept in the "scheme"
        // preference. Only its ending, the room id, is checked.
        assertTrue(SPUtils.getString("scheme", "").endsWith("roomId=" + roomId));

        // logged in (as the login screen does), the main screen takes the stored link up
        AppClient.getInstance().login(AppRun.loginThroughApi("8613900000502"));
        // A current user must exist before the main screen starts, since that screen is where the
        // stored link is picked up.
        assertNotNull(UserUtils.getUser());
        AppRun.start(MainActivity.class);
        assertRoomOpens();
    }

    @Test
    public void secondLinkWhileTheFirstOpensIsTheOneOpened() throws Exception {
        AppRun.loginThroughApi("8613900000503");
        Iterator<String> rooms = servers.state().rooms.keySet().iterator();
        String first = rooms.next();
        // The state must hold two rooms. Both keys come from one iterator over the key set, so
        // first and second differ.
        String second = rooms.next();
        // the main screen is open, so links are handled here
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // A running task whose base activity is MainActivity makes the app look already open, so
        // SchemeActivity handles the link itself and does not go through the splash.
        task.baseActivity = new ComponentName(RuntimeEnvironment.getApplication(), MainActivity.class);
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));

        ActivityController<SchemeActivity> scheme = Robolectric.buildActivity(SchemeActivity.class, link(first)).setup();
        // The second link is delivered before the first has opened the room. The id check below
        // then tells the two rooms apart.
        scheme.newIntent(link(second));
        assertRoomOpens();
        assertEquals(second, RoomController.getInstance().getRoomModel().getRoomData().getRoomData().getId());
        // This activity was built directly rather than through AppRun, so it is taken down through
        // its lifecycle here, and the room controller holding the entered room is released.
        scheme.pause().stop().destroy();
        RoomController.getInstance().release();
    }
}
