package com.dornebex.mua;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.databinding.ActivityMuaBinding;
import com.dornebex.mua.ui.AppRun;
import com.dornebex.mua.ui.login.activity.LoginActivity;
import com.dornebex.mua.ui.main.MainActivity;
import com.dornebex.mua.ui.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start"): runs the app the way its host runs it here, under
 * Robolectric with the stand-in servers up. It opens the launcher screen (SplashActivity), follows
 * each screen the app starts, logs in with an SMS code from the stand-in, and shows the four tabs
 * of the main screen; each screen's visible texts are printed and a PNG of it is saved under
 * target/screens/. Not part of the test run (surefire's default includes skip this name):
 * {@code mvn -B test -Dtest=MuaStart -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MuaStart {

    /** The seeded stand-in user who logs in (phone +86 13800000001). */
    private static final String PHONE = "13800000001";

    /**
     * Relative to the working directory, so the screens land under the build's target folder.
     */
    private final File mDir = new File("target/screens");
    private int mShot;

    @Test
    public void start() throws Exception {
        StandInServers servers = AppRun.begin();
        System.out.println("Stand-in API " + servers.apiUrl() + " (also OSS), MQTT broker " + servers.brokerUri());
        mDir.mkdirs();

        Activity splash = AppRun.start(SplashActivity.class);
        show(splash, "launch");

        LoginActivity login = (LoginActivity) follow();
        show(login, "login");
        login.mBinding.accountEdit.setText(PHONE);
        login.mBinding.getCodeTv.performClick();
        AppRun.waitUntil("the SMS code", 10000, () -> servers.state().smsCode("86" + PHONE) != null);
        // Gives the app time to show its toast about the sent code before it is printed.
        AppRun.settle(300);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // The SMS code goes into the password field; this login uses the code in place of a
        // password.
        login.mBinding.passwordEdit.setText(servers.state().smsCode("86" + PHONE));
        show(login, "login with the SMS code");
        login.mBinding.loginBtn.performClick();

        MainActivity main = (MainActivity) follow();
        AppRun.settle(3000);
        // Dialogs that come up on the first start of the day are printed and closed before the
        // screen is shot.
        dialogs("the first start of the day");
        ActivityMuaBinding b = main.mBinding;
        show(main, "main: voice rooms");
        // The voice-rooms tab is the one that opens first and was already shot, so only the other
        // three are selected.
        int[] tabs = {R.id.navigation_msg, R.id.navigation_dynamic, R.id.navigation_mine};
        String[] names = {"main: messages", "main: feed", "main: me"};
        for (int i = 0; i < tabs.length; i++) {
            b.navigation.setSelectedItemId(tabs[i]);
            AppRun.settle(3000);
            dialogs(names[i]);
            show(main, names[i]);
        }
        System.out.println("Screens saved in " + mDir.getAbsolutePath());
    }

    private Activity follow() throws Exception {
        // Waits up to 15 s for the app to start another screen; the assertion fails the run if
        // none comes.
        Intent next = AppRun.nextStarted(15000);
        assertNotNull("the app started no next screen", next);
        Activity activity = AppRun.follow(next);
        AppRun.settle(1500);
        return activity;
    }

    /** Prints the dialogs shown over the screen, then closes them as the user would ("我知道了"). */
    private void dialogs(String where) {
        // Walks a copy of the list, and only over dialogs still showing, because the list also
        // holds dialogs already closed.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d.isShowing() && d.getWindow() != null) {
                View root = d.getWindow().getDecorView();
                System.out.println("-- dialog over " + where + ": " + texts(root));
                // Presses the dialog's own close button when it has one, so its handler runs;
                // otherwise the dialog is simply dismissed.
                View known = root.findViewById(com.dornebex.mua.stub.R.id.known_tv);
                if (known != null) {
                    known.performClick();
                } else {
                    d.dismiss();
                }
                AppRun.settle(300);
            }
        }
    }

    private void show(Activity activity, String name) throws Exception {
        AppRun.settle(300);
        View decor = activity.getWindow().getDecorView();
        mShot++;
        System.out.println("== " + mShot + ". " + activity.getClass().getSimpleName() + " (" + name + ")");
        System.out.println("   " + texts(decor));
        // A view that has not been laid out has zero size, and createBitmap rejects zero width or
        // height, hence at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // For example, shot 4 named "main: voice rooms" becomes 04-main-voice-rooms.png: runs of
        // other characters become one dash, and a trailing dash is dropped.
        File file = new File(mDir, String.format("%02d-%s.png", mShot, name.replaceAll("[^A-Za-z0-9]+", "-").replaceAll("-$", "")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   -> " + file.getPath());
    }

    /** The texts of the views on screen, in layout order; an empty field shows its hint. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view is skipped together with all of its children.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString().replace('\n', ' '));
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                out.add("[" + ((EditText) v).getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
