/*
 * Contract for message view builders: init with view type and message list, getView per message,
 * action callbacks.
 */
package com.dornebex.mua.app.im.pattern;

import android.content.Context;
import android.view.View;

import com.dornebex.mua.mqtt.msg.MQMessage;

import java.util.List;

public interface IChatPattern {
    void init(int viewType,List<MQMessage> mConversationList);

    View getView(Context context, MQMessage msg);

    void setChatActionListener(ChatActionListener actionListener);
}
