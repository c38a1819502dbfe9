package com.dornebex.mua.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.dornebex.mua.databinding.ActivityBindPhoneBinding;
import com.dornebex.mua.kit.view.SexSelectDialog;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.ui.AppRun;
import com.dornebex.mua.ui.login.activity.BindPhoneActivity;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;
import com.dornebex.mua.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * QQ, WeChat and Weibo sign-in from the login screen, and binding a phone to a new QQ/WeChat
 * account. The sign-in services are absent here (QQ's stand-in, no WeChat app) unless a test
 * plays their part.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    private StandInServers servers;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
        login = AppRun.start(LoginActivity.class);
    }

    @After
    public void tearDown() {
        // Clears the QQ user so the next test starts with QQ refusing sign-in.
        Tencent.setTestUser(null);
        AppRun.end();
    }

    @Test
    public void signInButtonsWithoutTheServices() {
        login.mBinding.loginQq.performClick();
        AppRun.idle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        login.mBinding.loginWx.performClick();
        // No WeChat app is installed under Robolectric, so the app refuses before sending any
        // request.
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        // Weibo does nothing
        int toasts = ShadowToast.shownToastCount();
        login.mBinding.loginWb.performClick();
        AppRun.idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(AppRun.nextStarted(300));
        assertNull(UserUtils.getUser());
    }

    @Test
    public void newQqAccountBindsAPhoneThenSignsInDirectly() throws Exception {
        Tencent.setTestUser("qq-token-1");
        login.mBinding.loginQq.performClick();
        Intent bind = AppRun.nextStarted(5000);
        assertNotNull(bind);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // "2" marks QQ here; WeChat below is "3".
        assertEquals("2", bind.getStringExtra("THIRD_PARTY"));

        BindPhoneActivity bindPhone = (BindPhoneActivity) AppRun.follow(bind);
        ActivityBindPhoneBinding b = bindPhone.mBinding;
        bindPhone(b, "13900000201");
        // a new account chooses its sex first
        AppRun.waitUntil("sex dialog", 5000, () -> ShadowDialog.getLatestDialog() instanceof SexSelectDialog);
        ShadowDialog.getLatestDialog().findViewById(com.dornebex.mua.kit.R.id.man_tv).performClick();
        Intent main = AppRun.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(bindPhone.isFinishing());
        String uid = UserUtils.getUser().getUid();
        assertEquals("8613900000201", servers.state().account(uid).phone);

        // the same QQ account now logs straight in
        UserUtils.clearUser();
        LoginActivity again = AppRun.start(LoginActivity.class);
        again.mBinding.loginQq.performClick();
        main = AppRun.nextStarted(5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(uid, UserUtils.getUser().getUid());
    }

    @Test
    public void qqAccountIsBoundAfterTheBindScreenIsRecreated() throws Exception {
        // The phone already has an account, so binding attaches QQ to it and the uid is kept.
        String uid = AppRun.loginThroughApi("8613900000202").getUid();
        UserUtils.clearUser();
        Tencent.setTestUser("qq-token-2");
        login.mBinding.loginQq.performClick();
        Intent bind = AppRun.nextStarted(5000);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        // the screen is recreated (turned, or brought back by the system) before the phone is bound
        BindPhoneActivity bindPhone = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().recreate().get();
        ActivityBindPhoneBinding b = bindPhone.mBinding;
        bindPhone(b, "13900000202");
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());

        // the QQ account was bound to that phone: it now logs straight in
        UserUtils.clearUser();
        AppRun.start(LoginActivity.class).mBinding.loginQq.performClick();
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(5000).getComponent().getClassName());
        assertEquals(uid, UserUtils.getUser().getUid());
    }

    @Test
    public void bindingToAnAccountWithNoSexSignsIn() throws Exception {
        String uid = AppRun.loginThroughApi("8613900000203").getUid();
        UserUtils.clearUser();
        // the server keeps no sex for this account, so its answers carry none
        servers.state().account(uid).sex = null;
        Tencent.setTestUser("qq-token-3");
        login.mBinding.loginQq.performClick();
        BindPhoneActivity bindPhone = (BindPhoneActivity) AppRun.follow(AppRun.nextStarted(5000));
        ActivityBindPhoneBinding b = bindPhone.mBinding;
        bindPhone(b, "13900000203");
        Intent main = AppRun.nextStarted(5000);
        assertNotNull("no screen opened", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(uid, UserUtils.getUser().getUid());
    }

    /** Binds the phone on the bind screen with the SMS code the server issued for it. */
    private void bindPhone(ActivityBindPhoneBinding b, String phone) {
        b.accountEdit.setText(phone);
        b.getCodeTv.performClick();
        AppRun.waitUntil("SMS answer", 5000, () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        b.passwordEdit.setText(servers.state().smsCode("86" + phone));
        b.loginBtn.performClick();
    }

    @Test
    public void weChatAnswerSignsInThroughTheLoginScreen() throws Exception {
        // what WeChat sends back to the app's WXEntryActivity after the user agreed
        SendAuth.Resp resp = new SendAuth.Resp();
        // 0 is the WeChat SDK's success code.
        resp.errCode = 0;
        resp.code = "wx-code-1";
        resp.state = "app_wechat";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdkVersion = 0x27000d00;
        // Keep content, sdkVersion and the package string the same in the extras and in the
        // arguments of the last call.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        AppRun.start(WXEntryActivity.class, answer);

        // an unknown WeChat account is sent to bind a phone
        Intent bind = AppRun.nextStarted(5000);
        assertNotNull(bind);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("3", bind.getStringExtra("THIRD_PARTY"));
        // The code from WeChat is passed on so the bind screen can finish the sign-in.
        assertEquals("wx-code-1", bind.getStringExtra("THIRD_PARTY_CODE"));
    }
}
