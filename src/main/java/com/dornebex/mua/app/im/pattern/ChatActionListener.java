/*
 * Callbacks for actions on a chat message, most also passing its list position.
 */
package com.dornebex.mua.app.im.pattern;

import com.dornebex.mua.mqtt.msg.MQMessage;

public interface ChatActionListener {
    void onRevoke(int position,MQMessage msg);
    void onDelete(int position,MQMessage msg);
    void onResend(int position,MQMessage msg);
    void onForward(MQMessage msg);
}
