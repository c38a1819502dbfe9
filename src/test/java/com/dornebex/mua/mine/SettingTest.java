/*
 * Exercises the settings screen against the test servers: the version label, message settings,
 * feedback, logout and account cancellation. Each test logs in a new account and starts
 * SettingActivity. Outcomes are read from the screens, from shared preferences, from server state,
 * and from the private-chat and customer-service clients. Logout is checked on every side it
 * touches, both locally and on the server.
 */
package com.dornebex.mua.mine;

import android.content.Intent;

import com.dornebex.mua.app.im.activity.MsgSettingActivity;
import com.dornebex.mua.mine.activity.FeedResultActivity;
import com.dornebex.mua.mine.activity.FeedbackActivity;
import com.dornebex.mua.mine.activity.SettingActivity;
import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.UserUtils;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Settings (S1-S5).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private User mMe;
    private SettingActivity mSetting;

    @BeforeClass
    public static void startUp() throws Exception {
        startServers();
    }

    @AfterClass
    public static void shutDown() {
        stopServers();
    }

    @Before
    public void setUp() throws Exception {
        setUpApp();
        mMe = loginNew();
        // A new settings screen is started for every test, after login.
        mSetting = start(SettingActivity.class, new Intent());
    }

    @Test
    public void versionTapsAndMessageSettings() {
        assertTrue(mSetting.mBinding.versionTv.getText().toString().startsWith("v "));
        // Five taps, each followed by a 600 ms sleep; afterwards the LogIsShow preference must be
        // true.
        for (int i = 0; i < 5; i++) {
            mSetting.mBinding.versionTv.performClick();
            android.os.SystemClock.sleep(600);
        }
        assertTrue(android.preference.PreferenceManager.getDefaultSharedPreferences(mSetting).getBoolean("LogIsShow", false));
        mSetting.mBinding.notifyLayout.performClick();
        Intent open = nextStarted();
        assertEquals(MsgSettingActivity.class.getName(), open.getComponent().getClassName());
        MsgSettingActivity messages = follow(open);
        // Anchor notices are on until turned off.
        assertTrue(messages.mBinding.anchorNoticeIv.isSelected());
    }

    @Test
    public void feedbackIsSentAndTheResultShown() {
        mSetting.mBinding.feedLayout.performClick();
        FeedbackActivity feedback = follow(nextStarted());
        // Nothing typed: the server refuses it.
        feedback.mBinding.submitTv.performClick();
        waitForToast("请输入反馈内容");

        feedback.mBinding.editText.setText("房间背景能多几张吗");
        // The feedback text is nine characters, shown over the 200 limit.
        assertEquals("9/200", feedback.mBinding.lengthTv.getText().toString());
        // Submitting starts the result screen and finishes the feedback screen.
        click(feedback.mBinding.submitTv);
        FeedResultActivity result = follow(nextStarted());
        assertEquals("感谢您的反馈，我们会尽快处理", result.mBinding.contentTv.getText().toString());
        assertTrue(feedback.isFinishing());
        // The server stores each feedback as an array; index 1 holds the typed text.
        assertEquals("房间背景能多几张吗", servers.state().feedback.get(servers.state().feedback.size() - 1)[1]);
        result.mBinding.closeTv.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void logoutEndsTheSession() {
        // Signed in on this device as the app's start does: the private-chat connection is up.
        System.setProperty("robolectric.bindRealServices", "true");
        // Logs in through AppClient, then waits for the private-chat connection and the MQClient
        // user before the customer-service check.
        AppClient.getInstance().login(mMe);
        waitFor(() -> PrivateChatContrller.getInstance().isConnected());
        assertEquals(mMe.getUid(), MQClient.getInstance().getCurrentUser());
        // customer service (客服 on the Me tab) knows who asks, and no one after the logout
        MineFragment mine = host(new MineFragment());
        mine.mBinding.qyTv.performClick();
        assertEquals(mMe.getUid(), Unicorn.getLastUserId());

        mSetting.mBinding.logoutTv.performClick();
        // Confirming with the dialog's left button goes ahead with the logout.
        ShadowDialog.getLatestDialog().findViewById(com.dornebex.mua.stub.R.id.left_button).performClick();
        // The local user is cleared first; then the server token, the MQClient user and the
        // connection are each checked.
        waitFor(() -> UserUtils.getUser() == null);
        assertNull(servers.state().account(mMe.getUid()).token);
        assertEquals("", MQClient.getInstance().getCurrentUser());
        waitFor(() -> !PrivateChatContrller.getInstance().isConnected());
        click(mine.mBinding.qyTv);
        assertNull(Unicorn.getLastUserId());
    }

    @Test
    public void cancellingTheAccountDeletesIt() {
        mSetting.mBinding.zhuxiaoTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.dornebex.mua.stub.R.id.left_button).performClick();
        waitFor(() -> UserUtils.getUser() == null);
        // The account itself is gone from server state, not only its token.
        assertNull(servers.state().account(mMe.getUid()));
    }
}
