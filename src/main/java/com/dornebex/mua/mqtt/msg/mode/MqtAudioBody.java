/*
 * Carries a voice message's payload: it extends the text body, so it also holds text and an int
 * message id, and adds a duration, a local path and a URL, each stored and returned unchanged by
 * plain accessors.
 */
package com.dornebex.mua.mqtt.msg.mode;

/**
 * 消息的实体
 */

public class MqtAudioBody extends MqtTxtBody{
    private int voiceDuration;  //语音时长
    private String voicePath; //语音路径
    private String voiceURL;  //语音的Url

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public String getVoiceURL() {
        return voiceURL;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public void setVoicePath(String voicePath) {
        this.voicePath = voicePath;
    }

    public void setVoiceURL(String voiceURL) {
        this.voiceURL = voiceURL;
    }
}
