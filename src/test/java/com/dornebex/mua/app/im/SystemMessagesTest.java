/*
 * Drives the messages screen against the servers from AppRun.begin(): official notices come in on
 * the broker's notice topic, and a comment on a post comes in as a message for the post's author.
 * Each kind shows up as a row in the conversation list with its unread count. The first test
 * checks several things: a notice sent twice with the same message id is stored once, the notice
 * list pages from newest to oldest even where two stored notices share a timestamp, and opening a
 * list clears its unread count. The second test checks that a notice and a chat message stamped in
 * the same second are both kept.
 */
package com.dornebex.mua.app.im;

import static com.dornebex.mua.app.im.ImTestSupport.follow;
import static com.dornebex.mua.app.im.ImTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.app.im.activity.DynamicMsgActivity;
import com.dornebex.mua.app.im.activity.MessageActivity;
import com.dornebex.mua.app.im.activity.NoticeActivity;
import com.dornebex.mua.app.im.fragment.MessageFragment;
import com.dornebex.mua.dynamic.activity.DynamicDetailsActivity;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.server.MqttBroker;
import com.dornebex.mua.server.StandInServers;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.ui.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    /**
     * Server state for this test, used to verify accounts, read the server clock and publish to
     * the broker.
     */
    private StandInServers servers;

    @Before
    public void setUp() throws Exception {
        servers = AppRun.begin();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** An official notice as the server sends it (message id, server timestamp, title). */
    private static final String OFFICIAL = "{\"messageId\":\"%s\",\"senderUserId\":\"0\",\"serverTimestamp\":%d,\"messageType\":3,"
            + "\"contentType\":4,\"content\":{\"text\":\"维护通知\",\"announcementTitle\":\"%s\",\"announcementContent\":\"今晚22点停机维护一小时\"}}";

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void officialNoticesAndCommentsOnPosts() throws Exception {
        // Both accounts are made through the API and marked verified on the server. A is the
        // account whose session and screens are checked.
        User b = AppRun.loginThroughApi("8613900001122");
        User a = AppRun.loginThroughApi("8613900001121");
        servers.state().verify(a.getUid());
        servers.state().verify(b.getUid());
        RetrofitApi api = HttpHelper.instance().getApi(RetrofitApi.class, 1);
        // A's own post, made through the API. Its id is read back from the first entry of page 1
        // of A's list; B comments on this post, and the comment row must open it.
        api.addDynamic("今天的晚霞", "", "", "", "", "").toBlocking().first();
        String postId = api.getMyDynamicList("1", "10").toBlocking().first().data.list.get(0).forum_id;
        ImTestSupport.startSession(a);
        // 44 notices read earlier, a minute apart, two at a time in the same second
        long start = System.currentTimeMillis() - 3600 * 1000;
        // Seeds 44 notices straight into the local store as read, so they add to the notice list
        // but not to any unread count.
        for (int i = 1; i <= 44; i++) {
            MQTMessage m = new MQTMessage();
            m.setConversationId("101");
            m.setFrom("101");
            m.setTo(a.getUid());
            m.setChatType(MQCons.CHAT_NOTICE);
            m.setType(MQCons.MSG_TYPE_NOTICE);
            m.setDirect(MQCons.MSG_DIRECT_REC);
            m.setStatus(MQCons.STATUS_SUCCESS);
            m.setRead(true);
            m.setBody("{\"text\":\"旧通知" + i + "\",\"announcementTitle\":\"旧通知" + i + "\",\"announcementContent\":\"内容\"}");
            // Integer division pairs the times: i = 1 gets start, i = 2 and 3 get start + 1 min, i
            // = 6 and 7 both get start + 3 min, and i = 44 gets start + 22 min.
            m.setMsgTime(start + i / 2 * 60 * 1000);
            MQClient.getInstance().chatManager().saveMessage(m);
        }

        MessageActivity messages = AppRun.start(MessageActivity.class);
        MessageFragment fragment = (MessageFragment) messages.getSupportFragmentManager().findFragmentById(R.id.message_fragment);
        RecyclerView conversations = fragment.mBinding.recyclerView;
        // Before anything arrives, the list holds two fixed rows. Later checks read row 0 as
        // notices and row 1 as post comments.
        AppRun.waitUntil("the system rows", 3000, () -> conversations.getAdapter().getItemCount() == 2);

        // an official notice, sent to every user on the notice topic
        long stamp = servers.state().now();
        // Row 0 shows the notice's title. Unread is 1 because the seeded notices were stored as
        // read.
        servers.broker().publish("muatest/self/notice", String.format(OFFICIAL, "n1", stamp, "停机维护"), 2);
        AppRun.waitUntil("the notice", 5000, () -> "停机维护".equals(text(row(conversations, 0), R.id.content_tv)));
        assertEquals("1", text(row(conversations, 0), R.id.unread_tv));
        // the same notice delivered again is not stored again; a new one is
        servers.broker().publish("muatest/self/notice", String.format(OFFICIAL, "n1", stamp, "停机维护"), 2);
        // n1 again, then n3 with the timestamp plus one. Unread reaching 2 and not 3 shows the
        // repeated id was dropped.
        servers.broker().publish("muatest/self/notice", String.format(OFFICIAL, "n3", stamp + 1, "维护结束"), 2);
        AppRun.waitUntil("the new notice", 5000, () -> "维护结束".equals(text(row(conversations, 0), R.id.content_tv)));
        assertEquals("2", text(row(conversations, 0), R.id.unread_tv));
        row(conversations, 0).performClick();
        NoticeActivity notices = follow(NoticeActivity.class);
        RecyclerView noticeList = notices.mBinding.recyclerView;
        // The first page holds the newest 40 of 46 notices (44 seeded plus n1 and n3). That leaves
        // out seeded i = 1 to 6, so rows 0 to 37 are i = 7 to 44, row 38 is n1 and row 39 is n3.
        AppRun.waitUntil("the newest page", 3000, () -> noticeList.getAdapter().getItemCount() == 40);
        // Seeded i = 6 and 7 share start + 3 min, so the page cut falls between two notices with
        // one timestamp.
        assertEquals("旧通知7", text(row(noticeList, 0), R.id.notice_title_tv));
        assertEquals("旧通知8", text(row(noticeList, 1), R.id.notice_title_tv));
        assertEquals("停机维护", text(row(noticeList, 38), R.id.notice_title_tv));
        View notice = row(noticeList, 39);
        assertEquals("维护结束", text(notice, R.id.notice_title_tv));
        assertEquals("今晚22点停机维护一小时", text(notice, R.id.notice_content_tv));
        assertEquals(0, MQClient.getInstance().chatManager().getUnreadMsgsCount());
        // pulling down puts the older notices on top, then there are no more
        ImTestSupport.pull(notices.mBinding.refreshLayout);
        // The older page adds exactly the six left out. A total of 46 with i = 1 on top means the
        // split timestamp lost nothing and repeated nothing.
        AppRun.waitUntil("the older page", 3000, () -> noticeList.getAdapter().getItemCount() == 44 + 2);
        assertFalse(notices.mBinding.refreshLayout.isRefreshing());
        assertEquals("旧通知1", text(row(noticeList, 0), R.id.notice_title_tv));
        ImTestSupport.pull(notices.mBinding.refreshLayout);
        AppRun.idle();
        // With every stored notice shown, a second pull finds nothing older. It shows a toast and
        // still stops the refresh indicator.
        assertEquals("没有更多消息了", ShadowToast.getTextOfLatestToast());
        assertFalse(notices.mBinding.refreshLayout.isRefreshing());
        notices.finish();

        // B comments on A's post: the server tells A in the conversation "102"
        UserUtils.saveUser(b);
        // B was saved as the current user just before this call, so the comment is made as B. A is
        // saved back before the UI checks.
        api.getDynamicAddReply(postId, "1", "好美的晚霞", "", "").toBlocking().first();
        UserUtils.saveUser(a);
        AppRun.waitUntil("the comment", 5000, () -> "好美的晚霞".equals(text(row(conversations, 1), R.id.content_tv)));
        assertEquals("动态评论", text(row(conversations, 1), R.id.name_tv));
        assertEquals("1", text(row(conversations, 1), R.id.unread_tv));
        row(conversations, 1).performClick();
        DynamicMsgActivity comments = follow(DynamicMsgActivity.class);
        AppRun.waitUntil("the comment row", 3000, () -> comments.mBinding.recyclerView.getAdapter().getItemCount() == 1);
        View comment = row(comments.mBinding.recyclerView, 0);
        assertEquals(b.getNickname(), text(comment, R.id.dyn_name_tv));
        assertEquals("好美的晚霞", text(comment, R.id.dyn_content_tv));
        assertEquals(0, MQClient.getInstance().chatManager().getUnreadMsgsCount());

        // a tap opens the post at its comments
        comment.performClick();
        DynamicDetailsActivity detail = follow(DynamicDetailsActivity.class);
        // The post arrives by id in the extra named ID, matching the id read from A's list at the
        // start.
        assertEquals(postId, detail.getIntent().getStringExtra("ID"));
        RecyclerView post = detail.mBinding.aRecyclerView;
        AppRun.waitUntil("the post", 5000, () -> post.getChildCount() > 0
                && "今天的晚霞".equals(text(post.getChildAt(0), R.id.content_tv)));
    }

    @Test
    public void noticeInTheSameSecondAsAChatMessageIsKept() throws Exception {
        User b = AppRun.loginThroughApi("8613900001124");
        User a = AppRun.loginThroughApi("8613900001123");
        ImTestSupport.startSession(a);
        MessageActivity messages = AppRun.start(MessageActivity.class);
        MessageFragment fragment = (MessageFragment) messages.getSupportFragmentManager().findFragmentById(R.id.message_fragment);
        RecyclerView conversations = fragment.mBinding.recyclerView;
        AppRun.waitUntil("the system rows", 3000, () -> conversations.getAdapter().getItemCount() == 2);

        // B's message and an official notice, stamped by the server in the same second
        long stamp = servers.state().now();
        // A one-to-one chat message from B to A, with the same server timestamp as the notice
        // below but a different message id.
        String chat = "{\"messageId\":\"m1\",\"senderUserId\":\"%s\",\"receiverUserId\":\"%s\",\"serverTimestamp\":%d,\"messageType\":0,"
                + "\"contentType\":0,\"content\":{\"text\":\"晚上好\"},\"sender\":{\"userId\":\"%s\",\"userName\":\"%s\"}}";
        servers.broker().publish(MqttBroker.p2pTopic(a.getUid()), String.format(chat, b.getUid(), a.getUid(), stamp, b.getUid(), b.getNickname()), 2);
        AppRun.waitUntil("B's conversation", 5000, () -> conversations.getAdapter().getItemCount() == 3);
        // Sent after the chat message is stored. The notice must still be kept and counted, even
        // though a message with the same timestamp already exists.
        servers.broker().publish("muatest/self/notice", String.format(OFFICIAL, "n1", stamp, "停机维护"), 2);
        AppRun.waitUntil("the notice", 5000, () -> "停机维护".equals(text(row(conversations, 0), R.id.content_tv)));
        assertEquals("1", text(row(conversations, 0), R.id.unread_tv));
    }
}
