/*
 * Checks the visitors and fans lists: other users act on the server through the API, then the
 * owner signs back in and opens each list. Setup logs in a new phone number and keeps the phone
 * and uid, so the test can sign in as that owner again after loginNew has switched users. Rows are
 * followed from the list and opened, and each result is checked in server state or in the started
 * intent.
 */
package com.dornebex.mua.mine;

import android.content.Intent;
import android.view.View;

import com.dornebex.mua.mine.activity.FollowFanActivity;
import com.dornebex.mua.mine.activity.VisitorsActivity;
import com.dornebex.mua.mine.adapter.FansAdapter;
import com.dornebex.mua.mine.fragment.FanFragment;
import com.dornebex.mua.stub.utils.SignatureUtils;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Visitors (V1-V2) and fans (F2-F3): what other users did on the server shows in the lists.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorsFollowsTest {

    /**
     * Kept so login(mPhone) can sign in as the same owner after other users have acted.
     */
    private String mPhone;
    private String mUid;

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
        mPhone = newPhone();
        mUid = login(mPhone).getUid();
    }

    @Test
    public void visitorsArePagedAndCanBeFollowed() {
        // Eleven users look at my profile: one more than a page.
        for (int i = 0; i < 11; i++) {
            // Each new user fetches the owner's profile with a signed uid, which the server
            // records as a visit.
            loginNew();
            api().userInfo(mUid, SignatureUtils.signWith(mUid)).toBlocking().first();
        }
        // Signs back in as the profile owner before opening the list.
        login(mPhone);
        VisitorsActivity visitors = start(VisitorsActivity.class, new Intent());
        // The first page holds 10 of the 11 visitors.
        waitFor(() -> visitors.mBinding.recyclerView.getAdapter().getItemCount() == 10);
        // Loads the next page by hand: the count reaches 11 only if page 2 is appended.
        visitors.pageNumber++;
        visitors.mPresenter.getVisitorsList(visitors.pageNumber);
        waitFor(() -> visitors.mBinding.recyclerView.getAdapter().getItemCount() == 11);

        visitors.mBinding.recyclerView.scrollToPosition(0);
        waitFor(() -> visitors.mBinding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        View row = visitors.mBinding.recyclerView.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.follow_tv).performClick();
        waitForToast("关注成功");
        // The server's first visitor is the one shown in row 0, so the owner's follows must now
        // include it.
        String newest = servers.state().account(mUid).visitors.get(0).uid;
        assertTrue(servers.state().account(mUid).follows.contains(newest));

        // Waits again, since the list can rebind after the follow.
        waitFor(() -> visitors.mBinding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        visitors.mBinding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Intent profile = nextStarted();
        assertEquals("com.dornebex.mua.mine.activity.ProfileActivity", profile.getComponent().getClassName());
        assertEquals(newest, profile.getStringExtra("uid"));
    }

    @Test
    public void fansAreListedAndCanBeFollowedBack() {
        for (int i = 0; i < 2; i++) {
            loginNew();
            // Each new user follows the owner through attention_member.
            api().attention_member(mUid, "1").toBlocking().first();
        }
        login(mPhone);
        FollowFanActivity activity = start(FollowFanActivity.class, new Intent().putExtra("index", 1));
        // The fans list is found by type, not by index; if more than one matches, the last one
        // wins.
        FanFragment fans = null;
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FanFragment) {
                fans = (FanFragment) f;
            }
        }
        // Copied into an effectively final local so the lambda can read it.
        FanFragment list = fans;
        waitFor(() -> list.mBinding.recyclerView.getAdapter().getItemCount() == 2
                && list.mBinding.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        View row = list.mBinding.recyclerView.getLayoutManager().findViewByPosition(0);
        row.findViewById(R.id.follow_tv).performClick();
        waitForToast("关注成功");
        // Following back one fan gives the owner exactly one follow.
        assertEquals(1, servers.state().account(mUid).follows.size());

        // A row opens that fan's profile.
        waitFor(() -> list.mBinding.recyclerView.getLayoutManager().findViewByPosition(1) != null);
        // The uid is read from the adapter for row 1, so row order does not matter.
        String fan = ((FansAdapter) list.mBinding.recyclerView.getAdapter()).getItem(1).getUserid();
        list.mBinding.recyclerView.getLayoutManager().findViewByPosition(1).performClick();
        Intent profile = nextStarted();
        assertEquals("com.dornebex.mua.mine.activity.ProfileActivity", profile.getComponent().getClassName());
        assertEquals(fan, profile.getStringExtra("uid"));
    }
}
