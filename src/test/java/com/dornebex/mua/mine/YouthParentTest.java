/*
 * Walks the youth-mode and parent-mode settings screens under Robolectric. The servers are started
 * once for the class through MineTestSupport, and each step is checked both on screen and in the
 * account the server keeps. A test starts a settings screen and clicks it. Each Intent the app
 * then starts is taken with nextStarted and opened with follow, so the password screens run one
 * after another. Typing four digits into a password field is what moves the flow on; no submit
 * button is pressed.
 */
package com.dornebex.mua.mine;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dornebex.mua.mine.activity.ParentActivity;
import com.dornebex.mua.mine.activity.ParentPwdEnsureActivity;
import com.dornebex.mua.mine.activity.ParentPwdInputActivity;
import com.dornebex.mua.mine.activity.YoungerPwdEnsureActivity;
import com.dornebex.mua.mine.activity.YoungerPwdInputActivity;
import com.dornebex.mua.mine.activity.YoungersActivity;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.UserUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Youth mode (Y1-Y6) and parent mode with their password screens.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthParentTest {

    /**
     * The server's own record of the account logged in for this test. The waits below poll its
     * fields, because the server changes them only after the screens' requests arrive.
     */
    private ApiState.Account mAccount;

    /**
     * Servers are started once for the whole class and stopped in shutDown; setUp logs in again
     * through loginNew before each test.
     */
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
        // Looks up the server-side account by the uid the login returned, so the test can read
        // mode flags and passwords directly.
        mAccount = servers.state().account(loginNew().getUid());
    }

    @Test
    public void youthModeIsOpenedChangedUnlockedAndClosed() {
        // Started with the extra "open" set to false; the status text checked next confirms that
        // the screen shows the mode as off.
        YoungersActivity youngers = start(YoungersActivity.class, new Intent().putExtra("open", false));
        // Clicking is only meaningful once the open/close button is enabled, so the test waits for
        // that first.
        waitFor(() -> youngers.mBinding.openCloseTv.isEnabled());
        assertEquals("青少年模式 未开启", youngers.mBinding.youngerStatusTv.getText().toString());

        // Open: a password, then a confirmation that must match.
        click(youngers.mBinding.openCloseTv);
        // The click does not open the password screen itself; it starts an Intent, which follow
        // turns into a running activity.
        YoungerPwdInputActivity input = follow(nextStarted());
        input.mBinding.passwordEdit.setText("1234");
        YoungerPwdEnsureActivity ensure = follow(nextStarted());
        // A confirmation that differs shows the error tip and starts no further screen; the right
        // value is then typed into the same field.
        ensure.mBinding.passwordEdit.setText("1235");
        assertEquals("两次输入密码不相同", ensure.mBinding.errorTips.getText().toString());
        ensure.mBinding.passwordEdit.setText("1234");
        // The status is set asynchronously after the server answers, so the test polls it rather
        // than asserting straight away.
        waitFor(() -> "青少年模式 已开启".contentEquals(youngers.mBinding.youngerStatusTv.getText()));
        assertTrue(mAccount.youthOpen);
        assertTrue(UserUtils.getUser().isOpenYounger());
        assertTrue(input.isFinishing() && ensure.isFinishing());

        // Change: the old password, then the new one twice.
        youngers.mBinding.modifyPasswordTv.performClick();
        YoungerPwdInputActivity old = follow(nextStarted());
        old.mBinding.passwordEdit.setText("1234");
        // Once the old password is accepted, the same input activity class is started again for
        // the new password, which its operateTv heading tells apart.
        YoungerPwdInputActivity fresh = follow(nextStarted());
        assertEquals("输入新密码", fresh.mBinding.operateTv.getText().toString());
        fresh.mBinding.passwordEdit.setText("5678");
        YoungerPwdEnsureActivity ensureNew = follow(nextStarted());
        ensureNew.mBinding.passwordEdit.setText("5678");
        waitFor(() -> "5678".equals(mAccount.youthPwd));

        // Unlock the daily time with the password.
        mAccount.youthUsageStart = 0;
        // Opens the input screen through the router with type 5, the path the daily-time unlock
        // takes, rather than through a click.
        ArouterUtils.build("/mine/youngPwdInput").withInt("type", 5).navigation();
        YoungerPwdInputActivity unlock = follow(nextStarted());
        unlock.mBinding.passwordEdit.setText("5678");
        waitFor(() -> mAccount.youthUsageStart > 0);

        // Close: a wrong password is refused, the right one closes it.
        click(youngers.mBinding.openCloseTv);
        YoungerPwdInputActivity close = follow(nextStarted());
        // The close screen shows the reset link; clicking it only raises a toast and starts no
        // screen.
        assertTrue(close.mBinding.resetPassTv.isShown());
        close.mBinding.resetPassTv.performClick();
        waitForToast("密码重置请在\"我-客服\"内申请");
        // A wrong password leaves the mode open and shows the error tip; only the right one closes
        // it.
        close.mBinding.passwordEdit.setText("0000");
        waitFor(() -> close.mBinding.errorTips.isShown());
        assertEquals("密码输入错误", close.mBinding.errorTips.getText().toString());
        close.mBinding.passwordEdit.setText("5678");
        waitFor(() -> "青少年模式 未开启".contentEquals(youngers.mBinding.youngerStatusTv.getText()));
        assertFalse(mAccount.youthOpen);

        // The protocol link opens the minors' protection page.
        Spanned text = (Spanned) youngers.mBinding.youngerProtocolTv.getText();
        // Runs the first ClickableSpan in the protocol text directly. The Intent it starts carries
        // the page address in the "url" extra.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(youngers.mBinding.youngerProtocolTv);
        assertTrue(nextStarted().getStringExtra("url").endsWith("h5/minor_protocol.html"));
    }

    @Test
    public void parentModeIsOpenedItsPasswordChangedAndReopenedWithIt() {
        // Same flow as youth mode, but for parent mode, starting from the closed state.
        ParentActivity parent = start(ParentActivity.class, new Intent().putExtra("open", false));
        waitFor(() -> parent.mBinding.openCloseTv.isEnabled());
        // The change-password entry stays hidden while parent mode is off, and becomes visible
        // once it is opened.
        assertEquals(View.GONE, parent.mBinding.modifyPasswordTv.getVisibility());

        click(parent.mBinding.openCloseTv);
        ParentPwdInputActivity input = follow(nextStarted());
        input.mBinding.passwordEdit.setText("2468");
        ParentPwdEnsureActivity ensure = follow(nextStarted());
        ensure.mBinding.passwordEdit.setText("2468");
        waitFor(() -> parent.mBinding.modifyPasswordTv.isShown());
        assertTrue(mAccount.parentOpen);
        assertTrue(UserUtils.getUser().isOpenParent());

        // Change: the old password, then the new one twice.
        parent.mBinding.modifyPasswordTv.performClick();
        ParentPwdInputActivity old = follow(nextStarted());
        old.mBinding.passwordEdit.setText("2468");
        ParentPwdInputActivity fresh = follow(nextStarted());
        assertEquals("输入新密码", fresh.mBinding.operateTv.getText().toString());
        // The old-password screen has finished by the time the new-password screen is open.
        assertTrue(old.isFinishing());
        fresh.mBinding.passwordEdit.setText("1357");
        ParentPwdEnsureActivity ensureNew = follow(nextStarted());
        ensureNew.mBinding.passwordEdit.setText("1357");
        waitFor(() -> "1357".equals(mAccount.parentPwd));

        click(parent.mBinding.openCloseTv);
        ParentPwdInputActivity close = follow(nextStarted());
        close.mBinding.passwordEdit.setText("1357");
        waitFor(() -> !parent.mBinding.modifyPasswordTv.isShown());
        assertFalse(mAccount.parentOpen);

        // Closed with a password set (202): opening again only checks that password.
        click(parent.mBinding.openCloseTv);
        // With a password already set, opening again starts a single input screen flagged with
        // "reboot" true, and no confirmation screen follows.
        Intent reopen = nextStarted();
        assertTrue(reopen.getBooleanExtra("reboot", false));
        ParentPwdInputActivity again = follow(reopen);
        again.mBinding.passwordEdit.setText("1357");
        waitFor(() -> mAccount.parentOpen);
    }
}
