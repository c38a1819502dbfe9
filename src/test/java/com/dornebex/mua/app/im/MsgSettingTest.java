/*
 * Checks that the message settings screen controls the alert for a new message. A is signed in
 * with the conversation list open, a Peer logged in as B writes to A, and alertFor reads the
 * vibration that follows. The switches are turned off on one settings screen, a second screen must
 * still show them off, and switching vibration back on must bring the alert back.
 */
package com.dornebex.mua.app.im;

import static com.dornebex.mua.app.im.ImTestSupport.follow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;

import com.dornebex.mua.app.im.activity.MessageActivity;
import com.dornebex.mua.app.im.activity.MsgSettingActivity;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.ui.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MsgSettingTest {

    private StandInServers servers;
    /**
     * Created inside the test, so it stays null if the test fails earlier, and tearDown then skips
     * closing it.
     */
    private ImTestSupport.Peer peer;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
    }

    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
        AppRun.end();
    }

    /** B writes to A; the conversation list alerts A. Answers the vibration pattern, null for none. */
    private long[] alertFor(User a, String text, long count) throws Exception {
        ShadowVibrator vibrator = shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE));
        // Clears what earlier messages left on the vibrator, so the pattern read at the end comes
        // from this message alone and null means it did not vibrate.
        ShadowVibrator.reset();
        AppRun.settle(1100);
        MqtTxtBody body = new MqtTxtBody();
        body.setText(text);
        peer.send(a.getUid(), MQCons.MSG_TYPE_TXT, body);
        // A never opens the chat, so the unread count keeps adding up over the test: the calls
        // wait for 1, then 2, then 3.
        AppRun.waitUntil("the message", 5000, () -> MQClient.getInstance().chatManager().getUnreadMsgsCount() == count);
        // Runs the main looper once more, so the alert posted for the message has played before
        // the pattern is read.
        AppRun.idle();
        return vibrator.getPattern();
    }

    @Test
    public void settingsGovernTheNewMessageAlert() throws Exception {
        User b = AppRun.loginThroughApi("8613900001132");
        User a = AppRun.loginThroughApi("8613900001131");
        ImTestSupport.startSession(a);
        peer = new ImTestSupport.Peer(servers, b);
        AppRun.start(MessageActivity.class);

        // by default a new message vibrates
        assertArrayEquals(new long[]{0, 180, 80, 120}, alertFor(a, "一", 1));

        // the settings screen: vibration off, the anchors' live notice off (on the server)
        ArouterUtils.build("/message/setting").navigation();
        MsgSettingActivity settings = follow(MsgSettingActivity.class);
        assertTrue(settings.mBinding.shakeIv.isSelected());
        assertTrue(settings.mBinding.msgNoticeIv.isSelected());
        assertTrue(settings.mBinding.anchorNoticeIv.isSelected());
        settings.mBinding.shakeIv.performClick();
        assertFalse(settings.mBinding.shakeIv.isSelected());
        settings.mBinding.msgNoticeIv.performClick();
        assertFalse(settings.mBinding.msgNoticeIv.isSelected());
        assertFalse(EaseNotifier.isMsgNoticeOn());
        settings.mBinding.anchorNoticeIv.performClick();
        // The anchors' notice is switched on the server, so the icon turns off only after its
        // answer; the account flag checked next shows the change reached the server.
        AppRun.waitUntil("the server's answer", 5000, () -> !settings.mBinding.anchorNoticeIv.isSelected());
        assertTrue(servers.state().account(a.getUid()).fansMenuClosed);
        // With vibration and the message notice both off, the second message does not vibrate at
        // all.
        assertNull(alertFor(a, "二", 2));

        // the settings are kept: a new screen shows them, and vibration comes back on
        settings.finish();
        ArouterUtils.build("/message/setting").navigation();
        MsgSettingActivity again = follow(MsgSettingActivity.class);
        assertFalse(again.mBinding.shakeIv.isSelected());
        assertFalse(again.mBinding.msgNoticeIv.isSelected());
        assertFalse(again.mBinding.anchorNoticeIv.isSelected());
        again.mBinding.shakeIv.performClick();
        // Only vibration was switched back on and the message notice stays off, yet the third
        // message vibrates with the default pattern again.
        assertArrayEquals(new long[]{0, 180, 80, 120}, alertFor(a, "三", 3));
    }
}
