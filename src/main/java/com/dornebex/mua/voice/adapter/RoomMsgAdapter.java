package com.dornebex.mua.voice.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.core.view.chat.BaseChatAdapter;
import com.dornebex.mua.stub.entity.model.RoomMsgBean;
import com.dornebex.mua.stub.entity.socket.SmashBean;
import com.dornebex.mua.voice.R;

/**
 * The room chat under its header (notice and welcome): a row is the message text, whose user
 * names are clickable (they open the user's card through RoomMsgHandler), followed by the
 * message's image (a gift or an emoji) or the prizes it lists (lucky bags, the mora game).
 */
public class RoomMsgAdapter extends BaseChatAdapter<RoomMsgBean> {

    public RoomMsgAdapter() {
    }

    @Override
    protected RecyclerView.ViewHolder onCreateChatViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_msg, parent, false);
        return new MsgHolder(view);
    }

    @Override
    protected void onBindChatViewHolder(RecyclerView.ViewHolder holder, RoomMsgBean item, int position) {
        // onCreateChatViewHolder only makes MsgHolder, so the cast holds.
        MsgHolder h = (MsgHolder) holder;
        h.msgTv.setText(item.getMsg());
        // Normal messages are white and all others use the highlight color.
        h.msgTv.setTextColor(h.itemView.getResources().getColor(item.isNormal() ? R.color.white : R.color.FFEE8E));
        // Holders are reused, so the images left from the row's last message are cleared first.
        // Then come the message's own image and each listed prize that has gift data, in list
        // order.
        h.imgLl.removeAllViews();
        if (!TextUtils.isEmpty(item.getUrl())) {
            h.addImage(item.getUrl());
        }
        if (item.getList() != null) {
            for (SmashBean bean : item.getList()) {
                if (bean.getGiftData() != null) {
                    h.addImage(bean.getGiftData().getImage());
                }
            }
        }
    }

    private static class MsgHolder extends RecyclerView.ViewHolder {
        final TextView msgTv;
        final LinearLayout imgLl;

        MsgHolder(View itemView) {
            super(itemView);
            msgTv = itemView.findViewById(R.id.msg_tv);
            imgLl = itemView.findViewById(R.id.msg_img_ll);
            // Makes the name spans clickable.
            msgTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        void addImage(String url) {
            // Each image is a 20dp square added after those already in the row.
            int size = ResUtils.dp2px(itemView.getContext(), 20);
            ImageView iv = new ImageView(itemView.getContext());
            imgLl.addView(iv, new LinearLayout.LayoutParams(size, size));
            GlideUtils.loadImage(iv, url, R.drawable.ic_place, R.drawable.ic_place);
        }
    }
}
