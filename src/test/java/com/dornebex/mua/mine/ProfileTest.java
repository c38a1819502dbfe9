package com.dornebex.mua.mine;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.dornebex.mua.mine.activity.FollowFanActivity;
import com.dornebex.mua.mine.activity.PresentWallActivity;
import com.dornebex.mua.mine.activity.ProfileActivity;
import com.dornebex.mua.mine.fragment.FollowFragment;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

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

    @Subscribe
    public void onEvent(ClickEvent event) {
        mEvent = event;
    }

    private ProfileActivity open(String uid) {
        ProfileActivity activity = start(ProfileActivity.class, new Intent().putExtra("uid", uid));
        waitFor(() -> activity.mBinding.nickTv.getText().length() > 0);
        return activity;
    }

    @Test
    public void profileShowsTheUserAndAFollowReachesMyFollowsList() {
        ProfileActivity profile = open("100001");
        assertEquals("小雨", profile.mBinding.nickTv.getText().toString());
        assertEquals("上海市 上海市", profile.mBinding.cityTv.getText().toString());
        assertEquals(View.VISIBLE, profile.mBinding.voiceRoomCl.getVisibility());
        assertEquals("小雨的歌房", profile.mBinding.roomNameTv.getText().toString());
        assertEquals(2, profile.mBinding.gRecyclerView.getAdapter().getItemCount());

        EventBus.getDefault().register(this);
        try {
            profile.mBinding.followTv.performClick();
            waitFor(() -> "已关注".contentEquals(profile.mBinding.followTv.getText()));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(0x11, mEvent.getClick());
        assertEquals("1", mEvent.getDataS());

        FollowFanActivity follows = start(FollowFanActivity.class, new Intent().putExtra("index", 0));
        FollowFragment list = (FollowFragment) follows.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> list.mBinding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void operateMenuPutsOnAndTakesOffTheBlacklist() {
        ProfileActivity profile = open("100002");
        profile.mBinding.operateLl.performClick();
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
        Intent chat = routed(() -> profile.mBinding.chatTv.performClick(), "/message/chat");
        if (chat != null) {
            assertEquals("100001", chat.getStringExtra("userId"));
        }
        profile.mBinding.operateLl.performClick();
        Intent report = routed(() -> clickMenuItem(1), "/voice/report");
        if (report != null) {
            assertEquals("100001", report.getStringExtra("uid"));
        }
        profile.mBinding.giftMore.performClick();
        PresentWallActivity wall = follow(nextStarted());
        assertEquals(2, wall.mBinding.recyclerView.getAdapter().getItemCount());
    }

    private static void clickMenuItem(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getListView().performItemClick(null, index, index);
        waitFor(() -> true);
    }
}
