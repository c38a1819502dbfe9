/*
 * Drives a voice room end to end under Robolectric, with the logged-in app user as room owner and
 * a second, newly registered account connected as a RoomMember over the rooms gateway. Each test
 * clicks through the owner's real activities and dialogs. It then checks two things: the JSON the
 * member's socket received for a given message id, via await, and the ApiState shared by the stub
 * servers. The helpers build on one another: ownerOnHostSeat must run before queue and
 * letOnFromQueue, because the queue manager opens from the host seat. Several tests write server
 * fields back by hand after changing them, so later assertions see the seeded values.
 */
package com.dornebex.mua.voice;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.socket.MicroSort;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.model.RoomMsgBean;
import com.dornebex.mua.voice.activity.RoomActivity;
import com.dornebex.mua.voice.activity.RoomForbiddenActivity;
import com.dornebex.mua.voice.activity.RoomManagersActivity;
import com.dornebex.mua.voice.activity.RoomRankActivity;
import com.dornebex.mua.voice.activity.RoomSetActivity;
import com.dornebex.mua.voice.activity.RoomWelSetActivity;
import com.dornebex.mua.voice.adapter.RoomMsgAdapter;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.dornebex.mua.voice.VoiceTestSupport.click;
import static com.dornebex.mua.voice.VoiceTestSupport.count;
import static com.dornebex.mua.voice.VoiceTestSupport.row;
import static com.dornebex.mua.voice.VoiceTestSupport.text;
import static com.dornebex.mua.voice.VoiceTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A room as its owner runs it (J14, J16, J20-J22, J24, J26, J27, J33-J37), with a new user as the
 * other member: the mic queue (top, refuse, let on), seat locks, the member's card and what can be done to them, gifts,
 * the owner panel, the online list, the rankings and the room settings screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoomOwnerTest {

    /**
     * The servers' shared state: read for accounts, rooms and roles, and also written directly to
     * undo changes a test made.
     */
    private ApiState state;
    /**
     * Uid of the account created for a new phone number in setUp; server messages and list rows
     * are compared against it.
     */
    private String memberUid;
    private RoomMember member;
    private RoomActivity room;

    @Before
    public void setUp() throws Exception {
        // Must come first, because it starts the stub servers whose state is read on the next
        // line.
        VoiceTestSupport.setUp();
        state = VoiceTestSupport.servers.state();
        String phone = VoiceTestSupport.newPhone();
        // The token both finds the account in state and authenticates the member's gateway
        // connection below.
        String token = VoiceTestSupport.token(phone);
        memberUid = state.accountByToken(token).uid;
        state.verify(memberUid);
        // The app logs in as a separate fixed account and opens the room before the member joins,
        // so the member's entry line reaches the owner's chat, which openCardFromChat waits for.
        VoiceTestSupport.login("8613800000001");
        room = VoiceTestSupport.enterRoom("1001");
        member = RoomMember.join(VoiceTestSupport.servers.rooms().gateway(), token, "1001");
    }

    @After
    public void tearDown() {
        // The member's connection is closed before the shared servers are torn down.
        member.leave();
        VoiceTestSupport.tearDown();
    }

    private RecyclerView seats() {
        return room.mBinding.vicePhoneRv;
    }

    /**
     * Root view of the most recently shown dialog, used to search by label where an action has no
     * id to look up.
     */
    private static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Clicks the first view whose text equals the label exactly; a missing label fails with an
     * AssertionError naming it rather than a NullPointerException.
     */
    private static void clickText(View root, String text) {
        View found = findText(root, text);
        if (found == null) {
            throw new AssertionError("no " + text);
        }
        found.performClick();
    }

    /**
     * Depth-first, pre-order search: a matching view wins before later siblings are visited, so
     * with duplicate labels the first in child order is returned. Returns null when nothing
     * matches; EditText and Button match too, being TextView subclasses.
     */
    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The member gets on a seat: queued, then let on by the owner from the host seat (J14). */
    private void memberOnSeatThroughQueue() {
        ownerOnHostSeat();
        queue(member);
        letOnFromQueue();
    }

    /**
     * Tapping the owner's avatar takes the host seat; the member must then receive id 7 with
     * MicroInfo.Type 0, and the host nickname label must show the owner's name.
     */
    private void ownerOnHostSeat() {
        click(room.mBinding.avatarIv);
        assertEquals(0, member.await(7).getAsJsonObject("MicroInfo").get("Type").getAsInt());
        waitFor(() -> "小雨".equals(room.mBinding.mainNickTv.getText().toString()));
    }

    /**
     * Sends a queue request over the given member's socket and requires the reply with id 6 to
     * carry Success 20.
     */
    private static void queue(RoomMember who) {
        who.send("MsgId", 6, "Level", 0, "Number", 100);
        assertEquals(20, who.await(6).get("Success").getAsInt());
    }

    /**
     * The queue as the app's controller holds it; the tests treat index 0 as the top.
     */
    private static List<MicroSort> sorts() {
        return RoomController.getInstance().getMicroSortHandler().getSorts();
    }

    /** The queue manager, opened from the host seat once the queue holds this many. */
    private RecyclerView queueManager(int queued) {
        // Waiting on the controller's count first keeps the dialog from opening before the queue
        // update arrives; the list is then awaited again, since its rows can lag the controller.
        waitFor(() -> sorts().size() == queued);
        click(room.mBinding.mpIntroTv);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sort_rv) != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView queue = ShadowDialog.getLatestDialog().findViewById(R.id.sort_rv);
        waitFor(() -> count(queue) == queued);
        return queue;
    }

    /** The owner lets the one queued member on. */
    private void letOnFromQueue() {
        // With exactly one queued, row 0 is the member; letting them on must reach them as id 7
        // naming their uid, and their nickname then shows in seat 0.
        row(queueManager(1), 0).findViewById(R.id.on_wheat_micro_tv).performClick();
        JsonObject up = member.await(7);
        assertEquals(memberUid, up.getAsJsonObject("MicroInfo").getAsJsonObject("User").get("UserId").getAsString());
        waitFor(() -> state.account(memberUid).nickname.equals(text(row(seats(), 0), R.id.nick_tv)));
    }

    private Dialog openCard(int seat) {
        // Resetting first means the wait below cannot be met by an earlier card still recorded as
        // latest; set_manager_tv tells the card apart from other dialogs.
        ShadowDialog.reset();
        VoiceTestSupport.clickRow(seats(), seat);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.set_manager_tv) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** J14, J16, J21: the queue (top, refuse, let on), a seat lock, and the member's card: ban, mic ban, timer, manager, kick. */
    @Test
    public void ownerManagesQueueSeatsAndMember() {
        ownerOnHostSeat();
        // J14 a second member queues first; the owner moves the member to the top, then refuses the other
        String secondToken = VoiceTestSupport.token(VoiceTestSupport.newPhone());
        RoomMember second = RoomMember.join(VoiceTestSupport.servers.rooms().gateway(), secondToken, "1001");
        state.verify(state.accountByToken(secondToken).uid);
        try {
            queue(second);
            queue(member);
            // Row 1 is the member; the second member is told of the move by id 64 carrying the
            // member's uid.
            row(queueManager(2), 1).findViewById(R.id.up_micro_tv).performClick();
            assertEquals(memberUid, second.await(64).get("Id").getAsString());
            waitFor(() -> memberUid.equals(sorts().get(0).getMicroOrderData().getUser().getUserId()));
            // After the move, row 1 is the second member, so this refuses them, and they receive
            // id 21 with their own uid.
            row(queueManager(2), 1).findViewById(R.id.remove_micro).performClick();
            assertEquals(state.accountByToken(secondToken).uid, second.await(21).get("Id").getAsString());
        } finally {
            // Closed in finally, so a failing assertion does not leave an extra connection open at
            // tearDown.
            second.leave();
        }
        // The queue now holds only the member, as letOnFromQueue requires.
        letOnFromQueue();

        // J16 an empty seat: lock it; the lock shows for the member
        VoiceTestSupport.clickRow(seats(), 1);
        clickText(dialogView(), "锁麦");
        assertEquals(2, member.await(16).get("Number").getAsInt());
        waitFor(() -> row(seats(), 1).findViewById(R.id.lock_iv).getVisibility() == View.VISIBLE);

        // J21 the member's card
        Dialog card = openCard(0);
        assertEquals(state.account(memberUid).nickname, ((TextView) card.findViewById(R.id.nick_tv)).getText().toString());
        card.findViewById(R.id.forbidden_tv).performClick();
        assertTrue(member.await(47).get("IsDisableMsg").getAsBoolean());
        card = openCard(0);
        card.findViewById(R.id.close_mp_tv).performClick();
        assertEquals(1, member.await(12).get("Number").getAsInt());
        card = openCard(0);
        card.findViewById(R.id.time_tv).performClick();
        // The timer choice opens its own dialog, now the latest; picking 30 seconds must reach the
        // member as Duration 30 and show the skip label on seat 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.time_30s).performClick();
        assertEquals(30, member.await(39).get("Duration").getAsInt());
        waitFor(() -> row(seats(), 0).findViewById(R.id.skip_tv).getVisibility() == View.VISIBLE);
        card = openCard(0);
        card.findViewById(R.id.set_manager_tv).performClick();
        assertEquals(2, member.await(55).get("Identity").getAsInt());
        assertEquals(2, state.identity(state.room("1001"), memberUid));
        // The role is removed straight from server state, so the member is no longer a manager
        // when kicked.
        state.room("1001").roles.remove(memberUid);
        card = openCard(0);
        card.findViewById(R.id.remove_tv).performClick();
        // Only the arrival of id 45 is checked here; the kick itself is confirmed by the server's
        // member list and by seat 0 reverting to its empty label.
        member.await(45);
        waitFor(() -> !VoiceTestSupport.servers.rooms().members("1001").contains(memberUid));
        waitFor(() -> "1号麦".equals(text(row(seats(), 0), R.id.nick_tv)));
    }

    /** J20: a gift to everyone on a mic, from the coins and from the backpack; the member sees it. */
    @Test
    public void giftsToTheMemberOnAMic() {
        // The owner is on the host seat and the member on seat 0, so two people are on a mic.
        memberOnSeatThroughQueue();
        // Balances are read before sending, so the assertions check differences rather than seeded
        // amounts.
        long coins = state.account("100001").coin;
        long diamonds = state.account(memberUid).diamond;

        click(room.mBinding.giftIv);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.send_tv) != null);
        Dialog gifts = ShadowDialog.getLatestDialog();
        assertEquals("余额: " + coins, ((TextView) gifts.findViewById(R.id.amount_tv)).getText().toString());
        ViewPager pager = gifts.findViewById(R.id.view_pager);
        // The pager's first page must hold four gifts before row 1 is picked.
        waitFor(() -> pager.getChildCount() > 0 && count((RecyclerView) pager.getChildAt(0)) == 4);
        // the second gift (10 coins) to both people on a mic
        row((RecyclerView) pager.getChildAt(0), 1).performClick();
        gifts.findViewById(R.id.send_tv).performClick();
        JsonObject received = member.await(30);
        assertEquals("小雨", received.get("NickName").getAsString());
        assertEquals(2, received.getAsJsonArray("GiveGiftDatas").size());
        // One 10-coin gift to each of the two people on a mic costs 20, so a balance of 500 must
        // read 480, while the member's diamonds rise by 10, their single share.
        waitFor(() -> ("余额: " + (coins - 20)).equals(((TextView) gifts.findViewById(R.id.amount_tv)).getText().toString()));
        assertEquals(diamonds + 10, state.account(memberUid).diamond);
        waitFor(() -> chatContains("送给"));

        // from the backpack: one rose to the member only
        int roses = state.account("100001").pack.getOrDefault("1", 0);
        // The backpack tab refills the same pager, so the wait is on its first page again.
        gifts.findViewById(R.id.pack_tv).performClick();
        waitFor(() -> pager.getChildCount() > 0 && count((RecyclerView) pager.getChildAt(0)) > 0);
        row((RecyclerView) pager.getChildAt(0), 0).performClick();
        // After all_map_tv is tapped, row 1 of the target list is picked; the member then receives
        // a single GiveGiftDatas entry, and pack entry "1" falls by one.
        gifts.findViewById(R.id.all_map_tv).performClick();
        RecyclerView targets = gifts.findViewById(R.id.mp_user_rv);
        row(targets, 1).performClick();
        gifts.findViewById(R.id.send_tv).performClick();
        assertEquals(1, member.await(30).getAsJsonArray("GiveGiftDatas").size());
        assertEquals(roses - 1, (int) state.account("100001").pack.get("1"));
    }

    /** J22, J24, J26, J27: the owner panel (rename, lock, switches), the online list, the play intro, the rankings. */
    @Test
    public void ownerPanelOnlineListIntroAndRankings() {
        click(room.mBinding.ownerIv);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.manager_rv) != null);
        Dialog panel = ShadowDialog.getLatestDialog();
        // the managers: 阿杰, and the place to add one
        RecyclerView managers = panel.findViewById(R.id.manager_rv);
        waitFor(() -> count(managers) == 2);
        EditText name = panel.findViewById(R.id.room_name_edit);
        assertEquals("小雨的歌房", name.getText().toString());
        name.setText("小雨的新歌房");
        // The name is sent on the Done editor action; the member gets id 50 with the new name, and
        // the room title follows.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("小雨的新歌房", member.await(50).get("Name").getAsString());
        waitFor(() -> "小雨的新歌房".equals(room.mBinding.roomNameTv.getText().toString()));
        panel.findViewById(R.id.free_mic_tv).performClick();
        assertTrue(member.await(25).get("IsFreeMicro").getAsBoolean());
        panel.findViewById(R.id.heart_tv).performClick();
        assertTrue(member.await(27).get("IsHeadBeat").getAsBoolean());
        panel.findViewById(R.id.lock_tv).performClick();
        JsonObject locked = member.await(48);
        assertTrue(locked.get("IsLock").getAsBoolean());
        // Locking from the panel sends no Password field, and server state records the room as
        // locked.
        assertTrue(!locked.has("Password"));
        assertTrue(state.room("1001").locked);
        // Lock and name are written back in server state, so other tests see the seeded room.
        state.room("1001").locked = false;
        state.room("1001").name = "小雨的歌房";

        // J24 who is in the room
        click(room.mBinding.ownerRl);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView online = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // Two online: the owner and the member.
        waitFor(() -> count(online) == 2);

        // J26 the play intro
        click(room.mBinding.playTv);
        TextView intro = ShadowDialog.getLatestDialog().findViewById(R.id.content_tv);
        waitFor(() -> "麦上轮流唱歌，欢迎点歌".equals(intro.getText().toString()));

        // J27 the room's rankings: the wealth list shows the room's top sender
        VoiceTestSupport.clearStarted();
        click(room.mBinding.rankingRv);
        RoomRankActivity rank = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        assertEquals("财富榜", rank.mBinding.tabLayout.getTabAt(0).getText().toString());
        // Fragment 0 is the wealth tab; rank_no1 becomes visible once its list has loaded.
        View wealth = rank.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor(() -> wealth.findViewById(R.id.rank_no1).getVisibility() == View.VISIBLE);
    }

    /** J21 from a chat row, J33-J37: the settings screen and what it opens; the member sees the changes. */
    @Test
    public void roomSettingsScreens() {
        // the member's card from their name in the chat; the owner bans them from chat
        openCardFromChat().findViewById(R.id.speak_tv).performClick();
        // This chat ban is why the banned-users screen at the end holds exactly one entry.
        member.await(47);

        // J33 the settings, from the owner panel
        click(room.mBinding.ownerIv);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.room_set_tv) != null && ShadowDialog.getLatestDialog().isShowing());
        VoiceTestSupport.clearStarted();
        ShadowDialog.getLatestDialog().findViewById(R.id.room_set_tv).performClick();
        RoomSetActivity set = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        waitFor(() -> "小雨的歌房".equals(set.mBinding.roomNameTv.getText().toString()));
        assertEquals("欢迎来到小雨的歌房", set.mBinding.welTv.getText().toString());
        // A count of 1 is the seeded manager alone; the member is not a manager at this point.
        assertEquals("1", set.mBinding.managerNumTv.getText().toString());

        // J35 the welcome text, sent when the editor closes
        click(set.mBinding.welLayout);
        RoomWelSetActivity wel = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        assertEquals("欢迎来到小雨的歌房", wel.mBinding.roomSetEdit.getText().toString());
        wel.mBinding.roomSetEdit.setText("欢迎各位");
        // The welcome text is sent only when the editor finishes, arriving as id 35; server state
        // is restored afterwards.
        wel.finish();
        assertEquals("欢迎各位", member.await(35).get("WelcomMsg").getAsString());
        state.room("1001").welcome = "欢迎来到小雨的歌房";

        // J34 the name, the same way
        click(set.mBinding.roomNameLayout);
        com.dornebex.mua.voice.activity.RoomNameSetActivity rename = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        ((EditText) rename.findViewById(R.id.room_name_edit)).setText("小雨的歌房2");
        // Finishing the name editor likewise sends the name, as id 50.
        rename.finish();
        assertEquals("小雨的歌房2", member.await(50).get("Name").getAsString());
        state.room("1001").name = "小雨的歌房";

        // J36 the managers
        click(set.mBinding.managerNumLayout);
        RoomManagersActivity managers = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        RecyclerView managerRv = managers.findViewById(R.id.room_managers_rv);
        waitFor(() -> count(managerRv) == 1);
        assertEquals("阿杰", text(row(managerRv, 0), R.id.name_tv));
        // the member, found by id, set as a manager and unset again
        click(managers.mBinding.titleBar.getRightImg());
        managers.mBinding.searchEdit.setText(memberUid);
        managers.mBinding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> count(managerRv) == 1 && state.account(memberUid).nickname.equals(text(row(managerRv, 0), R.id.name_tv)));
        // The same button toggles: the first tap sends Identity 2 and relabels it, the second
        // sends Identity 0 and restores the label, leaving server identity 0.
        row(managerRv, 0).findViewById(R.id.manager_tv).performClick();
        assertEquals(2, member.await(55).get("Identity").getAsInt());
        waitFor(() -> "取消管理".equals(text(row(managerRv, 0), R.id.manager_tv)));
        row(managerRv, 0).findViewById(R.id.manager_tv).performClick();
        assertEquals(0, member.await(55).get("Identity").getAsInt());
        waitFor(() -> "设为管理".equals(text(row(managerRv, 0), R.id.manager_tv)));
        assertEquals(0, state.identity(state.room("1001"), memberUid));

        // J37 the banned users: the member, unbanned here
        click(set.mBinding.forbiddenLayout);
        RoomForbiddenActivity banned = VoiceTestSupport.follow(VoiceTestSupport.nextStarted());
        RecyclerView bannedRv = banned.findViewById(R.id.room_forbiddens_rv);
        // Exactly one entry: the member, banned from chat at the start of this test.
        waitFor(() -> count(bannedRv) == 1);
        row(bannedRv, 0).findViewById(R.id.manager_tv).performClick();
        // Unbanning sends id 47 with IsDisableMsg false, and the list then empties.
        assertTrue(!member.await(47).get("IsDisableMsg").getAsBoolean());
        waitFor(() -> count(bannedRv) == 0);
    }

    /** J21 the member's card, from their name in the chat: their profile opens; followed, the card no longer offers it. */
    @Test
    public void memberCardOpensProfileAndFollows() {
        // routed captures the intent raised for the given route while the action runs; tapping the
        // avatar must target the profile activity with the member's uid.
        Intent profile = VoiceTestSupport.routed(() -> openCardFromChat().findViewById(R.id.avatar_iv).performClick(), "/mine/profile");
        assertEquals("com.dornebex.mua.mine.activity.ProfileActivity", profile.getComponent().getClassName());
        assertEquals(memberUid, profile.getStringExtra("uid"));

        View follow = openCardFromChat().findViewById(R.id.follow_tv);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        VoiceTestSupport.waitForToast("关注成功");
        // The follow is checked in server state, then a fresh card must hide the follow button;
        // the follow is removed afterwards, so the owner's account is unchanged for later tests.
        assertTrue(state.account("100001").follows.contains(memberUid));
        assertEquals(View.GONE, openCardFromChat().findViewById(R.id.follow_tv).getVisibility());
        state.account("100001").follows.remove(memberUid);
    }

    /** Taps the member's name in their "entered the room" chat line; the card that opens. */
    private Dialog openCardFromChat() {
        // Waits for the member's entry line, which exists because the member joined after the
        // owner's room was open.
        waitFor(() -> chatContains(state.account(memberUid).nickname + " 进入了房间"));
        RoomMsgAdapter chat = (RoomMsgAdapter) room.mBinding.roomMsgRv.getAdapter();
        RoomMsgBean entry = null;
        // Starting from index 1, the loop keeps the last line that starts with the member's
        // nickname, so a later matching line wins over an earlier one.
        for (int i = 1; i < chat.getItemCount(); i++) {
            if (chat.getChatItem(i).getMsg().toString().startsWith(state.account(memberUid).nickname)) {
                entry = chat.getChatItem(i);
            }
        }
        Spanned msg = entry.getMsg();
        ShadowDialog.reset();
        // The first ClickableSpan in the line is taken as the name link; its click opens the card,
        // which forbidden_tv tells apart from other dialogs.
        msg.getSpans(0, msg.length(), ClickableSpan.class)[0].onClick(room.mBinding.roomMsgRv);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.forbidden_tv) != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Substring match over chat rows from index 1 on; returns true at the first hit and false if
     * none match.
     */
    private boolean chatContains(String text) {
        RoomMsgAdapter chat = (RoomMsgAdapter) room.mBinding.roomMsgRv.getAdapter();
        for (int i = 1; i < chat.getItemCount(); i++) {
            if (chat.getChatItem(i).getMsg().toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
