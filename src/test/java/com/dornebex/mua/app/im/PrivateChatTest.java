/*
 * Runs private chat end to end under Robolectric. The app is signed in as A, and a Peer logged in
 * as B publishes onto A's topic and reads what A sends back. The tests drive the conversation
 * list, the chat screen, history paging, deleting and revoking, resending, profile updates and
 * reconnecting. Each test gets fresh servers from AppRun.begin, and tearDown closes the peer
 * before AppRun.end. mClick is filled only while a test has registered this object on the
 * EventBus.
 */
package com.dornebex.mua.app.im;

import static com.dornebex.mua.app.im.ImTestSupport.follow;
import static com.dornebex.mua.app.im.ImTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dornebex.mua.app.im.activity.ChatActivity;
import com.dornebex.mua.app.im.activity.MessageActivity;
import com.dornebex.mua.app.im.fragment.ChatFragment;
import com.dornebex.mua.app.im.fragment.MessageFragment;
import com.dornebex.mua.mine.activity.ProfileActivity;
import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.server.ApiState;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.controller.MqttPing;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.dornebex.mua.ui.AppRun;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PrivateChatTest {

    private StandInServers servers;
    /**
     * Set only by tests that need B's phone, so tearDown closes it when it is not null.
     */
    private ImTestSupport.Peer peer;
    /** The last ClickEvent the screens posted (9: a conversation was deleted). */
    private int mClick;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
    }

    @After
    public void tearDown() throws Exception {
        if (peer != null) {
            peer.close();
        }
        AppRun.end();
    }

    /**
     * Called by EventBus only between the register and unregister calls in the delete test.
     */
    @Subscribe
    public void onClickEvent(ClickEvent event) {
        mClick = event.getClick();
    }

    /**
     * Reads a row's text by view id; the id must name a TextView inside parent, or the cast or the
     * call throws.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static MqtTxtBody txt(String text) {
        MqtTxtBody body = new MqtTxtBody();
        body.setText(text);
        return body;
    }

    @Test
    public void twoUsersChatThroughTheBroker() throws Exception {
        User b = AppRun.loginThroughApi("8613900001102");
        User a = AppRun.loginThroughApi("8613900001101");
        ImTestSupport.startSession(a);
        peer = new ImTestSupport.Peer(servers, b);

        // A's conversation list starts with the two system conversations
        MessageActivity messages = AppRun.start(MessageActivity.class);
        MessageFragment list = (MessageFragment) messages.getSupportFragmentManager().findFragmentById(R.id.message_fragment);
        RecyclerView conversations = list.mBinding.recyclerView;
        // Rows 0 and 1 are the two fixed system conversations, so a conversation started by a user
        // lands at index 2.
        AppRun.waitUntil("the system rows", 3000, () -> conversations.getAdapter().getItemCount() == 2);
        assertEquals("官方消息", text(row(conversations, 0), R.id.name_tv));
        assertEquals("动态评论", text(row(conversations, 1), R.id.name_tv));

        // B writes to A: a new conversation with one unread message
        peer.send(a.getUid(), MQCons.MSG_TYPE_TXT, txt("你好，我是B"));
        AppRun.waitUntil("B's conversation", 5000, () -> conversations.getAdapter().getItemCount() == 3);
        View bRow = row(conversations, 2);
        assertEquals(b.getNickname(), text(bRow, R.id.name_tv));
        assertEquals("你好，我是B", text(bRow, R.id.content_tv));
        // The row's badge counts B's one unread message, matching the chat manager's total on the
        // next line.
        assertEquals("1", text(bRow, R.id.unread_tv));
        assertEquals(1, MQClient.getInstance().chatManager().getUnreadMsgsCount());

        // A opens the chat: the message is there and read
        bRow.performClick();
        ChatActivity chat = follow(ChatActivity.class);
        ChatFragment chatFragment = (ChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_container);
        RecyclerView chatList = chatFragment.mBinding.recyclerView;
        AppRun.waitUntil("the chat history", 3000, () -> chatList.getAdapter().getItemCount() == 1);
        assertEquals("你好，我是B", text(row(chatList, 0), R.id.chat_text_tv));
        assertEquals(b.getNickname(), chatFragment.mBinding.titleBar.getTitleTv().getText().toString());
        // Opening the chat marks B's message read, so the total drops from 1 to 0.
        assertEquals(0, MQClient.getInstance().chatManager().getUnreadMsgsCount());

        // an empty message is not sent; a text is
        EditText input = chat.findViewById(R.id.etContent);
        Button send = chat.findViewById(R.id.btnSend);
        input.setText("");
        // An empty input hides the send button; the click that follows must send nothing, which
        // the check for no second message below confirms.
        assertEquals(View.GONE, send.getVisibility());
        send.performClick();
        input.setText("你好B");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // Waits up to 5 s for what A sent. Read with the raw MqtMessage class, content is left
        // untyped, so it is written back to JSON and read again as MqtTxtBody.
        MqtMessage<?> received = JsonConverter.fromJson(peer.expectNext(), MqtMessage.class);
        assertEquals(a.getUid(), received.getSenderUserId());
        assertEquals(b.getUid(), received.getReceiverUserId());
        assertEquals(a.getNickname(), received.getSender().getUserName());
        assertEquals("你好B", JsonConverter.fromJson(JsonConverter.toJson(received.getContent()), MqtTxtBody.class).getText());
        // Nothing more within 300 ms, so the click on the hidden button sent no message.
        assertNull(peer.next(300));
        assertEquals("", input.getText().toString());
        assertEquals(2, chatList.getAdapter().getItemCount());
        View sentRow = row(chatList, 1);
        assertEquals("你好B", text(sentRow, R.id.chat_text_tv));
        // A hidden progress bar with no resend icon marks the message as sent.
        AppRun.waitUntil("the sent mark", 3000, () -> sentRow.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.GONE, sentRow.findViewById(R.id.resend_iv).getVisibility());

        // B answers while the chat is open: it shows at once and stays read
        peer.send(a.getUid(), MQCons.MSG_TYPE_TXT, txt("还在吗"));
        AppRun.waitUntil("B's answer", 5000, () -> chatList.getAdapter().getItemCount() == 3);
        assertEquals("还在吗", text(row(chatList, 2), R.id.chat_text_tv));
        AppRun.waitUntil("the list updated", 3000, () -> "还在吗".equals(text(row(conversations, 2), R.id.content_tv)));
        // The answer arrives while the chat is open, so B's row shows no badge and the unread
        // total stays 0.
        assertEquals(View.GONE, row(conversations, 2).findViewById(R.id.unread_tv).getVisibility());
        assertEquals(0, MQClient.getInstance().chatManager().getUnreadMsgsCount());
    }
    /** Opens the chat with this user as the app does (route /message/chat). */
    private static ChatFragment openChat(String userId) throws Exception {
        PageJumpUtils.jumpToChat(userId);
        ChatActivity chat = follow(ChatActivity.class);
        return (ChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.chat_container);
    }

    @Test
    public void chatHistoryPagesNewestFirst() throws Exception {
        User a = AppRun.loginThroughApi("8613900001103");
        ImTestSupport.startSession(a);
        // 45 messages from "100001" stored earlier, a minute apart, two at a time in the same second
        long start = System.currentTimeMillis() - 3600 * 1000;
        // Integer division pairs the times: i=1 gives start, i=2 and 3 give start plus one minute,
        // i=4 and 5 two minutes, and so on up to i=44 and 45 at 22 minutes.
        for (int i = 1; i <= 45; i++) {
            MQTMessage m = new MQTMessage();
            m.setConversationId("100001");
            m.setFrom("100001");
            m.setTo(a.getUid());
            m.setChatType(MQCons.CHAT_SINGLE);
            m.setType(MQCons.MSG_TYPE_TXT);
            m.setDirect(MQCons.MSG_DIRECT_REC);
            m.setStatus(MQCons.STATUS_SUCCESS);
            m.setBody("{\"text\":\"第" + i + "条\"}");
            m.setMsgTime(start + i / 2 * 60 * 1000);
            MQClient.getInstance().chatManager().saveMessage(m);
        }

        ChatFragment chat = openChat("100001");
        RecyclerView list = chat.mBinding.recyclerView;
        // The first page holds 40 messages, the newest: with 45 stored, it runs from message 6 to
        // message 45, oldest on top.
        AppRun.waitUntil("the newest page", 3000, () -> list.getAdapter().getItemCount() == 40);
        assertEquals("第6条", text(row(list, 0), R.id.chat_text_tv));
        assertEquals("第45条", text(row(list, 39), R.id.chat_text_tv));
        // No profile is stored for 100001, and the title shows the id itself.
        assertEquals("100001", chat.mBinding.titleBar.getTitleTv().getText().toString());

        // pulling down puts the older messages on top
        ImTestSupport.pull(chat.mBinding.refreshLayout);
        // The pull loads the 5 messages left, 1 to 5, above the 40 already shown.
        AppRun.waitUntil("the older page", 3000, () -> list.getAdapter().getItemCount() == 45);
        assertFalse(chat.mBinding.refreshLayout.isRefreshing());
        assertEquals("第1条", text(row(list, 0), R.id.chat_text_tv));
        assertEquals("第5条", text(row(list, 4), R.id.chat_text_tv));

        // A third page is empty: the toast reports no more messages, refreshing stops and the list
        // keeps 45 rows.
        ImTestSupport.pull(chat.mBinding.refreshLayout);
        AppRun.idle();
        assertEquals("没有更多消息了", ShadowToast.getTextOfLatestToast());
        assertFalse(chat.mBinding.refreshLayout.isRefreshing());
        assertEquals(45, list.getAdapter().getItemCount());
    }

    @Test
    public void deleteAndRevokeMessagesDeleteAConversationAndNoChatWithOneself() throws Exception {
        User b = AppRun.loginThroughApi("8613900001105");
        User a = AppRun.loginThroughApi("8613900001104");
        ImTestSupport.startSession(a);
        peer = new ImTestSupport.Peer(servers, b);
        peer.send(a.getUid(), MQCons.MSG_TYPE_TXT, txt("第一句"));
        peer.send(a.getUid(), MQCons.MSG_TYPE_TXT, txt("第二句"));
        // Both messages stay unread until the chat opens, so the wait is for a total of 2.
        AppRun.waitUntil("B's messages", 5000, () -> MQClient.getInstance().chatManager().getUnreadMsgsCount() == 2);

        ChatFragment chat = openChat(b.getUid());
        RecyclerView list = chat.mBinding.recyclerView;
        AppRun.waitUntil("the chat history", 3000, () -> list.getAdapter().getItemCount() == 2);

        // revoke has no effect; delete takes the message out of the chat and the store
        View bubble = ((ViewGroup) row(list, 0).findViewById(R.id.chat_content_fl)).getChildAt(0);
        bubble.performLongClick();
        AppRun.idle();
        View revoke = ImTestSupport.popupView(chat.getActivity(), R.id.revoke_tv);
        assertNotNull(revoke);
        revoke.performClick();
        AppRun.idle();
        // The revoke entry exists, but after it the chat still shows both messages.
        assertEquals(2, list.getAdapter().getItemCount());
        // A second long press shows the menu again to reach the delete entry.
        bubble.performLongClick();
        AppRun.idle();
        ImTestSupport.popupView(chat.getActivity(), R.id.delete_tv).performClick();
        AppRun.waitUntil("the message gone", 3000, () -> list.getAdapter().getItemCount() == 1);
        assertEquals("第二句", text(row(list, 0), R.id.chat_text_tv));
        // The delete reaches the store too: one message is left in B's conversation.
        assertEquals(1, MQClient.getInstance().chatManager().getConversation(b.getUid()).getAllMsgCount());
        chat.getActivity().finish();

        // a long press on the conversation offers to delete it
        EventBus.getDefault().register(this);
        try {
            MessageActivity messages = AppRun.start(MessageActivity.class);
            MessageFragment fragment = (MessageFragment) messages.getSupportFragmentManager().findFragmentById(R.id.message_fragment);
            RecyclerView conversations = fragment.mBinding.recyclerView;
            AppRun.waitUntil("B's conversation", 3000, () -> conversations.getAdapter().getItemCount() == 3);
            row(conversations, 0).performLongClick();
            AppRun.idle();
            // The system conversation at row 0 offers no delete entry.
            assertNull("no delete for the system rows", ImTestSupport.popupView(messages, R.id.delete_tv));
            row(conversations, 2).performLongClick();
            AppRun.idle();
            ImTestSupport.popupView(messages, R.id.delete_tv).performClick();
            AppRun.waitUntil("the conversation gone", 3000, () -> conversations.getAdapter().getItemCount() == 2);
            assertNull(MQClient.getInstance().chatManager().getConversation(b.getUid()));
            // Deleting the conversation removes both the conversation and B's user record from the
            // app.
            assertNull(MQClient.getInstance().userManager().getUser(b.getUid()));
            assertEquals(9, mClick);

            // a note from A's other device makes a conversation with A: a tap opens no chat
            try (ImTestSupport.Peer pad = new ImTestSupport.Peer(servers, a, a.getUid() + "-pad")) {
                pad.send(a.getUid(), MQCons.MSG_TYPE_TXT, txt("给自己的备忘"));
            }
            AppRun.waitUntil("the own conversation", 5000, () -> conversations.getAdapter().getItemCount() == 3);
            // Forgets screens started earlier, so nextStarted below sees only what the tap starts.
            AppRun.clearStarted();
            row(conversations, 2).performClick();
            AppRun.idle();
            assertEquals("不能和自己聊天", ShadowToast.getTextOfLatestToast());
            // No screen starts within 300 ms: the tap on the own conversation opened no chat.
            assertNull(AppRun.nextStarted(300));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void failedMessageIsResentAvatarOpensProfileAndRowsFollowProfileUpdates() throws Exception {
        User b = AppRun.loginThroughApi("8613900001109");
        User a = AppRun.loginThroughApi("8613900001108");
        ImTestSupport.startSession(a);
        peer = new ImTestSupport.Peer(servers, b);
        // a text to B that failed earlier, then B writes
        MQTMessage failed = new MQTMessage();
        failed.setConversationId(b.getUid());
        failed.setFrom(a.getUid());
        failed.setTo(b.getUid());
        failed.setChatType(MQCons.CHAT_SINGLE);
        failed.setType(MQCons.MSG_TYPE_TXT);
        failed.setDirect(MQCons.MSG_DIRECT_SEND);
        failed.setStatus(MQCons.STATUS_FAIL);
        // Marked read, so it adds nothing to the unread total and the wait below is for B's one
        // message alone.
        failed.setRead(true);
        failed.setBody("{\"text\":\"没发出去\"}");
        // Stored a minute earlier, so it sorts above B's message at row 0.
        failed.setMsgTime(System.currentTimeMillis() - 60 * 1000);
        MQClient.getInstance().chatManager().saveMessage(failed);
        peer.send(a.getUid(), MQCons.MSG_TYPE_TXT, txt("在吗"));
        AppRun.waitUntil("B's message", 5000, () -> MQClient.getInstance().chatManager().getUnreadMsgsCount() == 1);

        ChatFragment chat = openChat(b.getUid());
        RecyclerView list = chat.mBinding.recyclerView;
        AppRun.waitUntil("the chat history", 3000, () -> list.getAdapter().getItemCount() == 2);
        View resend = row(list, 0).findViewById(R.id.resend_iv);
        assertEquals(View.VISIBLE, resend.getVisibility());

        // resend, confirmed: B gets it and it moves to the bottom as sent
        resend.performClick();
        AppRun.idle();
        // The latest dialog is the resend confirmation; its right button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("重发该消息?", text(confirm.getWindow().getDecorView(), R.id.title_tv));
        confirm.findViewById(R.id.right_button).performClick();
        MqtMessage<?> received = JsonConverter.fromJson(peer.expectNext(), MqtMessage.class);
        assertEquals(b.getUid(), received.getReceiverUserId());
        assertEquals("没发出去", JsonConverter.fromJson(JsonConverter.toJson(received.getContent()), MqtTxtBody.class).getText());
        // Still 2 rows after the resend: the same message moved to the bottom, and the store holds
        // 2, not 3.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("在吗", text(row(list, 0), R.id.chat_text_tv));
        View resent = row(list, 1);
        assertEquals("没发出去", text(resent, R.id.chat_text_tv));
        AppRun.waitUntil("the sent mark", 3000, () -> resent.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(View.GONE, resent.findViewById(R.id.resend_iv).getVisibility());
        assertEquals(2, MQClient.getInstance().chatManager().getConversation(b.getUid()).getAllMsgCount());

        // B renames: the next message carries the new profile and the rows are drawn again
        AtomicInteger redrawn = new AtomicInteger();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn.incrementAndGet();
            }
        });
        // The view drawn for row 0 now, kept to see it replaced once the rows are redrawn.
        View before = ((ViewGroup) row(list, 0)).getChildAt(0);
        // Changes the sender name that the peer's following messages carry in their envelope.
        peer.name = "B改了名";
        peer.send(a.getUid(), MQCons.MSG_TYPE_TXT, txt("我改名了"));
        AppRun.waitUntil("B's new message", 5000, () -> list.getAdapter().getItemCount() == 3);
        assertEquals(1, redrawn.get());
        assertEquals("B改了名", MQClient.getInstance().userManager().getUser(b.getUid()).getUserName());
        // Row 0 is B's first message; a new child view shows it was drawn again after the rename.
        AppRun.waitUntil("row 0 drawn again", 3000, () -> ((ViewGroup) row(list, 0)).getChildAt(0) != before);

        // a tap on B's avatar opens B's profile
        row(list, 0).findViewById(R.id.chat_avatar_iv).performClick();
        ProfileActivity profile = follow(ProfileActivity.class);
        AppRun.waitUntil("B's profile", 5000, () -> profile.mBinding.nickTv.getText().length() > 0);
        // The profile is opened for B's uid, passed as the uid extra.
        assertEquals(b.getUid(), profile.getIntent().getStringExtra("uid"));
        assertEquals(b.getNickname(), profile.mBinding.nickTv.getText().toString());
    }

    @Test
    public void reconnectsWithNewCredentials() throws Exception {
        User b = AppRun.loginThroughApi("8613900001107");
        User a = AppRun.loginThroughApi("8613900001106");
        ImTestSupport.startSession(a);
        String oldToken = UserUtils.getUser().getMqtoken();

        // the link drops (another connection takes the client id over) and the login expires meanwhile
        try (ImTestSupport.Peer other = new ImTestSupport.Peer(servers, b, a.getUid())) {
            AppRun.waitUntil("the link lost", 5000, () -> !PrivateChatContrller.getInstance().isConnected());
            // Moves the server's clock an hour past the MQTT login lifetime while the link is
            // down, so A's stored credentials are expired when the app tries again.
            servers.state().clockOffset = ApiState.MQTT_TTL + 3600;
        }
        // the check the main screen runs gets new credentials and logs in again
        MqttPing.getInstance().startPing(0);
        AppRun.waitUntil("connected again", 15000, () -> PrivateChatContrller.getInstance().isConnected());
        assertNotEquals(oldToken, UserUtils.getUser().getMqtoken());
        // The app now holds the token the server issued with the new login.
        assertEquals(servers.state().account(a.getUid()).mqToken, UserUtils.getUser().getMqtoken());

        // the new connection is subscribed again: a notice arrives
        AppRun.settle(500);
        servers.broker().publish("muatest/self/notice", "{\"messageId\":\"n2\",\"serverTimestamp\":" + servers.state().now()
                + ",\"messageType\":3,\"contentType\":4,\"content\":{\"text\":\"重连后\",\"announcementTitle\":\"重连后\"}}", 2);
        AppRun.waitUntil("the notice", 5000, () -> MQClient.getInstance().chatManager().getUnreadMsgsCount() == 1);
        // The notice is stored in conversation 101, and its body carries the published text.
        assertTrue(MQClient.getInstance().chatManager().getConversation("101").getLastMessage().getMessage().getBody().contains("重连后"));
    }
}
