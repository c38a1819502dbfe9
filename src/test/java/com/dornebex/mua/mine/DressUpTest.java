package com.dornebex.mua.mine;

import android.content.Intent;
import android.view.View;

import com.dornebex.mua.mine.activity.AssistActivity;
import com.dornebex.mua.mine.activity.BaoBaoActivity;
import com.dornebex.mua.mine.fragment.AttireFragment;
import com.dornebex.mua.mine.fragment.GameDecorFragment;
import com.dornebex.mua.stub.utils.SharedPrefrencesUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The dress-up bag (D1-D2) and the room background (A1).
 */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {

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
    }

    @Test
    public void bagShowsTheWornFrameAndAnItemIsPutOnAndTakenOff() {
        // start sets the activity class on the empty intent and runs the activity through setup.
        BaoBaoActivity bag = start(BaoBaoActivity.class, new Intent());
        GameDecorFragment decor = (GameDecorFragment) bag.getSupportFragmentManager().findFragmentById(R.id.game_decor_fragment);
        // The five tabs come from the server's reply, so their count is polled.
        waitFor(() -> decor.mBinding.tabLayout.getTabCount() == 5);
        assertEquals("全部", decor.mBinding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, decor.mBinding.prettyAvatarIv.getVisibility());
        assertEquals(View.GONE, decor.mBinding.joinAnimLayout.getVisibility());

        // The one-element array lets the lambda keep the fragment it finds for use after the wait.
        AttireFragment[] all = new AttireFragment[1];
        // The pages, their bindings and their rows appear asynchronously, so the wait holds until
        // the third row of the "全部" page is laid out.
        waitFor(() -> (all[0] = firstPage(decor)) != null && all[0].mBinding != null
                && all[0].mBinding.recyclerView.getLayoutManager().findViewByPosition(2) != null);
        // The entry effect (third item of "全部") is put on.
        all[0].mBinding.recyclerView.getLayoutManager().findViewByPosition(2).performClick();
        waitFor(() -> decor.mBinding.joinAnimLayout.getVisibility() == View.VISIBLE);
        // The server's record for account 100001 now lists prop 301 as worn.
        assertTrue(servers.state().account("100001").wornProps.contains("301"));

        // Tapped again, it is taken off.
        waitFor(() -> all[0].mBinding.recyclerView.getLayoutManager().findViewByPosition(2) != null);
        // click advances the clock past the half-second window; a plain second tap on the same row
        // would be dropped.
        click(all[0].mBinding.recyclerView.getLayoutManager().findViewByPosition(2));
        waitFor(() -> decor.mBinding.joinAnimLayout.getVisibility() == View.GONE);
        assertFalse(servers.state().account("100001").wornProps.contains("301"));
    }

    /**
     * Returns null until the "全部" page has been created, by matching the name inside the "attire"
     * argument's JSON.
     */
    private static AttireFragment firstPage(GameDecorFragment decor) {
        for (android.support.v4.app.Fragment f : decor.getChildFragmentManager().getFragments()) {
            if (f instanceof AttireFragment && f.getArguments().getString("attire").contains("\"name\":\"全部\"")) {
                return (AttireFragment) f;
            }
        }
        return null;
    }

    @Test
    public void roomBackgroundIsChosen() {
        // Type 1 is the value the Me tab's assist entry sends.
        AssistActivity assist = start(AssistActivity.class, new Intent().putExtra("type", 1));
        // The list is measured before the wait so that its layout manager can place rows.
        assist.mBinding.recyclerView.measure(0, 0);
        waitFor(() -> assist.mBinding.recyclerView.getLayoutManager().findViewByPosition(2) != null);
        assist.mBinding.recyclerView.getLayoutManager().findViewByPosition(2).findViewById(R.id.item_img).performClick();
        // The confirm dialog's right button comes from the stub module's resources, not from this
        // module's.
        ShadowDialog.getLatestDialog().findViewById(com.dornebex.mua.stub.R.id.right_button).performClick();
        // The third image is stored as the drawable id layout_bg_02 under the key UserRoomBg in
        // the roomBg preferences; 0 is the default when nothing was saved.
        assertEquals(R.drawable.layout_bg_02, SharedPrefrencesUtil.getData(assist, "roomBg", "UserRoomBg", 0));
    }
}
