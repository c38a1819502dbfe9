/*
 * Micro-message that adds two timing values in seconds to those BaseMicroMsg holds.
 */
package com.dornebex.mua.stub.entity.socket;

import com.dornebex.mua.stub.entity.socket.receive.BaseMicroMsg;

public class CountDown extends BaseMicroMsg {

    /**语音说话时间:单位秒*/
    private String SpeechTime;

    /**
     * Returned as raw text, so the caller must parse it before any numeric use.
     */
    public String getSpeechTime() {
        return SpeechTime;
    }

    public void setSpeechTime(String speechTime) {
        SpeechTime = speechTime;
    }

    /**刷新间隔:单位秒*/
    private int Duration;

    public int getDuration() {
        return Duration;
    }

    public void setDuration(int duration) {
        Duration = duration;
    }
}
