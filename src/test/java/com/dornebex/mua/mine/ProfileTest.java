/*
 * Checks another user's profile screen against the test servers. It covers the data the screen
 * shows, following and unfollowing, the operate menu's blacklist and report items, opening a chat,
 * the gift wall, and the follows list that follows feed. Each test logs in a new account and opens
 * profiles through open, which waits until the nickname is shown. Clicks start activities whose
 * intents are taken with nextStarted and, where needed, created with follow; outcomes are checked
 * on screen, through toasts and in server state. The test object subscribes to EventBus only
 * around the follow click, to capture the ClickEvent it posts.
 */
package com.dornebex.mua.mine;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dornebex.mua.app.im.activity.ChatActivity;
import com.dornebex.mua.app.im.fragment.ChatFragment;
import com.dornebex.mua.mine.activity.FollowFanActivity;
import com.dornebex.mua.mine.activity.PresentWallActivity;
import com.dornebex.mua.mine.activity.ProfileActivity;
import com.dornebex.mua.mine.adapter.FollowsAdapter;
import com.dornebex.mua.mine.fragment.FollowFragment;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.dornebex.mua.voice.activity.RoomReportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A user's profile (P1-P4) and the follows list it feeds (F1).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private User mMe;
    /**
     * Last ClickEvent received while registered; null until onEvent runs.
     */
    private ClickEvent mEvent;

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
    }

    /**
     * EventBus calls this only while the test object is registered.
     */
    @Subscribe
    public void onEvent(ClickEvent event) {
        mEvent = event;
    }

    private ProfileActivity open(String uid) {
        ProfileActivity activity = start(ProfileActivity.class, new Intent().putExtra("uid", uid));
        // The nickname appears once the profile has loaded, so callers can read every field right
        // away.
        waitFor(() -> activity.mBinding.nickTv.getText().length() > 0);
        return activity;
    }

    @Test
    public void profileFollowsReachMyFollowsListAndAnUnfollowLeavesIt() {
        ProfileActivity profile = open("100001");
        assertEquals("小雨", profile.mBinding.nickTv.getText().toString());
        assertEquals("上海市 上海市", profile.mBinding.cityTv.getText().toString());
        // User 100001 has a city, a voice room and two items in the gift list.
        assertEquals(View.VISIBLE, profile.mBinding.voiceRoomCl.getVisibility());
        assertEquals("小雨的歌房", profile.mBinding.roomNameTv.getText().toString());
        assertEquals(2, profile.mBinding.gRecyclerView.getAdapter().getItemCount());

        // Registered only for the follow click; unregistering in finally keeps a failure from
        // leaving this object subscribed.
        EventBus.getDefault().register(this);
        try {
            profile.mBinding.followTv.performClick();
            waitFor(() -> "已关注".contentEquals(profile.mBinding.followTv.getText()));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // The follow click posted a ClickEvent with these values.
        assertEquals(0x11, mEvent.getClick());
        assertEquals("1", mEvent.getDataS());
        // A second user is followed, so the follows list will hold two rows.
        ProfileActivity other = open("100002");
        other.mBinding.followTv.performClick();
        waitFor(() -> "已关注".contentEquals(other.mBinding.followTv.getText()));

        // F1: both are listed; a row opens that user's profile.
        FollowFanActivity follows = start(FollowFanActivity.class, new Intent().putExtra("index", 0));
        // With index 0, the first fragment is the follows list.
        FollowFragment list = (FollowFragment) follows.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = list.mBinding.recyclerView;
        // Waits for row 1 to be laid out as well, since findViewByPosition returns null for rows
        // not yet laid out.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getLayoutManager().findViewByPosition(1) != null);
        // The uid is read from the adapter, so the test does not depend on row order.
        String second = ((FollowsAdapter) rows.getAdapter()).getItem(1).getUserid();
        rows.getLayoutManager().findViewByPosition(1).performClick();
        Intent opened = nextStarted();
        assertEquals(ProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(second, opened.getStringExtra("uid"));

        // P2: unfollowed from there.
        ProfileActivity followed = open(second);
        assertEquals("已关注", followed.mBinding.followTv.getText().toString());
        followed.mBinding.followTv.performClick();
        waitForToast("取消关注成功");
        assertEquals("关注", followed.mBinding.followTv.getText().toString());
        // One follow remains, and it is not the user just unfollowed.
        assertEquals(1, servers.state().account(mMe.getUid()).follows.size());
        assertTrue(!servers.state().account(mMe.getUid()).follows.contains(second));
    }

    @Test
    public void operateMenuPutsOnAndTakesOffTheBlacklist() {
        ProfileActivity profile = open("100002");
        profile.mBinding.operateLl.performClick();
        // Menu item 0 toggles: the first click adds 100002 to the blacklist, and the same item
        // clicked again removes it.
        clickMenuItem(0);
        waitForToast("已拉黑");
        assertTrue(servers.state().account(mMe.getUid()).blacklist.contains("100002"));
        profile.mBinding.operateLl.performClick();
        clickMenuItem(0);
        waitForToast("已移出黑名单");
        assertTrue(servers.state().account(mMe.getUid()).blacklist.isEmpty());
    }

    @Test
    public void chatReportAndGiftWallOpenTheirScreens() {
        ProfileActivity profile = open("100001");
        profile.mBinding.chatTv.performClick();
        Intent open = nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        ChatActivity chat = follow(open);
        ChatFragment talk = (ChatFragment) chat.getSupportFragmentManager().getFragments().get(0);
        // The chat fragment receives the profile's user id as its userId argument.
        assertEquals("100001", talk.getArguments().getString("userId"));

        // Report: the personal reasons, one chosen and sent.
        profile.mBinding.operateLl.performClick();
        clickMenuItem(1);
        open = nextStarted();
        assertEquals(RoomReportActivity.class.getName(), open.getComponent().getClassName());
        RoomReportActivity report = follow(open);
        assertEquals("举报个人", report.mBinding.titleBar.getTitleTv().getText().toString());
        RecyclerView reasons = report.mBinding.reportListRv;
        // Three reasons are listed; the third is picked and sent.
        waitFor(() -> reasons.getAdapter().getItemCount() == 3 && reasons.getLayoutManager().findViewByPosition(2) != null);
        reasons.getLayoutManager().findViewByPosition(2).performClick();
        report.mBinding.commitBtn.performClick();
        waitForToast("举报成功");
        // The newest report in server state must carry this target and the picked reason.
        ApiState.Report sent = servers.state().reports.get(servers.state().reports.size() - 1);
        assertEquals("100001", sent.targetId);
        assertEquals("诈骗", sent.reason);
        assertTrue(report.isFinishing());

        profile.mBinding.giftMore.performClick();
        PresentWallActivity wall = follow(nextStarted());
        // The gift wall shows two items, the same count as the profile's gift list.
        assertEquals(2, wall.mBinding.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Clicks row index of the latest dialog's list, passing index as both position and id; the
     * cast throws if the latest dialog is not an AlertDialog.
     */
    private static void clickMenuItem(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getListView().performItemClick(null, index, index);
        waitFor(() -> true);
    }
}
