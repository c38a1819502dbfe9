/*
 * Shows a sticker message: it loads the face_image URL into an image view and keeps the avatar
 * vertically centred beside it.
 */
package com.dornebex.mua.app.im.pattern.impl;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtEmoJiBody;

public class ChatEmoJiPattern extends BaseChatPattern {

    @Override
    protected View getChatView(Context context, MQMessage msg) {
        View convertView = View.inflate(context,
                msg.direct() == MQMessage.Direct.SEND ? R.layout.item_chat_send_emoji : R.layout.item_chat_rece_emoji, null);
        ImageView emojiIv = convertView.findViewById(R.id.chat_emoji_iv); // emoji
        // Casts without checking, so this pattern must only get messages with an MqtEmoJiBody.
        MqtEmoJiBody emoJiBody = (MqtEmoJiBody) msg.getMsgBody();
        GlideUtils.loadImage(emojiIv, emoJiBody.getFace_image());
        return convertView;
    }

    @Override
    protected RelativeLayout.LayoutParams getAvatarLayoutParams() {
        RelativeLayout.LayoutParams avatarParams = super.getAvatarLayoutParams();
        // Puts back the centring that the base class removes, so the avatar lines up with the
        // middle of the emoji.
        avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
        return avatarParams;
    }
}
