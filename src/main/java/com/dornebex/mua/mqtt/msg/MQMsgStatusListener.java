/*
 * Callbacks reporting a message's send outcome: success, failure with reason, progress.
 */
package com.dornebex.mua.mqtt.msg;

public interface MQMsgStatusListener {

    void onSuccess();

    void onFailure(String reason);

    void onProgress();
}
