/*
 * Shows a text message by putting the MqtTxtBody text into the send or receive text layout.
 */
package com.dornebex.mua.app.im.pattern.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;

public class ChatTextPattern extends BaseChatPattern {

    @Override
    protected View getChatView(Context context, MQMessage msg) {
        View convertView = View.inflate(context,
                msg.direct() == MQMessage.Direct.SEND ? R.layout.item_chat_send_text : R.layout.item_chat_rece_text, null);
        TextView contentTv = convertView.findViewById(R.id.chat_text_tv); // 聊天文本框
        contentTv.setText(((MqtTxtBody) msg.getMsgBody()).getText());
        return convertView;
    }

}
