/*
 * Plain data row for one conversation: a nullable Long database id, the string conversation id
 * that MQConversation filters message rows on, and an int chat type code that MQConversation maps
 * to Chat, ChatRoom or Notice. Setters and getters only copy fields.
 */
package com.dornebex.mua.mqtt.msg;

public class MQTConversation {

    private Long id;
    private String conversationId;
    private int chatType;
    public MQTConversation() {
    }
    public MQTConversation(Long id, String conversationId, int chatType) {
        this.id = id;
        this.conversationId = conversationId;
        this.chatType = chatType;
    }

    public int getChatType() {
        return this.chatType;
    }

    public String getConversationId() {
        return this.conversationId;
    }

    public Long getId() {
        return this.id;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
