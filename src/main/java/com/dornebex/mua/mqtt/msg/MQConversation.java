/*
 * Wraps one stored conversation record and answers questions about its messages by querying
 * MessageDb, always filtering on the record's conversation id. Each call builds a fresh query, so
 * results reflect the database at that moment and nothing is cached here. Reads and writes of rows
 * go through MQTMessage, and results are handed out as MQMessage wrappers. The synchronized
 * methods lock on this wrapper object, and newInstance makes a new wrapper on every call.
 */
package com.dornebex.mua.mqtt.msg;

import com.dornebex.mua.lib.mqtt.MQTMessageDao;
import com.dornebex.mua.mqtt.db.MessageDb;
import com.dornebex.mua.mqtt.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class MQConversation {

    /**
     * Source of the conversation id and chat type code; every query method reads it through
     * conversationId().
     */
    private MQTConversation mConversation;

    private MQConversation(MQTConversation conversation) {
        mConversation = conversation;
    }

    public static MQConversation newInstance(MQTConversation conversation) {
        return new MQConversation(conversation);
    }

    public void clear() {

    }

    /**
     * Deletes the rows straight in the database, so MQMessage wrappers already handed out keep
     * their in-memory MQTMessage objects.
     */
    public synchronized void clearAllMessages() {
        // where(conversationId == ...).buildDelete().execute
        MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId())).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public String conversationId() {
        return mConversation.getConversationId();
    }

    /**
     * Returns null, not an empty list, when the conversation has no rows; null entries are
     * skipped, and no ordering is requested.
     */
    public List<MQMessage> getAllMessages() {
        List<MQTMessage> list = MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId())).list();
        if (!CollectionUtils.isEmpty(list)) {
            List<MQMessage> list1 = new ArrayList<>();
            for (MQTMessage message : list) {
                if (message != null) {
                    list1.add(MQMessage.newInstance(message));
                }
            }
            return list1;
        }
        return null;
    }

    public synchronized long getAllMsgCount() {
        return MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId())).count();
    }

    /**
     * Any code other than the room or notice constants, including unknown ones, falls back to
     * Chat.
     */
    public MQConversationType getChatType() {
        int chatType = mConversation.getChatType();
        if (chatType == MQCons.CHAT_ROOM) {
            return MQConversationType.ChatRoom;
        }else if(chatType == MQCons.CHAT_NOTICE){
            return MQConversationType.Notice;
        }
        return MQConversationType.Chat;
    }

    public MQTConversation getConversation() {
        return mConversation;
    }

    /**
     * Ties on MsgTime are broken by the larger Id; limit(1) lets unique() return the single newest
     * row, or null when there are none.
     */
    public synchronized MQMessage getLastMessage() {
        // ordered by message time, limited to a single result
        MQTMessage message = MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId())).orderDesc(MQTMessageDao.Properties
                .MsgTime, MQTMessageDao.Properties.Id).limit(1).unique();
        if (message != null) {
            return MQMessage.newInstance(message);
        }
        return null;
    }

    /**
     * Returns the zero-based index of the last page, matching loadMoreMsg's page argument: with
     * pagesize 10, 25 rows give 2 (25/10=2, remainder 5), 20 rows give 2-1=1, 5 rows and 0 rows
     * give 0; a pagesize of 0 throws ArithmeticException.
     */
    public synchronized long getPages(int pagesize) {
        long mMsgCount = MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId())).count();
        long pageCount = mMsgCount / pagesize;
        if (pageCount > 0 && mMsgCount % pagesize == 0) {
            pageCount -= 1;
        }
        return pageCount;
    }

    public synchronized long getUnreadMsgCount() {
        // received (direct == 2) and not yet read
        return MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId()))
                .where(MQTMessageDao.Properties.Direct.eq(MQCons.MSG_DIRECT_REC))
                .where(MQTMessageDao.Properties.Read.eq(false)).count();
    }

    /**
     * Page 0 holds the pageSize rows with the highest Id; page 2 with size 20 skips 40 rows. Past
     * the end the list is empty and null is returned.
     */
    public synchronized List<MQMessage> loadMoreMsg(int page, int pageSize) {
        // ordered by id, offset page * pageSize, limit pageSize
        List<MQTMessage> list = MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId())).orderDesc(MQTMessageDao.Properties
                .Id).offset(page * pageSize).limit(pageSize).list();
        if (!CollectionUtils.isEmpty(list)) {
            List<MQMessage> mqMessages = new ArrayList<>();
            for (MQTMessage msg : list) {
                mqMessages.add(MQMessage.newInstance(msg));
            }
            return mqMessages;
        }
        return null;
    }

    /**
     * Loads every row of the conversation, already-read ones too, and writes them back in one
     * updateList call.
     */
    public synchronized void markAllMessagesAsRead() {
        List<MQTMessage> list = MessageDb.getInstance().queryBuilder().where(MQTMessageDao.Properties
                .ConversationId.eq(conversationId())).list();
        if (!CollectionUtils.isEmpty(list)) {
            for (MQTMessage msg : list) {
                msg.setRead(true);
            }
            MessageDb.getInstance().updateList(list);
        }
    }

    /**
     * Looks the row up by its Long database id, not by msgId.
     */
    public synchronized void markMessageAsRead(long id) {

        MQTMessage message = MessageDb.getInstance().get(id);
        if (message != null) {
            message.setRead(true);
        }
        MessageDb.getInstance().update(message);
    }

    /**
     * Returns whatever MessageDb.delete reports for the row found by database id.
     */
    public synchronized boolean removeMessage(long id) {

        MQTMessage message = MessageDb.getInstance().get(id);
        return MessageDb.getInstance().delete(message);
    }

    public enum MQConversationType {
        Chat, ChatRoom,Notice,
    }
}
