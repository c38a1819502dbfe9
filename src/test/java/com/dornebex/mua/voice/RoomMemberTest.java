package com.dornebex.mua.voice;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dornebex.mua.core.utils.ShareManager;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.dialog.UnauthorizedDialog;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.voice.activity.RoomActivity;
import com.google.gson.JsonObject;

import io.agora.rtc.RtcEngine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dornebex.mua.voice.VoiceTestSupport.click;
import static com.dornebex.mua.voice.VoiceTestSupport.count;
import static com.dornebex.mua.voice.VoiceTestSupport.row;
import static com.dornebex.mua.voice.VoiceTestSupport.text;
import static com.dornebex.mua.voice.VoiceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A room as an ordinary member sees it (jobs J12, J13, J15, J17-J19, J23, J25), with the room's
 * owner as the other member: entering, queueing for and taking a seat, muting, chat and emoji,
 * following the room, and leaving; each change shows for the other member too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomMemberTest {

    private ApiState state;
    private User me;
    private RoomMember owner;
    private RoomActivity room;

    @Before
    public void setUp() throws Exception {
        VoiceTestSupport.setUp();
        state = VoiceTestSupport.servers.state();
        owner = RoomMember.join(VoiceTestSupport.servers.rooms().gateway(), VoiceTestSupport.token("8613800000001"), "1001");
        me = VoiceTestSupport.loginNew();
        room = VoiceTestSupport.enterRoom("1001");
    }

    @After
    public void tearDown() {
        owner.leave();
        VoiceTestSupport.tearDown();
    }

    private RecyclerView seats() {
        return room.mBinding.vicePhoneRv;
    }

    /** J12, J13, J15, J17: enter and watch; queue for a seat and leave the queue; take a seat, mute, leave it. */
    @Test
    public void enterQueueTakeSeatMuteAndLeaveIt() {
        // J12 the room's title, owner and seats; the voice channel joined as audience
        assertEquals("小雨的歌房", room.mBinding.roomNameTv.getText().toString());
        assertEquals("ID:1001", room.mBinding.roomIdTv.getText().toString());
        assertEquals(8, count(seats()));
        assertEquals("1001", RtcEngine.last().getChannel());
        assertEquals(2, RtcEngine.last().getClientRole());
        JsonObject entered = owner.await(4);
        assertEquals(me.getUid(), entered.get("UserId").getAsString());
        waitFor(() -> room.mBinding.attentionTv.getText().toString().equals("关注"));

        // J13 not real-name verified: a seat asks for the verification, whose 确认 opens it
        row(seats(), 0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UnauthorizedDialog && ShadowDialog.getLatestDialog().isShowing());
        Intent auth = VoiceTestSupport.routed(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick(), "/mine/auth");
        assertEquals("com.dornebex.mua.mine.activity.PresentIdentityAuthActivity", auth.getComponent().getClassName());
        state.verify(me.getUid());
        // J13 an empty seat in a room without free mic: the queue
        VoiceTestSupport.clickRow(seats(), 0);
        VoiceTestSupport.waitForToast("排麦成功");
        assertEquals(me.getUid(), owner.await(20).getAsJsonObject("MicroOrderData").getAsJsonObject("User").get("UserId").getAsString());
        // J15 the queue as I see it, once it has reached me; leaving it
        waitFor(() -> RoomController.getInstance().getMicroSortHandler().sortContainsMySelf());
        click(room.mBinding.mpIntroTv);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cancel_sort) != null);
        View checkDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("01", text(checkDialog, R.id.sort_tv));
        checkDialog.findViewById(R.id.cancel_sort).performClick();
        assertEquals(me.getUid(), owner.await(21).get("Id").getAsString());

        // the owner turns free mic on: the seat is taken at once, and shows for the owner too
        owner.send("MsgId", 24, "IsFreeMicro", true);
        owner.await(25);
        waitFor(() -> "自由麦".equals(text(row(seats(), 0), R.id.nick_tv)));
        VoiceTestSupport.clickRow(seats(), 0);
        JsonObject up = owner.await(7);
        assertEquals(me.getUid(), up.getAsJsonObject("MicroInfo").getAsJsonObject("User").get("UserId").getAsString());
        waitFor(() -> me.getNickname().equals(text(row(seats(), 0), R.id.nick_tv)));
        waitFor(() -> "下麦".equals(room.mBinding.mpIntroTv.getText().toString()));
        assertEquals(1, RtcEngine.last().getClientRole());
        assertEquals(View.VISIBLE, room.mBinding.muteIv.getVisibility());

        // J17 mute myself (on a mic), mute the room, the tool row
        boolean muted = RtcEngine.last().isLocalAudioMuted();
        click(room.mBinding.muteIv);
        assertEquals(!muted, RtcEngine.last().isLocalAudioMuted());
        click(room.mBinding.voiceStatusIv);
        assertTrue(RtcEngine.last().isRemoteAudioMuted());
        click(room.mBinding.voiceStatusIv);
        assertFalse(RtcEngine.last().isRemoteAudioMuted());
        int toolRow = room.mBinding.bottomLayoutSecond.getVisibility();
        click(room.mBinding.functionIv);
        assertTrue(toolRow != room.mBinding.bottomLayoutSecond.getVisibility());

        // down from the seat: empty again here and for the owner
        click(room.mBinding.mpIntroTv);
        assertEquals(1, owner.await(9).get("Number").getAsInt());
        waitFor(() -> "自由麦".equals(text(row(seats(), 0), R.id.nick_tv)));
        assertEquals(2, RtcEngine.last().getClientRole());
    }

    /** J18, J19: chat (not while banned) and emoji; a game emoji needs a seat. */
    @Test
    public void chatAndEmoji() throws Exception {
        owner.await(4);
        // the room chat is open once its MQTT login and subscription are through
        waitFor(() -> {
            for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogs()) {
                if (item.msg.contains("订阅成功")) {
                    return true;
                }
            }
            return false;
        });
        // J18 the text goes to the room chat, and reaches the owner's
        owner.hearChat(VoiceTestSupport.servers.brokerUri(), state.account("100001"), "1001");
        click(room.mBinding.msgTv);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.input_edit);
        input.setText("大家好");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> chatContains("大家好"));
        assertEquals(me.getUid(), owner.awaitChat("大家好").get("senderUserId").getAsString());

        // J19 the emoji panel: a game emoji off a mic is refused, a plain one is sent
        click(room.mBinding.emojiIv);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.view_pager) != null
                && ShadowDialog.getLatestDialog().isShowing());
        android.support.v4.view.ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.view_pager);
        waitFor(() -> pager.getChildCount() > 0);
        RecyclerView grid = (RecyclerView) pager.getChildAt(0);
        assertEquals(3, count(grid));
        row(grid, 2).performClick();
        VoiceTestSupport.waitForToast("上麦后才能使用游戏表情");
        row(grid, 0).performClick();
        waitFor(() -> chatHasImage());

        // banned by the owner: the input refuses
        owner.send("MsgId", 28, "IsDisableMsg", true, "Id", me.getUid());
        owner.await(28);
        waitFor(() -> RoomController.getInstance().getRoomModel().getRoomData().isDisableMsg());
        click(room.mBinding.msgTv);
        input.setText("还能说话吗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        VoiceTestSupport.waitForToast("您已被禁言，请联系管理员或房主进行解禁");
    }

    /** J19 game emoji from a seat: its animation and result go to every member; J21 the seats' cards as a visitor sees them. */
    @Test
    public void gameEmojiFromSeat() {
        state.verify(me.getUid());
        owner.send("MsgId", 24, "IsFreeMicro", true);
        owner.await(25);
        waitFor(() -> "自由麦".equals(text(row(seats(), 0), R.id.nick_tv)));
        VoiceTestSupport.clickRow(seats(), 0);
        owner.await(7);
        waitFor(() -> "下麦".equals(room.mBinding.mpIntroTv.getText().toString()));
        click(room.mBinding.emojiIv);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.view_pager) != null && ShadowDialog.getLatestDialog().isShowing());
        android.support.v4.view.ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.view_pager);
        waitFor(() -> pager.getChildCount() > 0);
        row((RecyclerView) pager.getChildAt(0), 2).performClick();
        JsonObject anim = owner.await(62);
        assertEquals(1, anim.get("MicroNumber").getAsInt());
        assertTrue(owner.await(63).get("ResultUrl").getAsString().endsWith(".png"));

        // the owner's card offers a visitor profile, follow and gift, no staff actions; mine offers 下麦
        owner.send("MsgId", 6, "Level", 0, "Number", 100);
        waitFor(() -> "小雨".equals(text(row(seats(), 1), R.id.nick_tv)));
        View card = openCard(1);
        for (int id : new int[]{R.id.info_tv, R.id.follow_tv, R.id.handsel_tv}) {
            assertTrue(card.findViewById(id).isShown());
        }
        for (int id : new int[]{R.id.down_micro_mine, R.id.down_mp_tv, R.id.forbidden_tv, R.id.remove_tv, R.id.clean_heart_tv,
                R.id.time_tv, R.id.time_tv_one, R.id.close_mp_tv, R.id.set_manager_tv, R.id.set_host_tv, R.id.speak_tv, R.id.remove_room}) {
            assertFalse(card.findViewById(id).isShown());
        }
        card.findViewById(R.id.close_iv).performClick();
        View mine = openCard(0);
        assertTrue(mine.findViewById(R.id.down_micro_mine).isShown());
        assertEquals("下麦", text(mine, R.id.down_micro_mine));
    }

    /** Taps the seat; the user card that opens. */
    private View openCard(int seat) {
        ShadowDialog.reset();
        VoiceTestSupport.clickRow(seats(), seat);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.info_tv) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** J23, J25: follow the room (the owner is told); minimise; leave (the owner sees it). */
    @Test
    public void followMinimiseAndLeave() {
        owner.await(4);
        click(room.mBinding.attentionTv);
        waitFor(() -> "已关注".equals(room.mBinding.attentionTv.getText().toString()));
        assertTrue(state.account(me.getUid()).followRooms.contains("1001"));
        assertEquals(me.getNickname(), owner.await(82).get("NickName").getAsString());

        // the "more" panel: minimise keeps the room
        click(room.mBinding.operateIv);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        panel.findViewById(R.id.mini_tv).performClick();
        waitFor(() -> RoomMiniController.getInstance().isMini());
        assertTrue(RoomController.getInstance().inRoom());

        // leave: the owner sees the room get smaller
        click(room.mBinding.operateIv);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_tv).performClick();
        waitFor(room::isFinishing);
        assertFalse(RoomController.getInstance().inRoom());
        owner.await(54);
        waitFor(() -> !VoiceTestSupport.servers.rooms().members("1001").contains(me.getUid()));
    }

    /** J25: share (no WeChat or QQ here: the room stays, QQ says it failed; a later share carries its own room); the back key minimises, the mini window reopens the room. */
    @Test
    public void shareThenMinimiseAndReopen() {
        click(room.mBinding.operateIv);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wx_tv).performClick();
        VoiceTestSupport.idle();
        assertFalse(room.isFinishing());
        click(room.mBinding.operateIv);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.share_qq_tv).performClick();
        VoiceTestSupport.waitForToast("分享失败");
        // the share manager lives as long as the app: a later share carries its own room
        ShareManager share = ShareManager.getInstance(RuntimeEnvironment.getApplication());
        ShareManager.ShareContentWebpage page = (ShareManager.ShareContentWebpage)
                share.getShareContentWebpag("", "另一个房间", "", R.drawable.ic_share, "");
        assertEquals("另一个房间 正在语音直播，快来围观吧~", share.shareQQ(page).getString("summary"));

        click(room.mBinding.backLeft);
        waitFor(room::isFinishing);
        assertTrue(RoomMiniController.getInstance().isMini());
        assertTrue(RoomController.getInstance().inRoom());
        // the window floats over the next screen, with the room's name
        android.app.Activity other = org.robolectric.Robolectric.buildActivity(android.support.v7.app.AppCompatActivity.class).setup().get();
        View mini = other.findViewById(R.id.close_iv);
        assertEquals("小雨的歌房", text(other.getWindow().getDecorView(), R.id.room_name_tv));
        VoiceTestSupport.clearStarted();
        ((View) mini.getParent()).performClick();
        Intent reopen = VoiceTestSupport.nextStarted();
        assertEquals(RoomActivity.class.getName(), reopen.getComponent().getClassName());
        assertFalse(RoomMiniController.getInstance().isMini());
        assertEquals(null, other.findViewById(R.id.close_iv));
        RoomActivity again = VoiceTestSupport.follow(reopen);
        waitFor(() -> "小雨的歌房".equals(again.mBinding.roomNameTv.getText().toString()));
        assertTrue(VoiceTestSupport.servers.rooms().members("1001").contains(me.getUid()));
    }

    private com.dornebex.mua.voice.adapter.RoomMsgAdapter chat() {
        return (com.dornebex.mua.voice.adapter.RoomMsgAdapter) room.mBinding.roomMsgRv.getAdapter();
    }

    private boolean chatContains(String text) {
        for (int i = 1; i < chat().getItemCount(); i++) {
            if (chat().getChatItem(i).getMsg().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }

    private boolean chatHasImage() {
        for (int i = 1; i < chat().getItemCount(); i++) {
            if (chat().getChatItem(i).getUrl() != null) {
                return true;
            }
        }
        return false;
    }
}
