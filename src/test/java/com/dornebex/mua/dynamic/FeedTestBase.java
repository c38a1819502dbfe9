package com.dornebex.mua.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dornebex.mua.dynamic.adapter.DynamicAdapter;
import com.dornebex.mua.dynamic.fragment.DynamicFragment;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.ui.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The feed's screens against the stand-in servers: users logged in through the API (each test its
 * own), posts written through the API as the app sends them, the feed tab hosted in a plain
 * activity as the main screen hosts it, and the screens it opens followed as the system would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FeedTestBase {

    /**
     * Started per test in setUp and shut down in tearDown, so no server state carries from one
     * test to the next.
     */
    protected StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** A new user, logged in and verified (posting and commenting need it). */
    protected User login() throws Exception {
        // Seven zero-padded digits of the microsecond clock keep the number at 11 digits, e.g.
        // 123456789012 µs gives "86176789012". The suffix repeats every 10 s.
        String phone = "8617" + String.format("%07d", (System.nanoTime() / 1000) % 10000000);
        User user = AppRun.loginThroughApi(phone);
        servers.state().verify(user.getUid());
        return user;
    }

    /** Posts as the logged-in user, as ReleaseDynamicActivity sends it. */
    protected static void post(String text, String imageKeys, String voiceKey, String voiceTime, String topicId) {
        ResponseModel<String> r = HttpHelper.instance().getApi(RetrofitApi.class)
                .addDynamic(text, imageKeys, voiceKey, voiceTime, "", topicId).toBlocking().first();
        // Anything but code 200 fails the test, with the server's desc as the message.
        assertEquals(r.desc, 200, r.code);
    }

    /** The feed tab, with its first page loaded. */
    protected static DynamicFragment showFeed() {
        FragmentActivity host = AppRun.start(FragmentActivity.class);
        DynamicFragment fragment = new DynamicFragment();
        // commitNow attaches the fragment at once, so mBinding is set before the wait below reads
        // it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // An empty first page fails after 5 s, so every caller can rely on at least one row.
        AppRun.waitUntil("the feed", 5000, () -> adapter(fragment.mBinding.recyclerView).getData().size() > 0);
        return fragment;
    }

    protected static DynamicAdapter adapter(RecyclerView list) {
        return (DynamicAdapter) list.getAdapter();
    }

    /** The row of the post with this text, laid out (scrolled to). */
    protected static View row(RecyclerView list, String text) {
        DynamicAdapter adapter = adapter(list);
        for (int i = 0; i < adapter.getData().size(); i++) {
            DynamicLisistBean.ListEntity e = adapter.getData().get(i);
            if (text.equals(e.forum_content)) {
                // findViewHolderForAdapterPosition gives null for rows that are not laid out, so
                // scroll and idle first.
                list.scrollToPosition(i);
                AppRun.idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                assertNotNull("row of " + text, holder);
                return holder.itemView;
            }
        }
        // The first matching post wins, which is why tests make their texts with unique().
        throw new AssertionError("no row " + text);
    }

    protected static DynamicLisistBean.ListEntity entity(RecyclerView list, String text) {
        for (DynamicLisistBean.ListEntity e : adapter(list).getData()) {
            if (text.equals(e.forum_content)) {
                return e;
            }
        }
        // Unlike row(), a missing post gives null here instead of failing.
        return null;
    }

    /** Taps the view and opens the screen the app starts for it. */
    protected static Activity open(View view) throws Exception {
        // Drops screens started earlier, so the intent taken next is the one this tap started.
        AppRun.clearStarted();
        view.performClick();
        Intent intent = AppRun.nextStarted(5000);
        assertNotNull("a screen started", intent);
        return AppRun.follow(intent);
    }

    /** Taps a view of the dialog shown last. */
    protected static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        dialog.findViewById(id).performClick();
        AppRun.idle();
    }

    protected static String unique(String text) {
        // Appends up to six digits, not zero-padded: 123456789012 µs gives text + "789012". The
        // suffix repeats every second.
        return text + (System.nanoTime() / 1000) % 1000000;
    }
}
