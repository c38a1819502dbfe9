/*
 * Adds a text string and an int message id to the empty body type; the audio, emoji and notice
 * bodies extend it.
 */
package com.dornebex.mua.mqtt.msg.mode;

/**
 * 消息的实体
 */
public class MqtTxtBody extends MqtMsgBody{
    private String text;  //消息的内容
    private int phpMsgId;

    public int getPhpMsgId() {
        return phpMsgId;
    }

    public String getText() {
        return text;
    }

    public void setPhpMsgId(int phpMsgId) {
        this.phpMsgId = phpMsgId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
