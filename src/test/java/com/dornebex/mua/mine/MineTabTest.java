package com.dornebex.mua.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornebex.mua.mine.activity.PersonalLevelActivity;
import com.dornebex.mua.mine.fragment.MineFragment;
import com.dornebex.mua.voice.activity.FansRankActivity;
import com.dornebex.mua.voice.activity.MineRoomActivity;
import com.qiyukf.unicorn.api.Unicorn;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;

/**
 * The "Me" tab (M1-M18) as MainActivity shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * A new fragment is hosted for every test in setUp, so no state carries over between tests.
     */
    private MineFragment mFragment;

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
        // The nickname is used as the sign that the user-info reply has been applied to the
        // header.
        waitFor(() -> "小雨".contentEquals(mFragment.mBinding.nickTv.getText()));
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
        // Each entry is tapped only once, so plain performClick is not hit by the half-second tap
        // filter.
        String pkg = "com.dornebex.mua.";
        assertEquals(pkg + "mine.activity.ProfileActivity", startedClass(mFragment.mBinding.headerLayout));
        assertEquals(pkg + "mine.activity.ProfileEditActivity", startedClass(mFragment.mBinding.editIv));
        // The fans count opens the follow/fan list with index 1; getIntExtra defaults to 0, so a
        // missing extra would fail this check.
        Intent follows = nextAfter(mFragment.mBinding.fsNumTv);
        assertEquals(pkg + "mine.activity.FollowFanActivity", follows.getComponent().getClassName());
        assertEquals(1, follows.getIntExtra("index", 0));
        assertEquals(pkg + "mine.activity.WalletActivity", startedClass(mFragment.mBinding.walletTv));
        // The level screen is actually started, to check that it shows the same level as the
        // header.
        mFragment.mBinding.levelLayout.performClick();
        PersonalLevelActivity level = follow(nextStarted());
        assertEquals("LV.12", level.mBinding.levelTv.getText().toString());
        assertEquals(pkg + "mine.activity.BaoBaoActivity", startedClass(mFragment.mBinding.zbTv));
        Intent assist = nextAfter(mFragment.mBinding.assistLayout);
        assertEquals(pkg + "mine.activity.AssistActivity", assist.getComponent().getClassName());
        assertEquals(1, assist.getIntExtra("type", 0));
        assertEquals(pkg + "mine.activity.SettingActivity", startedClass(mFragment.mBinding.settingTv));
        assertEquals(pkg + "mine.activity.PresentIdentityAuthActivity", startedClass(mFragment.mBinding.authLayout));
        Intent younger = nextAfter(mFragment.mBinding.youngerLayout);
        assertEquals(pkg + "mine.activity.YoungersActivity", younger.getComponent().getClassName());
        assertEquals(pkg + "mine.activity.ParentActivity", startedClass(mFragment.mBinding.parentLayout));
        assertEquals(pkg + "mine.activity.VisitorsActivity", startedClass(mFragment.mBinding.visitorTv));
    }

    @Test
    public void entriesOpenTheOtherModulesScreens() {
        // My posts (M7) is opened from this tab in dynamic.DetailTest.
        // My rooms: the room she created.
        mFragment.mBinding.myRoom.performClick();
        MineRoomActivity rooms = follow(nextStarted());
        assertEquals("我的房间", rooms.mBinding.tabLayout.getTabAt(0).getText().toString());
        // Room names are loaded into the pager's pages after start, so the visible text is
        // searched until it appears.
        waitFor(() -> showsText(rooms.mBinding.viewPager, "小雨的歌房"));

        // Fans ranking: who gave me the most comes first.
        mFragment.mBinding.fansRankLayout.performClick();
        FansRankActivity rank = follow(nextStarted());
        // The top-ranked name view may not exist until the ranking reply is bound, so the check
        // first looks for the view and then reads its text.
        waitFor(() -> rank.findViewById(com.dornebex.mua.voice.R.id.gold_name_tv) != null
                && "阿杰".contentEquals(((TextView) rank.findViewById(com.dornebex.mua.voice.R.id.gold_name_tv)).getText()));
    }

    @Test
    public void customerServiceOpensAndUnknownEntriesSayTheyAreComing() {
        mFragment.mBinding.qyTv.performClick();
        // The customer-service entry calls Unicorn instead of starting an activity, so its last
        // title is checked.
        assertEquals("客服", Unicorn.getLastTitle());
        mFragment.mBinding.ghTv.performClick();
        waitForToast("敬请期待");
        // The toast record is cleared, so the second wait cannot pass on the first toast.
        ShadowToast.reset();
        mFragment.mBinding.yqTv.performClick();
        waitForToast("敬请期待");
    }

    /**
     * Searches the tree depth first; isShown also requires every ancestor to be visible, so text
     * on hidden pages does not count.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike startedClass, returns the whole intent so that its extras can be checked.
     */
    private static Intent nextAfter(View view) {
        view.performClick();
        return nextStarted();
    }
}
