/*
 * Connects the MQTT transport to the local message and conversation tables. Incoming payloads are
 * parsed from JSON and checked for duplicates. Single-chat and notice messages are turned into
 * stored MQTMessage records, then every registered listener gets the stored record and the raw
 * message. Outgoing messages go through an IMqMessageSender, whose status callbacks store each
 * message again with its new state. mConversationIds caches conversation ids known to have a row,
 * so saveMessage queries the conversation table once per id.
 */
package com.dornebex.mua.mqtt.msg;

import android.text.TextUtils;
import android.util.Log;

import com.dornebex.mua.lib.mqtt.MQTConversationDao;
import com.dornebex.mua.lib.mqtt.MQTMessageDao;
import com.dornebex.mua.mqtt.PrivateChatContrller;
import com.dornebex.mua.mqtt.db.ConversationDb;
import com.dornebex.mua.mqtt.db.MessageDb;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.mqtt.msg.sender.IMqMessageSender;
import com.dornebex.mua.mqtt.msg.sender.MqMessageSendCallback;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MQChatManager {

    private static final String TAG = "MQChatManager";


    private IMqMessageSender mMqMessageSender;

    /**
     * The sender's send, success and error events come back through mMessageSendCallback; setting
     * a null sender only clears the field.
     */
    public void setMqMessageSender(IMqMessageSender sender) {
        mMqMessageSender = sender;
        if (mMqMessageSender != null)
            mMqMessageSender.setMqMessageSendCallback(mMessageSendCallback);
    }

    /**
     * Detaches the callback from the current sender only.
     */
    private void unregisterMessageListener() {
        if (mMqMessageSender != null) {
            mMqMessageSender.setMqMessageSendCallback(null);
        }
    }

    /**
     * Each stage sets a status and saves the same message with insertOrReplace, so one row moves
     * from in progress to success or failure; saveMessage ignores types other than single chat and
     * notice.
     */
    private MqMessageSendCallback mMessageSendCallback = new MqMessageSendCallback() {
        @Override
        public void onSend(MQTMessage message) {
            message.setStatus(MQCons.STATUS_INPROGRESS);
            saveMessage(message);
        }

        @Override
        public void onSuccess(MQTMessage message) {
            message.setStatus(MQCons.STATUS_SUCCESS);
            saveMessage(message);
        }

        @Override
        public void onError(String error, MQTMessage message) {
            message.setStatus(MQCons.STATUS_FAIL);
            saveMessage(message);
        }
    };

    /**
     * Holds ids whose conversation row is known to exist. saveMessage and deleteConversation use
     * it under this object's lock.
     */
    private List<String> mConversationIds = new ArrayList<>();
    /**
     * Used as a set, with the value always 0; adding a listener twice keeps one entry, and
     * iteration tolerates concurrent add or remove.
     */
    private ConcurrentHashMap<MQMessageListener, Integer> mMsgListeners = new ConcurrentHashMap<>();

    public void addMessageListener(MQMessageListener listener) {
        mMsgListeners.put(listener, 0);
    }

    /**
     * Empties the id cache and listener set and stops sender callbacks; the MQTT callback stays
     * installed on the controller.
     */
    public void clear() {
        mConversationIds.clear();
        mMsgListeners.clear();
        unregisterMessageListener();
    }


    /**
     * Removes the id from the cache first, so a later saveMessage checks the table again. Then it
     * deletes the user with that id and the conversation's messages, and returns the row delete's
     * result. It returns false when the conversation is absent or a step throws.
     */
    public synchronized boolean deleteConversation(String conversationId) {
        try {
            mConversationIds.remove(conversationId);
            MQConversation conversation = getConversation(conversationId);
            if (conversation != null) {
                MQClient.getInstance().userManager().deleteUser(conversation.conversationId());
                conversation.clearAllMessages();
                return ConversationDb.getInstance()
                        .delete(conversation.getConversation());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null, not an empty list, when there are no rows; null rows are skipped.
     */
    public List<MQConversation> getAllConversations() {
        List<MQTConversation> conversations = ConversationDb.getInstance().loadAll();
        if (!CollectionUtils.isEmpty(conversations)) {
            List<MQConversation> conversationList = new ArrayList<>();
            for (MQTConversation conversation : conversations) {
                if (conversation != null) {
                    conversationList.add(MQConversation.newInstance(conversation));
                }
            }
            return conversationList;
        }
        return null;
    }

    /**
     * greenDAO's unique() returns null for no match and throws DaoException if more than one row
     * has this id.
     */
    public synchronized MQConversation getConversation(String conversationId) {
        MQTConversation conversation = ConversationDb.getInstance().queryBuilder()
                .where(MQTConversationDao.Properties.ConversationId
                        .eq(conversationId)).unique();
        if (conversation != null) {
            return MQConversation.newInstance(conversation);
        }
        return null;
    }


    /**
     * Creates and stores a conversation of the given type when none exists; the new object is
     * returned even if insertOrReplace reported false.
     */
    public synchronized MQConversation getConversation(String conversationId, int chatType) {
        MQTConversation conversation = ConversationDb.getInstance().queryBuilder()
                .where(MQTConversationDao.Properties.ConversationId
                        .eq(conversationId)).unique();
        if (conversation == null) {
            conversation = new MQTConversation();
            conversation.setChatType(chatType);
            conversation.setConversationId(conversationId);
            ConversationDb.getInstance().insertOrReplace(conversation);
        }
        return MQConversation.newInstance(conversation);
    }

    /**
     * Counts received messages whose Read flag is false; any exception yields 0.
     */
    public synchronized long getUnreadMsgsCount() {
        long unreadCount = 0;
        try {
            unreadCount = MessageDb.getInstance().queryBuilder()
                    .where(MQTMessageDao.Properties.Read.eq(false))
                    .where(MQTMessageDao.Properties.Direct.eq(MQCons.MSG_DIRECT_REC))
                    .count();
        } catch (Exception e) {

        }
        return unreadCount;
    }

    /**
     * Installed on the controller by registerMessageListener; connection loss is ignored here.
     */
    private MqttCallback mMqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable throwable) {
        }

        // Single chats match on message id, notices on server timestamp among stored notices; other
        // types, single chats with no id and notices with no timestamp are never duplicates.
        boolean messageDuplicate(MqtMessage mqMessage) {
            List<MQTMessage> messages = null;
            int msgType = mqMessage.getMessageType();
            if (msgType == MQCons.CHAT_SINGLE
                    && !TextUtils.isEmpty(mqMessage.getMessageId())) {
                messages = MessageDb.getInstance().queryBuilder()
                        .where(MQTMessageDao.Properties.MsgId
                                .eq(mqMessage.getMessageId()))
                        .list();
            } else if (msgType == MQCons.CHAT_NOTICE && mqMessage.getServerTimestamp() > 0) {
                messages = MessageDb.getInstance().queryBuilder()
                        .where(MQTMessageDao.Properties.ServerTimestamp
                                .eq(mqMessage.getServerTimestamp()))
                        .where(MQTMessageDao.Properties.ChatType.eq(MQCons.CHAT_NOTICE))
                        .list();
            }
            return !CollectionUtils.isEmpty(messages);
        }

        @Override
        public void messageArrived(String s, MqttMessage mqttMessage) throws Exception {


            // The payload bytes are decoded with the platform default charset.
            String msg = new String(mqttMessage.getPayload());
            Log.d("MQChatManager", "messageArrived: " + msg);
            try {
                MqtMessage mqMessage =
                        JsonConverter.fromJson(msg, MqtMessage.class);
                // Unparseable or duplicate messages are dropped before any listener is told.
                if (mqMessage == null || messageDuplicate(mqMessage)) {
                    return;
                }
                // Stays null for other types such as CHAT_ROOM, so those reach listeners only as
                // the raw MqtMessage and are not stored.
                MQTMessage imMessage = null;
                if (mqMessage.getMessageType() == MQCons.CHAT_SINGLE
                        || mqMessage.getMessageType() == MQCons.CHAT_NOTICE) {
                    MqtUser senderUser = mqMessage.getSender();
                    if (mqMessage.getMessageType() == MQCons.CHAT_NOTICE) {
                        // Notices get the current user as receiver and a fixed sender id, which
                        // the conversation id below then takes.
                        mqMessage.setReceiverUserId(MQClient.getInstance().getCurrentUser());
                        mqMessage.setSenderUserId("101");
                    }
                    imMessage = new MQTMessage();
                    imMessage.setFrom(mqMessage.getSenderUserId());
                    imMessage.setTo(mqMessage.getReceiverUserId());
                    // The conversation is keyed by the sender id, so all messages from one sender
                    // fall into one conversation.
                    imMessage.setConversationId(mqMessage.getSenderUserId());
                    imMessage.setDirect(MQCons.MSG_DIRECT_REC);
                    imMessage.setStatus(MQCons.STATUS_SUCCESS);
                    imMessage.setChatType(mqMessage.getMessageType());
                    imMessage.setType(mqMessage.getContentType());
                    imMessage.setMsgId(mqMessage.getMessageId());
                    imMessage.setServerTimestamp(mqMessage.getServerTimestamp());
                    // The server timestamp is treated as seconds: 1500 becomes a message time of
                    // 1500000 ms; without one, local time is used.
                    if (mqMessage.getServerTimestamp() > 0) {
                        imMessage.setMsgTime(mqMessage.getServerTimestamp() * 1000);
                    } else {
                        imMessage.setMsgTime(System.currentTimeMillis());
                    }
                    // The raw JSON is parsed again to keep "content" as JSON text, so a string
                    // value keeps its quotes. A missing "content" throws here, so the message is
                    // neither stored nor passed to listeners.
                    String content = new JsonParser().parse(msg).getAsJsonObject().get("content").toString();
                    imMessage.setBody(content);

                    // The sender is saved before the message, so its user record exists when
                    // listeners are called.
                    MQClient.getInstance().userManager().saveUser(senderUser);
                    saveMessage(imMessage);
                }
                // For each listener the stored record comes first when there is one, then the raw
                // message, through two overloads.
                Iterator<MQMessageListener> messageListeners = mMsgListeners.keySet().iterator();
                while (messageListeners.hasNext()) {
                    MQMessageListener listener = messageListeners.next();
                    if (imMessage != null)
                        listener.onMessageReceived(imMessage);
                    listener.onMessageReceived(mqMessage);
                }
            } catch (Exception e) {
                // Exceptions are logged and swallowed, so none leaves messageArrived.
                e.printStackTrace();
            }

        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
            Iterator<MQMessageListener> messageListeners = mMsgListeners.keySet().iterator();
            while (messageListeners.hasNext()) {
                MQMessageListener listener = messageListeners.next();
                listener.deliveryComplete(iMqttDeliveryToken);
            }
        }
    };

    /**
     * Installs the MQTT callback on the chat controller; MQClient.login calls this before
     * connecting.
     */
    public void registerMessageListener() {
        PrivateChatContrller.getInstance().setMqttCallback(mMqttCallback);
    }

    public void removeMessageListener(MQMessageListener listener) {
        mMsgListeners.remove(listener);
    }

    /**
     * For an existing id only the chat type is copied onto the stored row; other fields of the
     * argument are not written.
     */
    public void saveConversation(MQTConversation imConversation) {
        if (imConversation == null) {
            return;
        }
        MQTConversation conversation = ConversationDb.getInstance().queryBuilder()
                .where(MQTConversationDao.Properties.ConversationId
                        .eq(imConversation.getConversationId())).unique();
        if (conversation == null) {
            ConversationDb.getInstance().insertOrReplace(imConversation);
        } else {
            conversation.setChatType(imConversation.getChatType());
            ConversationDb.getInstance().update(conversation);
        }
    }

    /**
     * Stores the message, then ensures its conversation row exists. With an empty cache, the first
     * message from "u1" queries the table, inserts the row if needed and caches "u1", and later
     * ones skip the query. The id is cached only if the insert succeeded, so a failed insert is
     * retried on the next message. A null message throws.
     */
    public synchronized void saveMessage(MQTMessage message) {
        if (message.getChatType() != MQCons.CHAT_SINGLE
                && message.getChatType() != MQCons.CHAT_NOTICE) {
            return;
        }
        MessageDb.getInstance().insertOrReplace(message);
        String conversationId = message.getConversationId();
        if (!mConversationIds.contains(conversationId)) {
            MQTConversation conversation = ConversationDb.getInstance().queryBuilder()
                    .where(MQTConversationDao.Properties.ConversationId
                            .eq(conversationId)).unique();
            if (conversation == null) {
                conversation = new MQTConversation();
                conversation.setChatType(message.getChatType());
                conversation.setConversationId(conversationId);
                if (ConversationDb.getInstance().insertOrReplace(conversation)) {
                    mConversationIds.add(conversationId);
                }
            } else {
                mConversationIds.add(conversationId);
            }

        }
    }

    /**
     * Returns null when no sender is set or the event is null; otherwise the sender's result.
     */
    public MQMessage sendMessage(MqtMessage sendMessageEvent) {
        if (mMqMessageSender != null && sendMessageEvent != null)
            return mMqMessageSender.sendMessage(sendMessageEvent);
        return null;
    }

    /**
     * Runs under the same lock as saveMessage, so the two never interleave.
     */
    public synchronized void updateMessage(MQTMessage message) {
        MessageDb.getInstance().update(message);
    }
}
