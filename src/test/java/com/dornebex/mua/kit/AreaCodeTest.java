package com.dornebex.mua.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.kit.activity.AreaCodeActivity;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.ui.AppRun;
import com.dornebex.mua.ui.login.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Choosing the dialling code on the login screen from the country list (asset
 * internationalCode.json), with its letter index.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaCodeTest {

    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /**
     * Looks only at rows that are laid out now, not at the adapter's data, so it returns null for
     * a country that is scrolled out of view; this is why the test polls it after tapping the
     * index.
     */
    private static View row(RecyclerView list, String country) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView area = child.findViewById(R.id.text_area);
            if (area != null && country.equals(area.getText().toString())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void pickedCodeComesBackToTheLoginScreen() {
        LoginActivity login = AppRun.start(LoginActivity.class);
        // The 18-character text is cut to 11 characters under the initial code, and this is what
        // the later check at 18 is compared against.
        login.mBinding.accountEdit.setText("139000006011234567");
        assertEquals(11, login.mBinding.accountEdit.length());

        login.mBinding.areaCodeLayout.performClick();
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(AreaCodeActivity.class.getName(), request.intent.getComponent().getClassName());
        // The picker's answer is handed back further down with this same request intent.
        assertEquals(1000, request.requestCode);

        AreaCodeActivity picker = AppRun.start(AreaCodeActivity.class, request.intent);
        RecyclerView list = picker.mBinding.areaCodeRv;
        assertEquals(14, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.text_area);
        assertEquals("澳大利亚", first.getText().toString());

        // the letter index scrolls to its group
        for (int i = 0; i < picker.mBinding.indexLayout.getChildCount(); i++) {
            TextView letter = (TextView) picker.mBinding.indexLayout.getChildAt(i);
            if ("Z".equals(letter.getText().toString())) {
                letter.performClick();
            }
        }
        // Scrolling to the group may land after the next main-looper turn, so the row is polled
        // for up to 3 seconds.
        AppRun.waitUntil("Z group in view", 3000, () -> row(list, "中国香港") != null);
        row(list, "中国香港").performClick();
        // Picking a row finishes the picker with RESULT_OK and the chosen code in the extra
        // "AreaCode".
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("+852", result.getStringExtra("AreaCode"));

        // Robolectric records the result without passing it back, so it is delivered here by hand
        // as the system would.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("+852", login.mBinding.areaCodeTv.getText().toString());
        // numbers outside +86 may be longer
        login.mBinding.accountEdit.setText("139000006011234567");
        assertEquals(18, login.mBinding.accountEdit.length());
        // a Hong Kong number is taken, with its code, and gets an SMS code
        login.mBinding.accountEdit.setText("61234567");
        login.mBinding.getCodeTv.performClick();
        AppRun.waitUntil("SMS code sent", 3000, () -> servers.state().smsCode("85261234567") != null);
    }
}
