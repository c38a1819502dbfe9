/*
 * Fills each conversation row from two sources: the conversation itself, which gives its last
 * message and unread count, and the user profile that MQClient's user manager holds under the
 * conversation id. getSummary picks the row's summary text from the runtime class of the last
 * message's body. isSystemConversation lets callers tell the two fixed conversations apart from
 * chats with users.
 */
package com.dornebex.mua.app.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.databinding.ItemConversationBinding;
import com.dornebex.mua.app.im.utils.DateUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtDynBody;
import com.dornebex.mua.mqtt.msg.mode.MqtMsgBody;
import com.dornebex.mua.mqtt.msg.mode.MqtNoticeBody;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;

import java.util.Date;

/**
 * Conversation rows: the partner's avatar and name (the id when no profile is stored), the last
 * message with its time, and the count of unread received messages.
 */
public class ConversationAdapter extends BaseBindingAdapter<MQConversation, ItemConversationBinding> {

    /**
     * The fixed conversations of the official notices and of the comments on the user's posts.
     */
    private static final String ID_NOTICE = "101";
    private static final String ID_DYNAMIC = "102";

    public ConversationAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_conversation;
    }

    @Override
    protected void bind(BindingViewHolder<ItemConversationBinding> holder, MQConversation conversation) {
        ItemConversationBinding binding = holder.binding;
        String conversationId = conversation.conversationId();
        MqtUser user = MQClient.getInstance().userManager().getUser(conversationId);
        // The id is used both when no profile is stored and when the stored name is empty, so a
        // profile without a name still shows the id.
        String name = user != null && !TextUtils.isEmpty(user.getUserName()) ? user.getUserName() : conversationId;
        binding.nameTv.setText(name);
        // Both drawable arguments are the same avatar placeholder; with no profile an empty
        // address is passed instead of a URL.
        GlideUtils.circleImage(binding.avatarIv, user != null ? user.getUserAvatar() : "",
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        MQMessage lastMessage = conversation.getLastMessage();
        // Rows are reused, so a conversation with no last message must clear the text and time
        // left by whichever conversation was bound to this row before.
        if (lastMessage != null) {
            binding.contentTv.setText(getSummary(lastMessage.getMsgBody()));
            binding.timeTv.setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
        } else {
            binding.contentTv.setText("");
            binding.timeTv.setText("");
        }
        long unread = conversation.getUnreadMsgCount();
        // The badge caps at two digits: 150 unread shows 99+, 7 shows 7, and 0 hides the badge on
        // the next line.
        binding.unreadTv.setText(unread > 99 ? "99+" : String.valueOf(unread));
        binding.unreadTv.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A notice shows its title, a comment its text, the others their text (the emoji name or
     * "[语音]" for those).
     */
    private String getSummary(MqtMsgBody body) {
        // A notice with an empty title does not return here and goes on to the later checks; a
        // null body, or a body of none of the three classes, yields the empty string.
        if (body instanceof MqtNoticeBody && !TextUtils.isEmpty(((MqtNoticeBody) body).getAnnouncementTitle())) {
            return ((MqtNoticeBody) body).getAnnouncementTitle();
        }
        if (body instanceof MqtTxtBody) {
            return ((MqtTxtBody) body).getText();
        }
        if (body instanceof MqtDynBody) {
            return ((MqtDynBody) body).getContent();
        }
        return "";
    }

    /**
     * A null conversation yields false; otherwise the id is matched against the two fixed ids with
     * TextUtils.equals, which also takes a null id without throwing.
     */
    public boolean isSystemConversation(MQConversation conversation) {
        return conversation != null && (TextUtils.equals(conversation.conversationId(), ID_NOTICE)
                || TextUtils.equals(conversation.conversationId(), ID_DYNAMIC));
    }
}
