package com.dornebex.mua.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dornebex.mua.mine.activity.PresentIdentityAuthActivity;
import com.dornebex.mua.mine.activity.UpdateActivity;
import com.dornebex.mua.mine.activity.WebActivity;
import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.stub.utils.PageJumpUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Real-name verification (I1), the update download (U1) and the web page (B1).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthUpdateWebTest {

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
    }

    @Test
    public void identityIsVerifiedAndTheMeTabShowsIt() {
        loginNew();
        MineFragment mine = host(new MineFragment());
        // The auth status arrives from the server on the main looper, so it is polled instead of
        // read at once.
        waitFor(() -> "未认证".contentEquals(mine.mBinding.authTv.getText()));
        mine.mBinding.authLayout.performClick();
        PresentIdentityAuthActivity auth = follow(nextStarted());
        auth.mBinding.nameEdit.setText("张三");
        // A three-character ID number produces the format error dialog, which must be confirmed
        // and closed before the valid retry.
        auth.mBinding.idCardEdit.setText("123");
        auth.mBinding.submitTv.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.content_tv) != null);
        assertEquals("身份证号格式错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_tv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv).performClick();

        auth.mBinding.idCardEdit.setText("11010519491231002X");
        // click advances the clock 600 ms because a second tap on the submit button within half a
        // second would be dropped.
        click(auth.mBinding.submitTv);
        waitFor(auth::isFinishing);
        // Calling onResume directly makes the same fragment ask the server again, instead of
        // hosting a new one.
        mine.onResume();
        waitFor(() -> "已认证".contentEquals(mine.mBinding.authTv.getText()));
    }

    @Test
    public void updateIsOfferedByAReplyDownloadedAndInstalled() {
        loginNew();
        // Puts a 20000-byte package into the object store; the file-length check at the end proves
        // that these bytes were downloaded.
        servers.oss().put(servers.bucket(), "app/mua-2.0.apk", new byte[20000], "application/vnd.android.package-archive");
        String url = servers.state().objectUrl("app/mua-2.0.apk");
        // Storage permission is granted beforehand, so the download starts without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With a newer build on the server, the Me tab's first reply opens the update screen.
        servers.state().newerBuild = "app/mua-2.0.apk";
        host(new MineFragment());
        Intent opened = nextStarted();
        // The next reply carries the same url: the screen is not opened again.
        MineFragment again = host(new MineFragment());
        waitFor(() -> again.mBinding.nickTv.getText().length() > 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The flag lives in the servers shared by this class, so it is cleared before any later
        // test in the class sees it.
        servers.state().newerBuild = null;
        assertEquals(UpdateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("url"));
        Activity update = follow(opened);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update_tv).performClick();

        // Android asks for the install permission first; granted, the downloaded APK is installed.
        Intent settings = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings request comes only after the download has ended, so the dialog already
        // reads 100%.
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.progress_tv)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // The install permission is granted and then the settings result is delivered by hand,
        // which makes the update screen go on to the install intent.
        shadowOf(update).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved as update.apk in the app's external files directory.
        assertEquals(20000, new java.io.File(update.getExternalFilesDir(null), "update.apk").length());
    }

    @Test
    public void webPageIsShownWithItsTitle() {
        String url = servers.apiUrl() + "h5/minor_protocol.html";
        PageJumpUtils.jumpToWeb("未成年人保护", url);
        WebActivity web = follow(nextStarted());
        assertEquals("未成年人保护", web.mBinding.titleBar.getTitleTv().getText().toString());
        WebView page = (WebView) web.mBinding.container.getChildAt(0);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // Robolectric's WebView loads nothing, so the page's progress is reported directly; at 100
        // the progress bar is hidden.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.GONE, web.mBinding.progressbar.getVisibility());
    }
}
