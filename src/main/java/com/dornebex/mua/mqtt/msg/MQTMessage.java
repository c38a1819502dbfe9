/*
 * Plain data row for one stored message; MQMessage and MQConversation read its int codes and
 * compare them with MQCons constants. The all-arguments constructor takes values in field order.
 */
package com.dornebex.mua.mqtt.msg;

public class MQTMessage {
    /**
     * Database key, null until stored; markMessageAsRead, removeMessage and loadMoreMsg's ordering
     * use it, not msgId.
     */
    private Long id;
    private String conversationId;
    /**
     * Compared with the single, room and notice chat codes.
     */
    private int chatType;
    /**
     * Content code that selects the JSON class in MQMessage.getMsgBody.
     */
    private int type;
    /**
     * JSON text of the typed body, parsed on each getMsgBody call.
     */
    private String body;
    /**
     * Unread counts include only received rows whose flag is false.
     */
    private boolean read;
    /**
     * Sorts rows for getLastMessage, with the id breaking ties.
     */
    private long msgTime;
    private long serverTimestamp;
    private String to;
    private String from;
    /**
     * Compared with the send and receive direction codes; only the send code reads as SEND.
     */
    private int direct;
    /**
     * Status code; unknown values read as SUCCESS in MQMessage.
     */
    private int status;
    private String msgId;

    public MQTMessage() {
    }

    public MQTMessage(Long id, String conversationId, int chatType, int type, String body, boolean read,
                      long msgTime, long serverTimestamp, String to, String from, int direct, int status, String msgId) {
        this.id = id;
        this.conversationId = conversationId;
        this.chatType = chatType;
        this.type = type;
        this.body = body;
        this.read = read;
        this.msgTime = msgTime;
        this.serverTimestamp = serverTimestamp;
        this.to = to;
        this.from = from;
        this.direct = direct;
        this.status = status;
        this.msgId = msgId;
    }

    public String getBody() {
        return this.body;
    }

    public int getChatType() {
        return this.chatType;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public int getDirect() {
        return this.direct;
    }

    public String getFrom() {
        return this.from;
    }

    public Long getId() {
        return this.id;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public long getMsgTime() {
        return this.msgTime;
    }

    public boolean getRead() {
        return this.read;
    }

    public long getServerTimestamp() {
        return this.serverTimestamp;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTo() {
        return this.to;
    }

    public int getType() {
        return this.type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(int type) {
        this.type = type;
    }
}
