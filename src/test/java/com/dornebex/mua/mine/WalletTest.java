/*
 * Exercises the wallet, diamond transfer, diamond-to-coin exchange, recharge payment and
 * parent-mode lock against the test servers. Each test logs in a new account and credits it 100
 * diamonds on the server, so balances start from known numbers. Screens are opened by clicks and
 * followed, and balances are checked both on screen and in server state. Payment goes through a
 * test payer set on PayTask; tearDown clears it after every test. recordCount and recordList find
 * the record tab that is on screen, so waitFor can poll its row count.
 */
package com.dornebex.mua.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.dornebex.mua.mine.activity.ExchangeMdActivity;
import com.dornebex.mua.mine.activity.RechargeActivity;
import com.dornebex.mua.mine.activity.WalletActivity;
import com.dornebex.mua.mine.activity.WalletRecordActivity;
import com.dornebex.mua.mine.fragment.MDFragment;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.UserUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dornebex.mua.mine.MineTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet (W1-W5) and recharge (R1-R3).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    private User mMe;
    private ApiState.Account mAccount;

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
        mAccount = servers.state().account(mMe.getUid());
        // Every test starts with 100 diamonds, credited under a label.
        servers.state().creditDiamonds(mMe.getUid(), 100, "活动奖励");
    }

    @After
    public void tearDown() {
        // Clears the payer that rechargeIsPaidAndConfirmed installs, so it does not carry into
        // later tests.
        PayTask.setTestPayer(null);
    }

    @Test
    public void balancesTransferAndRecords() {
        WalletActivity wallet = start(WalletActivity.class, new Intent());
        waitFor(() -> "100".contentEquals(wallet.mBinding.diamondTv.getText()));
        // The second balance starts at 0.
        assertEquals("0", wallet.mBinding.balanceMdTv.getText().toString());

        wallet.mBinding.diamondTransferTv.performClick();
        Dialog transfer = ShadowDialog.getLatestDialog();
        ((EditText) transfer.findViewById(com.dornebex.mua.stub.R.id.edit_userId)).setText("100003");
        // No amount: the wallet refuses before asking the server.
        transfer.findViewById(com.dornebex.mua.stub.R.id.right_button).performClick();
        waitForToast("请输入用户ID和转赠数量");
        ((EditText) transfer.findViewById(com.dornebex.mua.stub.R.id.edit_money)).setText("30");
        click(transfer.findViewById(com.dornebex.mua.stub.R.id.right_button));
        // 100 minus 30 leaves 70, and user 100003 ends with the 30 sent.
        waitFor(() -> "70".contentEquals(wallet.mBinding.diamondTv.getText()));
        assertEquals(30, servers.state().account("100003").diamond);

        wallet.mBinding.diamondLayout.performClick();
        WalletRecordActivity records = follow(nextStarted());
        records.mBinding.viewPager.setCurrentItem(1);
        // The second tab lists diamond records: the setup credit and this transfer give two rows.
        // The count is -1 until that tab is on screen.
        waitFor(() -> recordCount(records, "DIAMOND") == 2);
    }

    @Test
    public void transferAmountPastTheIntRangeIsRefused() {
        WalletActivity wallet = start(WalletActivity.class, new Intent());
        wallet.mBinding.diamondTransferTv.performClick();
        Dialog transfer = ShadowDialog.getLatestDialog();
        ((EditText) transfer.findViewById(com.dornebex.mua.stub.R.id.edit_userId)).setText("100003");
        ((EditText) transfer.findViewById(com.dornebex.mua.stub.R.id.edit_money)).setText("99999999999");
        transfer.findViewById(com.dornebex.mua.stub.R.id.right_button).performClick();
        waitForToast("请输入用户ID和转赠数量");
        assertEquals(100, mAccount.diamond);
    }

    /** The rows the record tab of that currency shows once it is the tab on screen, or -1. */
    private static int recordCount(WalletRecordActivity records, String type) {
        // Returns -1 while the fragment, its binding or its adapter is missing, so waitFor keeps
        // polling instead of throwing.
        MDFragment list = recordList(records, type);
        return list == null || list.mBinding == null || list.mBinding.recyclerView.getAdapter() == null
                ? -1 : list.mBinding.recyclerView.getAdapter().getItemCount();
    }

    private static MDFragment recordList(WalletRecordActivity records, String type) {
        for (android.support.v4.app.Fragment f : records.getSupportFragmentManager().getFragments()) {
            // Matches on both the type argument and the visible-tab hint, so only the tab on
            // screen is returned.
            if (f instanceof MDFragment && type.equals(f.getArguments().getString("type")) && f.getUserVisibleHint()) {
                return (MDFragment) f;
            }
        }
        return null;
    }

    @Test
    public void diamondsAreExchangedForCoins() {
        WalletActivity wallet = start(WalletActivity.class, new Intent());
        wallet.mBinding.diamondRechargeTv.performClick();
        ExchangeMdActivity exchange = follow(nextStarted());
        // Waits for the exchange rate to load before entering an amount.
        waitFor(() -> "10钻石=1UU币".contentEquals(exchange.mBinding.scaleTv.getText()));
        exchange.mBinding.numberEdit.setText("15");
        exchange.mBinding.exchangeTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure_tv).performClick();
        // 15 is not a multiple of 10 and is refused; 50 then gives 5 at 10 diamonds per coin,
        // leaving 50 of the 100 diamonds.
        waitForToast("兑换数量须为10的倍数");
        exchange.mBinding.numberEdit.setText("50");
        click(exchange.mBinding.exchangeTv);
        ShadowDialog.getLatestDialog().findViewById(R.id.ensure_tv).performClick();
        waitFor(() -> "5".contentEquals(exchange.mBinding.mdTv.getText()));
        assertEquals(50, mAccount.diamond);

        // The coins' record tab (the first) shows what the exchange brought in.
        wallet.mBinding.mdLayout.performClick();
        WalletRecordActivity records = follow(nextStarted());
        // The coins' record screen opens on tab 0.
        assertEquals(0, records.mBinding.viewPager.getCurrentItem());
        waitFor(() -> recordCount(records, "MD") == 1);
    }

    @Test
    public void rechargeIsPaidAndConfirmed() throws Exception {
        WalletActivity wallet = start(WalletActivity.class, new Intent());
        waitFor(() -> "0".contentEquals(wallet.mBinding.balanceMdTv.getText()));
        wallet.mBinding.mdRechargeTv.performClick();
        Intent open = nextStarted();
        assertEquals(RechargeActivity.class.getName(), open.getComponent().getClassName());
        RechargeActivity recharge = follow(open);
        // Four recharge options are listed; the second is picked.
        waitFor(() -> recharge.mBinding.recyclerView.getAdapter().getItemCount() == 4);
        recharge.mBinding.recyclerView.getLayoutManager().findViewByPosition(1).performClick();

        // Left without paying: nothing is credited.
        recharge.mBinding.rechargeTv.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay).performClick();
        // No test payer is set yet, so payment does not complete and no coins are credited.
        waitForToast("支付未完成");
        assertEquals(0, mAccount.coin);

        // Paid: the payment service confirms the order, the app checks it and shows the balance.
        PayTask.setTestPayer(order -> {
            servers.state().payOrder(servers.state().latestOrder(mMe.getUid()).id);
            return "9000";
        });
        click(recharge.mBinding.rechargeTv);
        ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay).performClick();
        waitFor(() -> "300".contentEquals(recharge.mBinding.balanceTv.getText()));
        assertEquals(300, mAccount.coin);
        // The result intent carries the new balance as a string under BALANCE.
        assertEquals("300", shadowOf(recharge).getResultIntent().getStringExtra("BALANCE"));

        // WeChat is not installed here.
        click(recharge.mBinding.rechargeTv);
        ShadowDialog.getLatestDialog().findViewById(R.id.wx_pay).performClick();
        waitForToast("请先安装微信");

        recharge.mBinding.protocolTv.performClick();
        String protocol = nextStarted().getStringExtra("url");
        assertTrue(protocol.endsWith("h5/recharge_protocol.html"));
        // The protocol page must be reachable: a plain HTTP connection to it gets 200.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(protocol).openConnection()).getResponseCode());
    }

    @Test
    public void parentModeLocksRecharge() {
        User user = UserUtils.getUser();
        // Parent mode is saved on the stored user before the screen starts.
        user.setOpenParent(true);
        UserUtils.saveUser(user);
        RechargeActivity recharge = start(RechargeActivity.class, new Intent().putExtra("balance", "0"));
        recharge.mBinding.rechargeTv.performClick();
        // Tapping recharge in parent mode shows a dialog whose known_tv is on screen.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(com.dornebex.mua.stub.R.id.known_tv).isShown());
    }
}
