package com.dornebex.mua.voice;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.app.im.activity.MessageActivity;
import com.dornebex.mua.app.im.fragment.MessageFragment;
import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.server.MqttBroker;
import com.dornebex.mua.stub.client.app.AppClient;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.voice.activity.MusicListActivity;
import com.dornebex.mua.voice.activity.RoomActivity;
import com.dornebex.mua.voice.activity.RoomReportActivity;
import com.dornebex.mua.voice.dialog.MoraListDialog;
import com.dornebex.mua.voice.fragment.SmashEggFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.dornebex.mua.voice.VoiceTestSupport.click;
import static com.dornebex.mua.voice.VoiceTestSupport.count;
import static com.dornebex.mua.voice.VoiceTestSupport.row;
import static com.dornebex.mua.voice.VoiceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The rest of a room: a locked room's password (a wrong one first), a gift without the coins for
 * it, lucky bags with their broadcast, the rock-paper-scissors game against another member, entry
 * effects, and the room's links (messages, music, report) (J12, J20, J25, J28-J32, J38).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomGamesTest {

    private ApiState state;
    /**
     * Stays null unless a test joins a second member, which is why tearDown checks it before
     * leaving.
     */
    private RoomMember member;

    @Before
    public void setUp() throws Exception {
        VoiceTestSupport.setUp();
        state = VoiceTestSupport.servers.state();
    }

    @After
    public void tearDown() {
        if (member != null) {
            member.leave();
        }
        // The MQTT logout precedes the shared teardown. One test signs in to private chat through
        // AppClient.
        MQClient.getInstance().logout();
        VoiceTestSupport.tearDown();
    }

    /**
     * Polls until the latest dialog is showing and contains the given view, then returns that
     * dialog. Matching on a view id keeps the wait from ending on an earlier dialog that lacks the
     * view.
     */
    private static Dialog showingDialogWith(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** J12 a locked room: a wrong password is refused, the right one lets in. */
    @Test
    public void lockedRoomAsksForItsPassword() {
        VoiceTestSupport.loginNew();
        // A first new user creates the room with password 2468 through the API. A second new user
        // is then logged in, so the user who joins is not the room's creator.
        String roomId = HttpHelper.instance().getApi(RetrofitApi.class, 1).createroom("上锁的房间", "21", "2468")
                .toBlocking().first().data.getRoom_info().getRoom_id();
        VoiceTestSupport.loginNew();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Clearing earlier started intents makes nextStarted below return the launch caused by
        // this join.
        VoiceTestSupport.clearStarted();
        new RoomJoinController().startJump(roomId, from);
        VoiceTestSupport.waitForToast("房间被锁");
        Dialog password = showingDialogWith(R.id.lineview);
        EditText code = password.findViewById(R.id.lineview);
        code.setText("1357");
        password.findViewById(R.id.input_pass).performClick();
        VoiceTestSupport.waitForToast("进入房间密码错误");
        // After the wrong code 1357 the dialog must still be showing, so the same input is reused
        // for the right code.
        assertTrue(password.isShowing());
        code.setText("2468");
        password.findViewById(R.id.input_pass).performClick();
        Intent room = VoiceTestSupport.nextStarted();
        assertEquals(RoomActivity.class.getName(), room.getComponent().getClassName());
    }

    /** J20 a gift without the coins: the recharge prompt, which leads to the (unpaid) recharge. */
    @Test
    public void giftWithoutCoinsAsksToRecharge() {
        // The second member joins room 1003 with the account verified, and its request must report
        // Success 1. The wait below shows the effect: the nickname Mia on the first seat row.
        // Verification is then turned off again.
        member = RoomMember.join(VoiceTestSupport.servers.rooms().gateway(), VoiceTestSupport.token("8613800000003"), "1003");
        state.verify("100003");
        member.send("MsgId", 6, "Level", 0, "Number", 100);
        assertEquals(1, member.await(6).get("Success").getAsInt());
        state.account("100003").verified = false;
        User me = VoiceTestSupport.loginNew();
        RoomActivity room = VoiceTestSupport.enterRoom("1003");
        waitFor(() -> "Mia".equals(((TextView) row(room.mBinding.vicePhoneRv, 0).findViewById(R.id.nick_tv)).getText().toString()));

        click(room.mBinding.giftIv);
        Dialog gifts = showingDialogWith(R.id.send_tv);
        ViewPager pager = gifts.findViewById(R.id.view_pager);
        // The gifts are rows of a RecyclerView on the pager's first page. Both the page and at
        // least one row must exist before anything is clicked.
        waitFor(() -> pager.getChildCount() > 0 && count((RecyclerView) pager.getChildAt(0)) > 0);
        // no gift chosen yet
        gifts.findViewById(R.id.send_tv).performClick();
        // Sending with nothing selected only gives a toast; the balance alert comes after a gift
        // is picked.
        VoiceTestSupport.waitForToast("请选择礼物");
        row((RecyclerView) pager.getChildAt(0), 0).performClick();
        gifts.findViewById(R.id.send_tv).performClick();
        Dialog alert = showingDialogWith(R.id.right_button);
        assertEquals("账户余额不足，请充值", ((TextView) alert.findViewById(R.id.title_tv)).getText().toString());
        // The alert's right button must lead to the recharge route. Nothing is paid, so the new
        // user's balance stays 0 and the latest order is either absent or unpaid.
        VoiceTestSupport.routed(() -> alert.findViewById(R.id.right_button).performClick(), "/mine/recharge");
        assertEquals(0, state.account(me.getUid()).coin);
        assertTrue(state.latestOrder(me.getUid()) == null || !state.latestOrder(me.getUid()).paid);
    }

    /** J30, J32: hammers bought, a lucky bag opened; the prizes are announced to the other member and in the room. */
    @Test
    public void luckyBagPrizesAreAnnounced() {
        User me = VoiceTestSupport.loginNew();
        // 500 coins are credited. Buying two hammers later leaves 460, so in this setup 40 coins
        // buy two hammers, 20 each.
        state.creditCoins(me.getUid(), 500, "测试充值");
        RoomActivity room = VoiceTestSupport.enterRoom("1003");
        String memberToken = VoiceTestSupport.token(VoiceTestSupport.newPhone());
        // the member wears an entry effect: it plays for those in the room
        ApiState.Account other = state.accountByToken(memberToken);
        other.props.put("301", 0L);
        // Owning and wearing prop 301 gives the member the entry effect. The banner text must
        // start with the nickname's first three characters, so the nickname needs at least three,
        // or substring throws.
        other.wornProps.add("301");
        member = RoomMember.join(VoiceTestSupport.servers.rooms().gateway(), memberToken, "1003");
        waitFor(() -> room.mBinding.enterRoomFloat.getVisibility() == View.VISIBLE);
        assertTrue(room.mBinding.enterRoomFloatTv.getText().toString().startsWith(other.nickname.substring(0, 3)));

        waitFor(() -> room.mBinding.smashEggIv.getVisibility() == View.VISIBLE);
        click(room.mBinding.smashEggIv);
        // A one-element array lets the polling lambda record the fragment it finds, since captured
        // locals must be effectively final.
        SmashEggFragment[] eggs = new SmashEggFragment[1];
        waitFor(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (f instanceof SmashEggFragment && ((SmashEggFragment) f).getDialog() != null) {
                    eggs[0] = (SmashEggFragment) f;
                }
            }
            return eggs[0] != null;
        });
        // The egg panel lives in the fragment's dialog window, so its views are found through that
        // window's decor view.
        View panel = eggs[0].getDialog().getWindow().getDecorView();
        panel.findViewById(R.id.sel_gol_egg_iv).performClick();
        waitFor(() -> panel.findViewById(R.id.gold_eggs_cl).getVisibility() == View.VISIBLE);
        // no hammers yet
        panel.findViewById(R.id.smash_egg_iv).performClick();
        Dialog noHammers = showingDialogWith(R.id.right_button);
        noHammers.findViewById(R.id.right_button).performClick();
        // With no hammers, the alert's right button leads to the buy dialog, where a quantity of 2
        // is typed.
        Dialog buy = showingDialogWith(R.id.buy_iv);
        ((EditText) buy.findViewById(R.id.number_edit)).setText("2");
        buy.findViewById(R.id.buy_iv).performClick();
        waitFor(() -> "2".equals(((TextView) panel.findViewById(R.id.hammer_num_tv)).getText().toString()));
        assertEquals(460, state.account(me.getUid()).coin);

        panel.findViewById(R.id.smash_egg_iv).performClick();
        // One smash must send the other member two messages, awaited in order: one naming this
        // user as UserId, then one whose Items array holds exactly one entry.
        JsonObject announced = member.await(67);
        assertEquals(me.getUid(), announced.get("UserId").getAsString());
        JsonObject radio = member.await(70);
        assertEquals(1, radio.getAsJsonArray("Items").size());
        // the result, and the room's own broadcast banner
        showingDialogWith(R.id.close_tv);
        waitFor(() -> room.mBinding.roomRadioFloat.getVisibility() == View.VISIBLE);
        // After one smash of the two bought, the room server's count for this user is 1.
        assertEquals(1, VoiceTestSupport.servers.rooms().hammers(me.getUid(), true));
        int prizes = 0;
        // Summing every count in the pack gives the prizes won in total, which must be exactly one
        // for the single smash.
        for (int n : state.account(me.getUid()).pack.values()) {
            prizes += n;
        }
        assertEquals(1, prizes);
    }

    /** J31: the other member starts a rock-paper-scissors game; it is taken from the game list and played out. */
    @Test
    public void rockPaperScissorsAgainstAnotherMember() {
        String memberToken = VoiceTestSupport.token(VoiceTestSupport.newPhone());
        ApiState.Account other = state.accountByToken(memberToken);
        state.creditCoins(other.uid, 100, "测试充值");
        // The starter has 100 coins credited before joining, so its 10-coin rock game with gift
        // "2" can be paid.
        member = RoomMember.join(VoiceTestSupport.servers.rooms().gateway(), memberToken, "1003");
        // rock, for a lollipop (10 coins)
        member.send("MsgId", 75, "Finger", 0, "GiftId", "2");
        assertEquals(1, member.await(75).get("Success").getAsInt());

        User me = VoiceTestSupport.loginNew();
        // 50 coins for this user. Taking the game costs one 10-coin lollipop, so 40 must remain
        // afterwards.
        state.creditCoins(me.getUid(), 50, "测试充值");
        RoomActivity room = VoiceTestSupport.enterRoom("1003");
        // the game banner of the room
        waitFor(() -> gameBanner(room.mBinding.banner) != null);
        // The banner pager plays by itself, so the game banner is taken from its view list, not
        // from whatever page is showing.
        gameBanner(room.mBinding.banner).performClick();
        Dialog list = showingDialogWith(R.id.two_rv);
        RecyclerView games = list.findViewById(R.id.two_rv);
        // Only the game the member started is listed.
        waitFor(() -> count(games) == 1);
        row(games, 0).findViewById(R.id.battle).performClick();
        Dialog battle = showingDialogWith(R.id.four_battle);
        // scissors: rock wins
        battle.findViewById(R.id.battle_gestures_one).performClick();
        battle.findViewById(R.id.four_battle).performClick();
        JsonObject result = member.await(79);
        assertEquals(0, result.get("StarterFinger").getAsInt());
        // Rock was sent as Finger 0, and the challenger's tapped gesture arrives as 1. The test's
        // own comment calls that scissors, which rock beats.
        assertEquals(1, result.get("ChallengerFinger").getAsInt());
        waitFor(() -> battle.findViewById(R.id.five_ll).getVisibility() == View.VISIBLE);
        assertEquals("失败", ((TextView) battle.findViewById(R.id.five_battle_results_tv)).getText().toString());
        // the winner takes both lollipops
        assertEquals("棒棒糖X2(总价值20UU币)", ((TextView) battle.findViewById(R.id.five_battle_tv)).getText().toString());
        assertEquals(40, state.account(me.getUid()).coin);
        // Worked through: this user goes from 50 to 40 coins, and the starter's pack holds 2 of
        // gift "2", its own stake plus the challenger's.
        assertEquals(2, (int) other.pack.get("2"));
    }

    @Test
    public void expiredGameLeavesTheList() {
        // one game whose five minutes are over and one just started, as the room server lists them
        MoraListBean games = JsonConverter.fromJson("{\"FingerGameList\":["
                + "{\"Id\":1,\"NickName\":\"阿杰\",\"GiftName\":\"棒棒糖\",\"GiftCoin\":10,\"LeftSeconds\":0},"
                + "{\"Id\":2,\"NickName\":\"阿杰\",\"GiftName\":\"棒棒糖\",\"GiftCoin\":10,\"LeftSeconds\":300}]}", MoraListBean.class);
        // The dialog needs no room, only a host activity. It is shown before its data is set.
        MoraListDialog dialog = new MoraListDialog(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        dialog.show();
        dialog.setNewData(games.getFingerGameList());
        RecyclerView list = dialog.findViewById(R.id.two_rv);
        // the first is taken off, the second stays
        waitFor(() -> count(list) == 1 && list.getChildCount() == 1);
        dialog.dismiss();
    }

    /** J28, J29, J38: a private message (the unread dot, the messages screen), local music from a mic, and reporting the room. */
    @Test
    public void messagesMusicAndReport() {
        User me = VoiceTestSupport.loginNew();
        state.room("1003").roles.put(me.getUid(), 1);
        // Both the role entry and verification are set before entering. The seat click below then
        // brings up the music button, and the role is removed again after that check.
        state.verify(me.getUid());
        RoomActivity room = VoiceTestSupport.enterRoom("1003");
        // J28 signed in to private chat as the app's login does: a message from 阿杰 lights the
        // room's unread dot, and the messages screen lists its conversation
        AppClient.getInstance().login(me);
        // The message is published only once the private chat client reports it is connected.
        waitFor(() -> PrivateChatContrller.getInstance().isConnected());
        // The unread dot must be hidden beforehand, so its appearance is caused by this message.
        assertTrue(room.mBinding.unreadMsg.getVisibility() != View.VISIBLE);
        MqtMessage<MqtTxtBody> hello = new MqtMessage<>();
        hello.setMessageId(java.util.UUID.randomUUID().toString());
        hello.setSenderUserId("100002");
        hello.setReceiverUserId(me.getUid());
        hello.setContentType(MQCons.MSG_TYPE_TXT);
        hello.setContent(new MqtTxtBody());
        hello.getContent().setText("在吗");
        MqtUser sender = new MqtUser();
        sender.setUserId("100002");
        sender.setUserName("阿杰");
        hello.setSender(sender);
        // The message is JSON-encoded and published with QoS 1 on this user's point-to-point
        // topic.
        VoiceTestSupport.servers.broker().publish(MqttBroker.p2pTopic(me.getUid()), JsonConverter.toJson(hello), 1);
        waitFor(() -> room.mBinding.unreadMsg.getVisibility() == View.VISIBLE);
        // Cleared so that nextStarted below yields the messages screen opened by the click.
        VoiceTestSupport.clearStarted();
        click(room.mBinding.msgIv);
        MessageActivity messages = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        RecyclerView conversations = ((MessageFragment) messages.getSupportFragmentManager()
                .findFragmentById(R.id.message_fragment)).mBinding.recyclerView;
        waitFor(() -> count(conversations) == 3);
        // Three conversations are listed, and the one from this sender is the last row, index 2.
        assertEquals("阿杰", ((TextView) row(conversations, 2).findViewById(R.id.name_tv)).getText().toString());
        // J29 music, once on a mic
        VoiceTestSupport.clickRow(room.mBinding.vicePhoneRv, 0);
        waitFor(() -> room.mBinding.btnMusic.getVisibility() == View.VISIBLE);
        VoiceTestSupport.clearStarted();
        click(room.mBinding.btnMusic);
        assertEquals(MusicListActivity.class.getName(), VoiceTestSupport.nextStarted().getComponent().getClassName());
        state.room("1003").roles.remove(me.getUid());

        // J38 report the room: a reason is chosen and sent
        click(room.mBinding.operateIv);
        // The latest dialog is the panel that operateIv just opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.report_tv).performClick();
        RoomReportActivity report = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        RecyclerView reasons = report.findViewById(R.id.report_list_rv);
        waitFor(() -> count(reasons) == 2);
        row(reasons, 1).performClick();
        // The new report lands at the old size as its index, so recording the size first locates
        // it below.
        int before = state.reports.size();
        click(report.findViewById(R.id.commit_btn));
        VoiceTestSupport.waitForToast("举报成功");
        ApiState.Report sent = state.reports.get(before);
        assertEquals("1003", sent.targetId);
        assertEquals("房间名称违规", sent.reason);
    }

    /** The room's first banner, the game's, as the banner pager holds it (the pager plays on by itself). */
    private static View gameBanner(View banner) {
        // The banner's private mViews list is read by reflection. Returning null while it is empty
        // lets waitFor keep polling until the banners are loaded.
        List<View> views = ReflectionHelpers.getField(banner, "mViews");
        return views.isEmpty() ? null : views.get(0);
    }
}
