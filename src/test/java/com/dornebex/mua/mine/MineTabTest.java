package com.dornebex.mua.mine;

import android.content.Intent;

import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.qiyukf.unicorn.api.Unicorn;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
 * The "Me" tab (M1-M18) as MainActivity shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private MineFragment mFragment;
    private int mClickEvent;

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
        login("8613800000001");
        mFragment = host(new MineFragment());
        waitFor(() -> "小雨".contentEquals(mFragment.mBinding.nickTv.getText()));
    }

    @Subscribe
    public void onEvent(ClickEvent event) {
        mClickEvent = event.getClick();
    }

    @Test
    public void headerShowsTheSignedInUserFromTheServer() {
        assertEquals("ID:100001", mFragment.mBinding.uidTv.getText().toString());
        assertEquals("1", mFragment.mBinding.followNumTv.getText().toString());
        assertEquals("2", mFragment.mBinding.fsNumTv.getText().toString());
        assertEquals("LV.12", mFragment.mBinding.levelTv.getText().toString());
        assertEquals("已认证", mFragment.mBinding.authTv.getText().toString());
        assertEquals("未开启", mFragment.mBinding.youngerTv.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        String pkg = "com.dornebex.mua.";
        assertEquals(pkg + "mine.activity.ProfileActivity", startedClass(mFragment.mBinding.headerLayout));
        assertEquals(pkg + "mine.activity.ProfileEditActivity", startedClass(mFragment.mBinding.editIv));
        Intent follows = nextAfter(mFragment.mBinding.fsNumTv);
        assertEquals(pkg + "mine.activity.FollowFanActivity", follows.getComponent().getClassName());
        assertEquals(1, follows.getIntExtra("index", 0));
        assertEquals(pkg + "mine.activity.WalletActivity", startedClass(mFragment.mBinding.walletTv));
        assertEquals(pkg + "mine.activity.PersonalLevelActivity", startedClass(mFragment.mBinding.levelLayout));
        assertEquals(pkg + "mine.activity.BaoBaoActivity", startedClass(mFragment.mBinding.zbTv));
        Intent assist = nextAfter(mFragment.mBinding.assistLayout);
        assertEquals(pkg + "mine.activity.AssistActivity", assist.getComponent().getClassName());
        assertEquals(1, assist.getIntExtra("type", 0));
        assertEquals(pkg + "mine.activity.SettingActivity", startedClass(mFragment.mBinding.settingTv));
        assertEquals(pkg + "mine.activity.PresentIdentityAuthActivity", startedClass(mFragment.mBinding.authLayout));
        Intent younger = nextAfter(mFragment.mBinding.youngerLayout);
        assertEquals(pkg + "mine.activity.YoungersActivity", younger.getComponent().getClassName());
        assertEquals(pkg + "mine.activity.ParentActivity", startedClass(mFragment.mBinding.parentLayout));
        // Screens of other modules, by their router paths.
        routed(() -> mFragment.mBinding.dynamicLayout.performClick(), "/dynamic/my");
        routed(() -> mFragment.mBinding.myRoom.performClick(), "/rooms/my_rooms");
        routed(() -> mFragment.mBinding.fansRankLayout.performClick(), "/voice/fansrank/");
    }

    @Test
    public void visitorMarkShowsAndClearsWhenTheVisitorsOpen() {
        mFragment.onShowVisitorHit(1);
        assertTrue(mFragment.mBinding.visitorHit.isShown());
        EventBus.getDefault().register(this);
        try {
            assertEquals("com.dornebex.mua.mine.activity.VisitorsActivity", startedClass(mFragment.mBinding.visitorTv));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(18, mClickEvent);
        assertTrue(!mFragment.mBinding.visitorHit.isShown());
    }

    @Test
    public void customerServiceOpensAndUnknownEntriesSayTheyAreComing() {
        mFragment.mBinding.qyTv.performClick();
        assertEquals("客服", Unicorn.getLastTitle());
        mFragment.mBinding.ghTv.performClick();
        waitForToast("敬请期待");
    }

    private static Intent nextAfter(android.view.View view) {
        view.performClick();
        return nextStarted();
    }
}
