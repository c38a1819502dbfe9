/*
 * Turns room socket events into RoomMsgBean chat rows whose text is a SpannableStringBuilder. All
 * builders except getSysMsg start the text with a name through appendName, add a fixed suffix and
 * wrap it with newMsg. Only getReceiveMsg marks its row normal. getBroadGiftMsg names each
 * receiver by looking up their seat in the RoomModel from setRoomModel, so receivers are named
 * only once a model is set. The listener is read by NameSpan when a name is clicked, not when the
 * row is built, so it can be set or replaced after rows exist.
 */
package com.dornebex.mua.stub.controller;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.entity.MoraResultWholeHall;
import com.dornebex.mua.stub.entity.model.RoomMsgBean;
import com.dornebex.mua.stub.entity.socket.JoinUser;
import com.dornebex.mua.stub.entity.socket.ReceiveMessage;
import com.dornebex.mua.stub.entity.socket.ReceivePresent;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.RoomManager;
import com.dornebex.mua.stub.entity.socket.SmashEggBean;
import com.dornebex.mua.stub.entity.socket.WsUser;
import com.dornebex.mua.stub.entity.socket.receive.UpMicroMsg;
import com.dornebex.mua.stub.model.RoomModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the room chat. User names are coloured and clickable; a click is handed to
 * the {@link OnMsgEventListener} with the user's id.
 */
public class RoomMsgHandler {

    /**
     * Read only in NameSpan.updateDrawState, to resolve the name colour each time a name is drawn.
     */
    private final Context mContext;

    /**
     * Source of seat users for gift rows; while null, getSeatUser finds nobody and gift rows leave
     * out the receiver.
     */
    private RoomModel mRoomModel;

    /**
     * May stay null, in which case clicking a name does nothing.
     */
    private OnMsgEventListener mListener;

    public RoomMsgHandler(Context context) {
        mContext = context;
    }

    public void setRoomModel(RoomModel roomModel) {
        mRoomModel = roomModel;
    }

    public void setOnMsgEventListener(OnMsgEventListener listener) {
        mListener = listener;
    }

    /**
     * With an empty name the row holds only the suffix, which begins with a space.
     */
    public RoomMsgBean getJoinRoomMsg(JoinUser user) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendName(text, user.getName(), user.getUserId());
        text.append(" 进入了房间");
        return newMsg(text, false);
    }

    public RoomMsgBean getUpMicroMsg(UpMicroMsg msg) {
        WsUser user = msg.getMicroInfo().getUser();
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendName(text, user.getName(), user.getUserId());
        text.append(" 上麦了");
        return newMsg(text, false);
    }

    public RoomMsgBean getSysMsg(ReceiveMessage message) {
        // A null message becomes an empty row instead of failing; no name span is added, so
        // nothing in it is clickable.
        return newMsg(new SpannableStringBuilder(message.getMsg() == null ? "" : message.getMsg()), false);
    }

    /**
     * A user's chat message; an emoji message carries the emoji image as url.
     */
    public RoomMsgBean getReceiveMsg(ReceiveMessage message) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        JoinUser user = message.getUser();
        appendName(text, user.getName(), user.getUserId());
        // The full-width colon comes right after the name span and stays outside it, because that
        // span is exclusive at its end.
        text.append("：");
        // A null message leaves only the name and colon, which still makes sense for an emoji row
        // that carries its picture as url.
        if (message.getMsg() != null) {
            text.append(message.getMsg());
        }
        RoomMsgBean bean = newMsg(text, true);
        // Comparing from the constant makes a null type skip the url instead of throwing.
        if ("EMOJI".equals(message.getXYType())) {
            bean.setUrl(message.getEmojiurl());
        }
        return bean;
    }

    public RoomMsgBean getRoomManagerMsg(RoomManager manager) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendName(text, manager.getNickName(), manager.getUserId());
        // Identity 1 picks the first suffix; every other value, 0 included, picks the second.
        text.append(manager.getIdentity() == 1 ? " 被设为主持" : " 被设为管理员");
        return newMsg(text, false);
    }

    /**
     * The prizes are added by the caller as the row's list.
     */
    public RoomMsgBean getSmashMsg(SmashEggBean bean) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // The text stops after the suffix, because the prizes are not part of the text.
        appendName(text, bean.getNickName(), bean.getUserId());
        text.append(" 砸蛋获得");
        return newMsg(text, false);
    }

    /**
     * The prize is added by the caller as the row's list.
     */
    public RoomMsgBean getMoraMsg(MoraResultWholeHall hall) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // The null id still gives a coloured name span, but NameSpan.onClick ignores clicks on it.
        appendName(text, hall.getNickName(), null);
        text.append(" 在猜拳中获得");
        return newMsg(text, false);
    }

    /**
     * One row per receiver, who is found by the seat the gift went to; the gift image is the
     * row's url and the number its count.
     */
    public List<RoomMsgBean> getBroadGiftMsg(ReceivePresent present) {
        List<RoomMsgBean> msgs = new ArrayList<>();
        // A missing list gives an empty list, never null, so callers can add the result directly.
        if (present.getGiveGiftDatas() == null) {
            return msgs;
        }
        // Read once for all rows; missing gift data gives an empty name, and a null name is
        // guarded again at 135.
        String giftName = present.getGiftData() != null ? present.getGiftData().getName() : "";
        for (ReceivePresent.GiveGiftDatasBean item : present.getGiveGiftDatas()) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            // Every row repeats the sender, so each row can be read and clicked on its own.
            appendName(text, present.getNickName(), present.getUserId());
            text.append(" 送给 ");
            // A missing micro or an empty seat still builds the row, just without a receiver name
            // between the two fixed parts.
            WsUser receiver = item.getMicro() != null ? getSeatUser(item.getMicro().getLevel(), item.getMicro().getNumber()) : null;
            if (receiver != null) {
                appendName(text, receiver.getName(), receiver.getUserId());
            }
            // Example: sender A, receiver on the seat B, gift name Rose and count 3 give "A 送给 B
            // Rose x3".
            text.append(" ").append(giftName == null ? "" : giftName).append(" x").append(String.valueOf(item.getCount()));
            RoomMsgBean bean = newMsg(text, false);
            if (present.getGiftData() != null) {
                bean.setUrl(present.getGiftData().getImage());
            }
            // The count is also kept as a number, so the row can show it apart from the text.
            bean.setCount(item.getCount());
            msgs.add(bean);
        }
        return msgs;
    }

    /**
     * Level 0 is the host seat and number is ignored; any other level returns the user of the
     * first micro whose type equals level and whose number equals number. For example, level 1 and
     * number 3 match the entry with type 1 and number 3. Null is returned when there is no model,
     * no host micro, no micro list, or no match.
     */
    private WsUser getSeatUser(int level, int number) {
        if (mRoomModel == null) {
            return null;
        }
        if (level == 0) {
            return mRoomModel.getHostMicro() != null ? mRoomModel.getHostMicro().getUser() : null;
        }
        if (mRoomModel.getMicros() != null) {
            for (RoomData.MicroInfosBean info : mRoomModel.getMicros()) {
                if (info.getType() == level && info.getNumber() == number) {
                    return info.getUser();
                }
            }
        }
        return null;
    }

    /**
     * The normal flag is true only for user chat rows built by getReceiveMsg.
     */
    private RoomMsgBean newMsg(SpannableStringBuilder text, boolean normal) {
        RoomMsgBean bean = new RoomMsgBean();
        bean.setMsg(text);
        bean.setNormal(normal);
        return bean;
    }

    private void appendName(SpannableStringBuilder text, String name, String userId) {
        // A null or empty name adds neither text nor span, so nothing in the row can be clicked.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Taking start before the append makes the span cover exactly the name.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added later, such as the suffix, out of the span.
        int start = text.length();
        text.append(name);
        text.setSpan(new NameSpan(userId), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * A non-static inner class, so each click and draw reads the handler's current mListener and
     * mContext.
     */
    private class NameSpan extends ClickableSpan {
        private final String mUserId;

        NameSpan(String userId) {
            mUserId = userId;
        }

        @Override
        public void onClick(View widget) {
            // An empty or null id, as in mora rows, makes the click a no-op even when a listener
            // is set.
            if (mListener != null && !TextUtils.isEmpty(mUserId)) {
                mListener.onMsgClick(mUserId);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Does not call super, so the span takes the name colour instead of the link colour,
            // and turning off the underline drops the usual link look.
            ds.setColor(ContextCompat.getColor(mContext, R.color.room_msg_name));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Receives the id of the user whose name was tapped in a chat row.
     */
    public interface OnMsgEventListener {
        void onMsgClick(String userId);
    }
}
