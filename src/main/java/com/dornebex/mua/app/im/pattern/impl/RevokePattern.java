package com.dornebex.mua.app.im.pattern.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.mqtt.msg.MQMessage;

/**
 * Draws a one-line "message recalled" notice in place of the normal row. It overrides getView
 * completely, so there is no avatar, timestamp, or click handling. The null from getChatView is
 * never used on this path.
 */
public class RevokePattern extends BaseChatPattern {


    @Override
    protected View getChatView(Context context, MQMessage msg) {
        return null;
    }

    @Override
    public View getView(Context context, MQMessage msg) {
        View convertView = View.inflate(context, R.layout.item_chat_revoke, null);
        TextView rowTv = convertView.findViewById(R.id.revoke_row_tv); // 撤销行
        // Your own messages get a fixed string; anyone else's has the sender id formatted into
        // msg_recall_by_user.
        rowTv.setText(msg.direct() == MQMessage.Direct.SEND ?
                context.getString(R.string.msg_recall_by_self) :
                String.format(context.getString(R.string.msg_recall_by_user), msg.getMessage().getFrom()));
        return convertView;
    }
}
