/*
 * Checks MQChatManager's local message store under Robolectric. Single-chat messages are saved
 * into the sender's conversation, paged newest first and counted as unread; chat-room messages are
 * not stored. Before each test MQClient is initialised with the Robolectric application and the
 * current user is set to "1001"; logout follows each test.
 */
package com.dornebex.mua.mqtt.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.dornebex.mua.mqtt.db.MQSPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MQChatManagerTest {

    @Before
    public void setUp() {
        MQClient.getInstance().init(RuntimeEnvironment.getApplication());
        MQSPreferences.getInstance().setCurrentUserName("1001");
    }

    @After
    public void tearDown() {
        MQClient.getInstance().logout();
    }

    /**
     * Builds a received single-chat message from "2002" to "1001" in conversation "2002". The body
     * is a JSON string literal, which is why it keeps its quotes.
     */
    private static MQTMessage message(String body, long time) {
        MQTMessage message = new MQTMessage();
        message.setConversationId("2002");
        message.setChatType(MQCons.CHAT_SINGLE);
        message.setDirect(MQCons.MSG_DIRECT_REC);
        message.setFrom("2002");
        message.setTo("1001");
        message.setBody(body);
        message.setMsgTime(time);
        return message;
    }

    @Test
    public void savedMessagesComeBackNewestFirstWithTheirConversation() {
        MQChatManager chat = MQClient.getInstance().chatManager();
        chat.saveMessage(message("\"first\"", 1000));
        chat.saveMessage(message("\"second\"", 2000));

        MQConversation conversation = chat.getConversation("2002");
        // Page 0 with size 10 holds both messages. Asking for page 1 gives null rather than an
        // empty list.
        List<MQMessage> page = conversation.loadMoreMsg(0, 10);
        assertEquals(2, page.size());
        assertEquals("\"second\"", page.get(0).getMessage().getBody());
        assertEquals("\"first\"", page.get(1).getMessage().getBody());
        assertEquals("\"second\"", conversation.getLastMessage().getMessage().getBody());
        assertEquals(2, conversation.getUnreadMsgCount());
        assertEquals(2, chat.getUnreadMsgsCount());
        assertNull(conversation.loadMoreMsg(1, 10));
        // one more in the same second is the last one
        chat.saveMessage(message("\"third\"", 2000));
        assertEquals("\"third\"", conversation.getLastMessage().getMessage().getBody());
    }

    @Test
    public void chatRoomMessagesAreNotStored() {
        MQChatManager chat = MQClient.getInstance().chatManager();
        MQTMessage roomMessage = message("\"room\"", 3000);
        roomMessage.setChatType(MQCons.CHAT_ROOM);
        chat.saveMessage(roomMessage);
        // A room message creates no conversation at all, so the lookup returns null rather than an
        // empty conversation.
        assertNull(chat.getConversation("2002"));
    }
}
