package com.dornebex.mua.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.dornebex.mua.R;
import com.dornebex.mua.databinding.ActivityLoginBinding;
import com.dornebex.mua.kit.view.SexSelectDialog;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.ui.AppRun;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen against the stand-in API: SMS-code and password login, the first-login sex
 * choice, the agreement links, the server choice and leaving.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StandInServers servers;
    private LoginActivity login;
    private ActivityLoginBinding b;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
        login = AppRun.start(LoginActivity.class);
        // Read once; these tests never recreate the login screen.
        b = login.mBinding;
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    private void requestCode(String phone) {
        b.accountEdit.setText(phone);
        b.getCodeTv.performClick();
        // The SMS answer arrives asynchronously, so the test waits for the toast instead of
        // checking right after the click.
        AppRun.waitUntil("SMS answer", 5000, () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void assertMainStarted() {
        Intent next = AppRun.nextStarted(5000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(AppClient.getInstance().isRunning());
    }

    @Test
    public void smsCodeLoginRefusesAWrongCodeAndOpensTheMainScreen() throws Exception {
        // Creating the account and choosing its sex first means this UI login goes straight to the
        // main screen with no sex dialog.
        AppRun.loginThroughApi("8613900000101");
        UserUtils.clearUser();
        AppRun.clearStarted();

        assertEquals(View.VISIBLE, b.getCodeTv.getVisibility());
        requestCode("13900000101");
        // the countdown runs on the button and the code field takes the focus
        assertFalse(b.getCodeTv.isEnabled());
        assertTrue(b.passwordEdit.hasFocus());
        assertFalse(b.loginBtn.isEnabled());

        String code = servers.state().smsCode("8613900000101");
        // a wrong code is refused: the error shows and the screen stays
        b.passwordEdit.setText(code.substring(0, code.length() - 1) + (code.endsWith("0") ? "1" : "0"));
        assertTrue(b.loginBtn.isEnabled());
        b.loginBtn.performClick();
        AppRun.waitUntil("refusal", 5000, () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserUtils.getUser());
        // No screen may start within 300 ms of the refusal.
        assertNull(AppRun.nextStarted(300));
        assertFalse(login.isFinishing());

        b.passwordEdit.setText(code);
        b.loginBtn.performClick();

        assertMainStarted();
        assertEquals("8613900000101", servers.state().account(UserUtils.getUser().getUid()).phone);
    }

    @Test
    public void malformedPhoneNumberIsRefused() {
        b.accountEdit.setText("12345");
        b.getCodeTv.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(servers.state().smsCode("8612345"));
        assertTrue(b.getCodeTv.isEnabled());

        // The phone check comes before any request, so the login button gives the same toast.
        b.passwordEdit.setText("0000");
        b.loginBtn.performClick();
        AppRun.idle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(UserUtils.getUser());
        assertNull(AppRun.nextStarted(300));
    }

    @Test
    public void passwordLoginAfterSwitchingModes() {
        b.vertifyLoginTv.performClick();
        AppRun.idle();
        assertTrue(b.getIsPasswordLogin());
        assertEquals(View.GONE, b.getCodeTv.getVisibility());
        assertEquals("请输入密码", b.passwordEdit.getHint().toString());
        assertEquals("验证码登录", b.vertifyLoginTv.getText().toString());

        // the seeded user 小雨 has a password at the stand-in
        b.accountEdit.setText("13800000001");
        b.passwordEdit.setText("wrong");
        b.loginBtn.performClick();
        AppRun.waitUntil("refusal", 5000, () -> "密码或验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserUtils.getUser());

        b.passwordEdit.setText("mua123");
        b.loginBtn.performClick();
        assertMainStarted();
        assertEquals("小雨", UserUtils.getUser().getNickname());

        // switching back clears the field and shows the code button again
        b.vertifyLoginTv.performClick();
        AppRun.idle();
        assertEquals(View.VISIBLE, b.getCodeTv.getVisibility());
        assertEquals("", b.passwordEdit.getText().toString());
    }

    @Test
    public void firstLoginAsksForSex() {
        requestCode("13900000102");
        b.passwordEdit.setText(servers.state().smsCode("8613900000102"));
        b.loginBtn.performClick();
        AppRun.waitUntil("sex dialog", 5000, () -> ShadowDialog.getLatestDialog() instanceof SexSelectDialog
                && ShadowDialog.getLatestDialog().isShowing());
        SexSelectDialog dialog = (SexSelectDialog) ShadowDialog.getLatestDialog();
        // The user is already saved, with sex "0", while the dialog is showing.
        assertEquals("0", UserUtils.getUser().getSex());

        dialog.findViewById(com.dornebex.mua.kit.R.id.woman_tv).performClick();
        assertFalse(dialog.isShowing());
        assertMainStarted();
        assertEquals("2", UserUtils.getUser().getSex());
        assertEquals("2", servers.state().account(UserUtils.getUser().getUid()).sex);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        ClickableSpan[] register = ((Spanned) b.protocolTv.getText()).getSpans(0, b.protocolTv.length(), ClickableSpan.class);
        // Exactly one clickable span per agreement line; privacy[0] below relies on the same.
        assertEquals(1, register.length);
        register[0].onClick(b.protocolTv);
        Intent web = AppRun.nextStarted(2000);
        assertNotNull(web);
        assertEquals("com.dornebex.mua.mine.activity.WebActivity", web.getComponent().getClassName());
        assertEquals(AddressCenter.getAddress().getRegisterProtocol(), web.getStringExtra("url"));

        ClickableSpan[] privacy = ((Spanned) b.protocolTv1.getText()).getSpans(0, b.protocolTv1.length(), ClickableSpan.class);
        privacy[0].onClick(b.protocolTv1);
        web = AppRun.nextStarted(2000);
        assertEquals(AddressCenter.getAddress().getPrivicyProtocol(), web.getStringExtra("url"));
    }

    @Test
    public void serverEnvironmentChoiceIsKept() {
        assertTrue(b.localHost.isChecked());
        b.debugHost.performClick();
        assertEquals(AddressCenter.HOST_DEBUG, AddressCenter.getAddress().getHostType());
        b.releaseHost.performClick();
        assertEquals(AddressCenter.HOST_RELEASE, AddressCenter.getAddress().getHostType());
        assertEquals(R.id.release_host, b.hostGroup.getCheckedRadioButtonId());
        b.localHost.performClick();
        assertEquals(AddressCenter.HOST_LOCAL, AddressCenter.getAddress().getHostType());
        assertTrue(AddressCenter.getAddress().getApiUrl().startsWith(servers.apiUrl()));
    }

    @Test
    public void backLeavesTheLoginScreen() {
        // A full key press, down then up, as the system delivers it.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRun.idle();
        assertTrue(login.isFinishing());
    }
}
