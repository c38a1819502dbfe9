/*
 * Wraps one message: sender and receiver ids, a server timestamp, two integer type codes, an
 * optional sender profile and a generic content body. The type parameter T lets one envelope carry
 * any body class; the body classes in this package fit, though T is not bounded to them. All
 * fields are plain get/set pairs with no validation.
 */
package com.dornebex.mua.mqtt.msg.mode;

public class MqtMessage<T> {
    private String messageId;  //消息的ID
    private String senderUserId;  //发送者的ID
    private String receiverUserId;  //接收者的ID
    /**
     * A long that stays 0 if never set; its unit is not fixed here.
     */
    private long serverTimestamp;  //消息的时间戳
    private int messageType;  //消息的类型
    private MqtUser sender;   //消息的发送者实体
    private int contentType;  //内容的类型
    /**
     * T is erased at runtime, so code that rebuilds this object from text must be given the
     * concrete body type separately.
     */
    private T content;  //消息的内容

    public T getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getReceiverUserId() {
        return receiverUserId;
    }

    public MqtUser getSender() {
        return sender;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setReceiverUserId(String receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setSender(MqtUser sender) {
        this.sender = sender;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setServerTimestamp(long serverTimestamp) {
        this.serverTimestamp = serverTimestamp;
    }
}
