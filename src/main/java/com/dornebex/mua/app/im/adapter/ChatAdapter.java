package com.dornebex.mua.app.im.adapter;

import android.view.ViewGroup;

import com.dornebex.mua.app.im.pattern.ChatActionListener;
import com.dornebex.mua.app.im.pattern.ChatPatternCreator;
import com.dornebex.mua.app.im.pattern.IChatPattern;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;

import java.util.Collection;

/**
 * Chat rows: each row (the layout given, a container) gets the view of a new pattern chosen by the
 * message type (text 10, audio 11, emoji 12, see ChatPatternCreator), inited with the row's
 * position in the list so it can compare its time with the previous message.
 */
public class ChatAdapter extends BaseQuickAdapter<MQMessage, BaseViewHolder> {

    /**
     * Type codes handed to ChatPatternCreator; they must match the codes it switches on, or a row
     * gets the wrong pattern.
     */
    private static final int TYPE_TXT = 10;
    private static final int TYPE_AUDIO = 11;
    private static final int TYPE_EMOJI = 12;

    private ChatActionListener mChatActionListener;

    public ChatAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setChatActionListener(ChatActionListener listener) {
        mChatActionListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MQMessage item) {
        // A new pattern is built on every bind, so nothing from a recycled row's earlier message
        // carries over.
        IChatPattern pattern = new ChatPatternCreator().createPattern(getPatternType(item));
        // The layout position counts header rows; subtracting them gives the index into getData().
        // With one header, layout position 1 is message index 0.
        pattern.init(helper.getLayoutPosition() - getHeaderLayoutCount(), getData());
        pattern.setChatActionListener(mChatActionListener);
        ViewGroup row = (ViewGroup) helper.itemView;
        // A recycled row still holds the previous message's view. Clearing it first keeps exactly
        // one child in the row.
        row.removeAllViews();
        row.addView(pattern.getView(mContext, item), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Older messages go on top; the rows below them are bound again, as each row's view depends on
     * its position (its time is shown against the previous message, its actions name its position).
     */
    @Override
    public void addData(int position, Collection<? extends MQMessage> data) {
        super.addData(position, data);
        // The count is taken after insertion, so it covers the rows that were already there. With
        // 30 messages and 20 added at 0, the size is 50, below is 20 and 30 rows are rebound.
        int below = position + data.size();
        notifyItemRangeChanged(below + getHeaderLayoutCount(), getData().size() - below);
    }

    /**
     * Audio and emoji have their own rows; every other type is shown as text.
     */
    private int getPatternType(MQMessage message) {
        // getType() must not be null, since a switch on a null enum throws NullPointerException.
        switch (message.getType()) {
            case AUDIO:
                return TYPE_AUDIO;
            case EMOJI:
                return TYPE_EMOJI;
            default:
                return TYPE_TXT;
        }
    }
}
