/*
 * Binds each comment message to its row and wires two taps: the row opens the commented post and
 * the avatar opens the commenter's profile. Every field is read through getDynBody and a
 * null-checked chain of body, msg, reply and forum, so a message without a post body shows only
 * its time and empty fields.
 */
package com.dornebex.mua.app.im.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.utils.DateUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtDynBody;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.utils.PageJumpUtils;

import java.util.Date;

/**
 * Rows of the comments on the user's posts: who commented (avatar, name), the comment, its time and
 * the post's picture. A tap opens the post at its comments, a tap on the avatar the commenter's
 * profile.
 */
public class DynamicMsgAdapter extends BaseQuickAdapter<MQMessage, BaseViewHolder> {

    public DynamicMsgAdapter() {
        super(R.layout.item_dynamic_msg);
        // Registered once in the constructor; the item is read again by position at tap time, and
        // a tap on a message without a post body does nothing.
        setOnItemClickListener((adapter, view, position) -> {
            MqtDynBody body = getDynBody(getItem(position));
            if (body != null) {
                PageJumpUtils.jumpToDynamicDetail(body.getForum_id(), true);
            }
        });
    }

    /**
     * Returns null for a null message or for any body that is not a post comment, so each caller
     * must check the result.
     */
    private static MqtDynBody getDynBody(MQMessage message) {
        return message != null && message.getMsgBody() instanceof MqtDynBody ? (MqtDynBody) message.getMsgBody() : null;
    }

    @Override
    protected void convert(BaseViewHolder helper, MQMessage item) {
        helper.setText(R.id.dyn_time_tv, DateUtils.getTimestampString(new Date(item.getMsgTime())));
        MqtDynBody body = getDynBody(item);
        MqtDynBody.MsgBean msg = body != null ? body.getMsg() : null;
        MqtDynBody.MsgBean.AddReplyBean reply = msg != null ? msg.getAddReply() : null;
        MqtDynBody.MsgBean.ForumBean forum = msg != null ? msg.getForum() : null;
        // The reply's own text wins over the body content: a reply_content of nice replaces it,
        // while a missing reply or an empty reply_content keeps the body content.
        String content = body != null ? body.getContent() : "";
        if (reply != null && !TextUtils.isEmpty(reply.reply_content)) {
            content = reply.reply_content;
        }
        helper.setText(R.id.dyn_name_tv, reply != null ? reply.reply_uid_nickname : "");
        helper.setText(R.id.dyn_content_tv, content);
        ImageView avatarIv = helper.getView(R.id.dyn_avatar_iv);
        GlideUtils.circleImage(avatarIv, reply != null ? reply.reply_uid_avatar : "",
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        // Set on every bind, replacing the listener a reused row had, so the tap targets this
        // row's reply; with no reply it does nothing.
        avatarIv.setOnClickListener(v -> {
            if (reply != null) {
                PageJumpUtils.jumpToProfile(reply.reply_uid);
            }
        });
        // An empty address is passed when the message has no post data.
        GlideUtils.loadImage(helper.getView(R.id.dyn_forum_iv), forum != null ? forum.forum_image : "");
    }
}
