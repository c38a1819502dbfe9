/*
 * Exercises MainActivity under Robolectric against servers started by AppRun.begin() before each
 * test and stopped by AppRun.end() after it. Each test first creates a user through the API with
 * its own phone number, may then change that user's account record or the server clock in
 * servers.state(), and only then starts the screen, so the screen's first requests already see
 * those changes. Messages reach the app by publishing to the user's peer-to-peer topic on the
 * broker, and effects are awaited with AppRun.waitUntil rather than assumed.
 */
package com.dornebex.mua.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.dornebex.mua.R;
import com.dornebex.mua.kit.view.YoungerAntiAlert;
import com.dornebex.mua.kit.view.YoungerTimeAlert;
import com.dornebex.mua.mine.activity.YoungerPwdInputActivity;
import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.server.MqttBroker;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.event.EventController;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.ui.AppRun;
import com.dornebex.mua.ui.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The main screen with a logged-in user: its four tabs, the youth-mode checks, the dots, the
 * session kept or ended, and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private StandInServers servers;
    private User user;
    private ApiState.Account account;
    /**
     * Set only by startMain; tearDown destroys it when it is set.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
    }

    @After
    public void tearDown() {
        // A controller the test already destroyed throws on these calls; the exception is ignored
        // so AppRun.end() still runs.
        if (controller != null) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // finished by the test
            }
        }
        AppRun.end();
    }

    /** Logs a new user in the way the splash screen does and opens the main screen. */
    private void openMain(String phone) throws Exception {
        // Only logs in and looks up the account; the screen is opened by startMain, so a test can
        // edit the account in between.
        user = AppRun.loginThroughApi(phone);
        account = servers.state().account(user.getUid());
    }

    private void startMain() {
        // The user is logged in on AppClient before the activity is built; setup then runs create,
        // start and resume.
        AppClient.getInstance().login(user);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppRun.idle();
    }

    private static Dialog shownDialog(Class<?> type) {
        // Returns the first recorded dialog of that type that is still showing, or null; dismissed
        // ones are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }

    private Fragment tab(String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** A message the backend (or another user's app) sends to this user through the broker. */
    private void mqttArrives(String json) {
        // Published with QoS 1 on the topic the broker derives from this user's uid.
        servers.broker().publish(MqttBroker.p2pTopic(user.getUid()), json, 1);
    }

    private void waitConnected() {
        AppRun.waitUntil("private chat connected", 5000, () -> PrivateChatContrller.getInstance().isConnected());
    }

    @Test
    public void tabsShowEachModule() throws Exception {
        openMain("8613900000401");
        startMain();
        // The voice tab is the one shown at start.
        AppRun.waitUntil("voice tab", 3000, () -> tab("tab_voice") != null && tab("tab_voice").isVisible());
        assertEquals(R.id.navigation_voice, main.mBinding.navigation.getSelectedItemId());

        // Tab tags paired with their menu item IDs, kept as strings and parsed back when
        // selecting.
        String[][] tabs = {{"tab_message", "" + R.id.navigation_msg}, {"tab_dynamic", "" + R.id.navigation_dynamic},
                {"tab_mine", "" + R.id.navigation_mine}};
        for (String[] t : tabs) {
            main.mBinding.navigation.setSelectedItemId(Integer.parseInt(t[1]));
            AppRun.waitUntil(t[0], 3000, () -> tab(t[0]) != null && tab(t[0]).isVisible());
            // Switching away detaches the voice fragment rather than removing it; the voice button
            // brings it back and detaches the other tab in turn.
            assertTrue(tab("tab_voice").isDetached());
            main.mBinding.navVoiceIv.performClick();
            AppRun.waitUntil("voice again", 3000, () -> tab("tab_voice").isVisible());
            assertTrue(tab(t[0]).isDetached());
        }

        // a new start of the screen picks the tab named by "index"
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("index", 2));
        // Index 2 selects the dynamic tab and its menu item.
        AppRun.waitUntil("dynamic by index", 3000, () -> tab("tab_dynamic").isVisible());
        assertEquals(R.id.navigation_dynamic, main.mBinding.navigation.getSelectedItemId());
    }

    @Test
    public void youthTimeLimitLocksTheApp() throws Exception {
        openMain("8613900000402");
        // Youth mode on with a known password for unlocking below.
        account.youthOpen = true;
        account.youthPwd = "1357";
        // midday, so the night lock stays off
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        // clockOffset is the difference in seconds between midday today and the real time, moving
        // the server's clock to midday.
        servers.state().clockOffset = day.getTimeInMillis() / 1000 - System.currentTimeMillis() / 1000;
        // Usage began the daily allowance plus 60 seconds ago, so the limit is already used up
        // when the screen starts.
        account.youthUsageStart = servers.state().now() - ApiState.YOUTH_DAILY_SECONDS - 60;
        startMain();
        AppRun.waitUntil("time lock", 5000, () -> shownDialog(YoungerTimeAlert.class) != null);
        Dialog lock = shownDialog(YoungerTimeAlert.class);

        // The lock's button opens the password screen with type 5 while the lock stays shown.
        lock.findViewById(com.dornebex.mua.stub.R.id.operate_tv).performClick();
        Intent pwd = AppRun.nextStarted(2000);
        assertEquals("com.dornebex.mua.mine.activity.YoungerPwdInputActivity", pwd.getComponent().getClassName());
        assertEquals(5, pwd.getIntExtra("type", 0));
        assertTrue(lock.isShowing());

        // the youth password entered on that screen unlocks: the screen and the alert close
        YoungerPwdInputActivity input = (YoungerPwdInputActivity) AppRun.follow(pwd);
        // Typing the four digits unlocks with no confirm click.
        input.mBinding.passwordEdit.setText("1357");
        AppRun.waitUntil("unlocked", 5000, () -> !lock.isShowing());
        assertTrue(input.isFinishing());
        // The usage start is reset to the server's current time, within 5 seconds.
        assertEquals(servers.state().now(), account.youthUsageStart, 5);
    }

    @Test
    public void youthNightLock() throws Exception {
        openMain("8613900000403");
        account.youthOpen = true;
        Calendar night = Calendar.getInstance();
        // 23:00 on the server's clock; no password is set in this test.
        night.set(Calendar.HOUR_OF_DAY, 23);
        night.set(Calendar.MINUTE, 0);
        servers.state().clockOffset = night.getTimeInMillis() / 1000 - System.currentTimeMillis() / 1000;
        startMain();
        AppRun.waitUntil("night lock", 5000, () -> shownDialog(YoungerTimeAlert.class) != null);
        Dialog lock = shownDialog(YoungerTimeAlert.class);
        android.widget.TextView operate = lock.findViewById(com.dornebex.mua.stub.R.id.operate_tv);
        // At night the lock's button leads into youth mode rather than to a password.
        assertEquals("进入青少年模式", operate.getText().toString());
        operate.performClick();
        Intent younger = AppRun.nextStarted(2000);
        assertEquals("com.dornebex.mua.mine.activity.YoungersActivity", younger.getComponent().getClassName());
    }

    @Test
    public void antiAddictionPromptOncePerDay() throws Exception {
        openMain("8613900000404");
        startMain();
        // A new user with no youth settings gets the prompt on the first start.
        AppRun.waitUntil("prompt", 5000, () -> shownDialog(YoungerAntiAlert.class) != null);
        Dialog prompt = shownDialog(YoungerAntiAlert.class);
        prompt.findViewById(com.dornebex.mua.stub.R.id.join_younger_tv).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("com.dornebex.mua.mine.activity.YoungersActivity", AppRun.nextStarted(2000).getComponent().getClassName());

        // not again the same day
        controller.pause().stop().destroy();
        // Clears the recorded dialogs so the first prompt cannot be found again.
        ShadowDialog.reset();
        startMain();
        // Gives the second start a second to show a prompt before checking there is none.
        AppRun.settle(1000);
        assertNull(shownDialog(YoungerAntiAlert.class));
    }

    @Test
    public void unreadAndVisitorDots() throws Exception {
        openMain("8613900000405");
        startMain();
        // Both dots are hidden before any message arrives.
        assertEquals(View.GONE, main.mBinding.unreadMsg.getVisibility());
        assertEquals(View.GONE, main.mBinding.visitorCount.getVisibility());
        waitConnected();

        // a private message from another user
        mqttArrives("{\"messageId\":\"m1\",\"senderUserId\":\"100001\",\"receiverUserId\":\"" + user.getUid()
                + "\",\"serverTimestamp\":" + servers.state().now() + ",\"messageType\":" + MQCons.CHAT_SINGLE
                + ",\"contentType\":0,\"content\":{\"text\":\"你好\"},\"sender\":{\"userId\":\"100001\",\"userName\":\"小雨\"}}");
        // A single chat message raises the unread dot and an unread count of 1.
        AppRun.waitUntil("unread dot", 5000, () -> main.mBinding.unreadMsg.getVisibility() == View.VISIBLE);
        assertEquals(1, MQClient.getInstance().chatManager().getUnreadMsgsCount());

        // new visitors: a system message with their count
        mqttArrives("{\"messageId\":\"v1\",\"senderUserId\":\"101\",\"receiverUserId\":\"" + user.getUid()
                + "\",\"serverTimestamp\":" + (servers.state().now() + 1) + ",\"messageType\":2,\"contentType\":0,\"content\":{\"text\":\"2\",\"phpMsgId\":0}}");
        // A message of type 2 whose text is the visitor count raises the visitor dot.
        AppRun.waitUntil("visitor dot", 5000, () -> main.mBinding.visitorCount.getVisibility() == View.VISIBLE);
        // the dots and the voice button are drawn over the bottom bar
        for (View above : new View[]{main.mBinding.unreadMsg, main.mBinding.visitorCount, main.mBinding.navVoiceIv}) {
            // Each of the three views sits higher on the z axis than the bottom bar.
            assertTrue(above.getZ() > main.mBinding.navigation.getZ());
        }

        // the Me tab marks the new visitors; opening them from there clears the dot
        main.mBinding.navigation.setSelectedItemId(R.id.navigation_mine);
        AppRun.waitUntil("me tab", 3000, () -> tab("tab_mine") != null && tab("tab_mine").isVisible());
        // The Me tab shows its own visitor mark, and opening the visitors from there hides the
        // main screen's dot.
        assertEquals(View.VISIBLE, ((MineFragment) tab("tab_mine")).mBinding.visitorHit.getVisibility());
        ((MineFragment) tab("tab_mine")).mBinding.visitorTv.performClick();
        AppRun.idle();
        assertEquals(View.GONE, main.mBinding.visitorCount.getVisibility());
    }

    @Test
    public void bannedAccountIsLoggedOut() throws Exception {
        openMain("8613900000406");
        startMain();
        waitConnected();
        AppRun.clearStarted();
        // A type 2 message with content type 100 bans the account.
        mqttArrives("{\"messageId\":\"b1\",\"senderUserId\":\"101\",\"receiverUserId\":\"" + user.getUid()
                + "\",\"serverTimestamp\":" + servers.state().now() + ",\"messageType\":2,\"contentType\":100,\"content\":{\"text\":\"\",\"phpMsgId\":0}}");
        Intent login = AppRun.nextStarted(5000);
        // shown, though a request still in flight may toast its refusal after it
        assertTrue(ShadowToast.showedToast("你被封禁了"));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The saved user is cleared and the main screen finishes.
        assertNull(UserUtils.getUser());
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginOnAnotherDeviceEndsTheSession() throws Exception {
        openMain("8613900000407");
        startMain();
        AppRun.clearStarted();
        // the same account logs in elsewhere: this device's token is no longer valid
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class, 1);
        // The same phone logs in again through the API with a fresh SMS code.
        api.sendSMS("8613900000407", "1").toBlocking().first();
        String code = servers.state().smsCode("8613900000407");
        // The saved user is cleared around the login and restored after, so this device keeps its
        // old token while the server has issued a new one.
        UserUtils.clearUser();
        api.thirdlogin("1", "", "8613900000407", code).toBlocking().first();
        UserUtils.saveUser(user);

        // the next request of the screen is refused
        EventController.getEventController().openYounger();
        Intent login = AppRun.nextStarted(5000);
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(UserUtils.getUser());
        // Besides the login screen and cleared user, AppClient stops running.
        assertFalse(AppClient.getInstance().isRunning());
    }

    @Test
    public void comingBackToTheForegroundRefreshesPrivateChat() throws Exception {
        openMain("8613900000408");
        startMain();
        // The private-chat token before the connection drops, compared with the one fetched later.
        String before = UserUtils.getUser().getMqtoken();
        waitConnected();
        // the connection drops (e.g. the network was lost)
        PrivateChatContrller.getInstance().getMqttAndroidClient().disconnect();
        AppRun.waitUntil("disconnected", 5000, () -> !PrivateChatContrller.getInstance().isConnected());

        // the app goes to the background and comes back
        controller.pause().stop();
        // Idles so the stop's work has run before the screen comes back.
        AppRun.idle();
        controller.start().resume();
        // Coming back fetches new credentials; the saved token equals the account's new token and
        // differs from the old one, and the connection is made again.
        AppRun.waitUntil("new private-chat credentials", 5000, () -> !before.equals(UserUtils.getUser().getMqtoken()));
        assertEquals(account.mqToken, UserUtils.getUser().getMqtoken());
        assertNotEquals(before, account.mqToken);
        waitConnected();
    }

    @Test
    public void backTwiceLeavesTheApp() throws Exception {
        openMain("8613900000409");
        startMain();
        // The first back press only shows the toast and keeps the screen open; a second one
        // finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次返回桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // the user stays saved for the next start
        assertEquals(user.getUid(), UserUtils.getUser().getUid());
    }
}
