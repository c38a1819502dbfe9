/*
 * Builds the view for one chat row: it inflates a send or receive frame, fills in the avatar, and
 * asks the subclass for the message body through getChatView. It then wires click, long-press,
 * avatar and resend actions, and decides whether to show a timestamp. For sent messages still in
 * progress, it registers a status listener on the message so the spinner and resend icon follow
 * the send state. init must supply the row position and the message list before getView runs,
 * because the timestamp logic and the popup placement read them. User actions are passed to the
 * ChatActionListener given through setChatActionListener.
 */
package com.dornebex.mua.app.im.pattern.impl;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.pattern.ChatActionListener;
import com.dornebex.mua.app.im.pattern.IChatPattern;
import com.dornebex.mua.app.im.utils.DateUtils;
import com.dornebex.mua.app.im.view.ChatBubblePopupWindow;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ThreadPoolManager;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.MQMsgStatusListener;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.utils.PageJumpUtils;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

public abstract class BaseChatPattern implements IChatPattern {
    protected static final String TAG = "BaseChatPattern";
    protected Context mContext;
    protected ChatActionListener mListener;
    /**
     * One callback per pattern instance; handleSendMessage points it at the message being watched
     * before registering it.
     */
    private MQMsgCallback mMQMsgCallback = new MQMsgCallback(this);
    /**
     * Root of the row inflated by the most recent getView call.
     */
    private View convertView = null;
    protected TextView chatTimeTv; // 聊天时间戳
    protected ImageView chatAvatarIv; // 聊天的头像
    protected ProgressBar progressBar; // 消息发送的进度条
    protected ImageView resendIv; // 发送消息失败的图标
    protected List<MQMessage> mData; // 消息数据
    /**
     * Index of this row within mData, used to find the previous message and passed back to the
     * listener for resend, revoke and delete.
     */
    protected int pos;
    /**
     * Height in pixels of the title bar, read in init; a long-pressed bubble closer than this plus
     * the popup height to the top of the screen gets its popup shown below instead.
     */
    private int mTitleHeight;
    /**
     * Created on the first long press and reused after that.
     */
    protected ChatBubblePopupWindow mBubblePopup;

    /**
     * Relays send-status changes of one message to the row's views. It holds the pattern only
     * through a WeakReference, so the listener left on the message does not keep the pattern
     * alive. Once the pattern has been collected, updates are dropped.
     */
    private static class MQMsgCallback implements MQMsgStatusListener {
        private MQMessage message;
        private WeakReference<BaseChatPattern> patternWr;

        public MQMsgCallback(BaseChatPattern pattern) {
            patternWr = new WeakReference<>(pattern);
        }

        @Override
        public void onSuccess() {
            Log.d(TAG, "onSuccess: msg = " + message.toString());
            handleMsgStatusChanged();
        }

        @Override
        public void onFailure(String error) {
            Log.d(TAG, "onError: msg = " + message.toString());
            handleMsgStatusChanged();
        }

        @Override
        public void onProgress() {
            Log.d(TAG, "onProgress: msg = " + message.toString());
            handleMsgStatusChanged();
        }

        public void setMQMessage(MQMessage message) {
            this.message = message;
        }

        private void handleMsgStatusChanged() {
            // Each status callback reposts to the main executor before touching views, then
            // redraws from the message's current status.
            ThreadPoolManager.getInstance().mainExecutor().execute(() -> {
                BaseChatPattern pattern = patternWr.get();
                if (pattern != null && message != null) {
                    pattern.onViewUpdate(message);
                }
            });
        }
    }

    /**
     * 适用于同一ViewType只有一种layout的情况
     *
     * @param msg 当前消息
     * @return 如果返回null，就要自己执行完整的布局加载流程
     */
    protected abstract View getChatView(Context context, MQMessage msg);

    protected RelativeLayout.LayoutParams getAvatarLayoutParams() {
        RelativeLayout.LayoutParams avatarParams = (RelativeLayout.LayoutParams) chatAvatarIv.getLayoutParams();
        avatarParams.removeRule(RelativeLayout.CENTER_VERTICAL);
        return avatarParams;
    }

    @Override
    public View getView(Context context, MQMessage msg) {
        mContext = context;
        // A sent message shows the current user's avatar; the receive branch replaces this with
        // the sender's id.
        String userId = MQClient.getInstance().getCurrentUser();
        FrameLayout contentContainerFl;
        if (msg.direct() == MQMessage.Direct.SEND) { // 发送方的消息
            convertView = View.inflate(context, R.layout.item_chat_send_base, null);
            // 时间戳
            chatTimeTv = convertView.findViewById(R.id.chat_time_tv);
            // 发送loading视图
            progressBar = convertView.findViewById(R.id.progress_bar);
            // 发送失败视图
            resendIv = convertView.findViewById(R.id.resend_iv);
            // 内容区
            contentContainerFl = convertView.findViewById(R.id.chat_content_fl);
            // 头像视图
            chatAvatarIv = convertView.findViewById(R.id.avatar_send_iv);
            progressBar.setVisibility(View.GONE);
            resendIv.setVisibility(View.GONE);
            resendIv.setOnClickListener(view -> onResend(msg));
        } else { // 接收方的消息
            convertView = View.inflate(context, R.layout.item_chat_rece_base, null);
            // 时间戳
            chatTimeTv = convertView.findViewById(R.id.chat_time_tv);
            // 内容区
            contentContainerFl = convertView.findViewById(R.id.chat_content_fl);
            // 头像视图
            chatAvatarIv = convertView.findViewById(R.id.chat_avatar_iv);
            userId = msg.getMessage().getFrom();
        }
        MqtUser user = MQClient.getInstance().userManager().getUser(userId);
        // An unknown user gets an empty URL, so the placeholder drawable is shown.
        GlideUtils.circleImage(chatAvatarIv, user != null ? user.getUserAvatar() : "",
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        // Must not return null here; a subclass returning null has to override getView itself, as
        // RevokePattern does.
        View chatView = getChatView(context, msg);
        contentContainerFl.addView(chatView, new ViewGroup.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        chatView.setOnClickListener(view -> onItemClick(mContext, msg));
        chatView.setOnLongClickListener(view -> {
            onItemLongClick(mContext, msg, chatView);
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });
        chatAvatarIv.setOnClickListener(view -> onAvatarClick(msg.getMessage().getFrom()));
        // 调整头像位置
        chatAvatarIv.setLayoutParams(this.getAvatarLayoutParams());
        // 处理消息
        this.handleMessage(msg);
        return convertView;
    }

    @Override
    public void init(int pos, List<MQMessage> list) {
        this.pos = pos;
        this.mData = list;
        mTitleHeight = AppUtils.getApp().getResources().getDimensionPixelSize(R.dimen.title_height);
    }

    protected void handleMessage(MQMessage msg) {
        // The first row always shows its time. Any later row hides it when it is close enough in
        // time to the previous message, as decided by DateUtils.isCloseEnough.
        if (this.pos == 0) {
            // 显示消息的时间戳
            chatTimeTv.setVisibility(View.VISIBLE);
            chatTimeTv.setText(DateUtils.getTimestampString(new Date(msg.getMsgTime())));
        } else {
            // 获取上一条消息
            MQMessage lastMsg = null;
            // pos is at least 1 here, and the size check keeps pos - 1 inside the list; a null or
            // short list shows the timestamp.
            if (mData != null && mData.size() > this.pos - 1) {
                lastMsg = mData.get(this.pos - 1);
            }
            if (lastMsg != null && DateUtils.isCloseEnough(msg.getMsgTime(), lastMsg.getMsgTime())) {
                chatTimeTv.setVisibility(View.GONE);
            } else {
                chatTimeTv.setVisibility(View.VISIBLE);
                chatTimeTv.setText(DateUtils.getTimestampString(new Date(msg.getMsgTime())));
            }
        }
        if (msg.direct() == MQMessage.Direct.SEND) { // 发出的消息
            // 此消息的发送出现错误时，可以对用户进行一个重发此消息的提示
            this.handleSendMessage(msg);
        } else if (msg.direct() == MQMessage.Direct.RECEIVE) { // 接收到的消息
            this.handleReceiveMessage(msg);
        }
    }

    protected void handleSendMessage(MQMessage msg) {
        Log.d(TAG, "handleSendMessage: msg = " + msg.toString());
        // Draws the current state first; only an in-progress message then needs live updates.
        onViewUpdate(msg);
        // 发送的消息需要监听状态变化
        if (msg.getMsgStatus() == MQMessage.Status.INPROGRESS) {
            mMQMsgCallback.setMQMessage(msg);
            msg.setMQMsgStatusListener(mMQMsgCallback);
        }
    }

    protected void handleReceiveMessage(MQMessage msg) {
    }

    /**
     * Maps the message status onto the spinner and resend icon. Only sent-message rows reach this
     * method, because those are the only rows with both views bound.
     */
    protected void onViewUpdate(MQMessage msg) {
        switch (msg.getMsgStatus()) {
            case SUCCESS:
                onMessageSuccess();
                break;
            case FAIL:
                onMessageError();
                break;
            case CREATE:
                onMessageCreate();
                break;
            case INPROGRESS:
                onMessageInProgress();
                break;
        }
    }

    protected void onMessageCreate() {
        resendIv.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    protected void onMessageSuccess() {
        resendIv.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    protected void onMessageError() {
        resendIv.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    protected void onMessageInProgress() {
        resendIv.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    protected void onItemClick(Context context, MQMessage msg) {
    }

    protected void onItemLongClick(Context context, final MQMessage msg, View view) {
        if (mBubblePopup == null) {
            mBubblePopup = new ChatBubblePopupWindow(context, msg);
            mBubblePopup.setOnBubbleClickListener(new ChatBubblePopupWindow.OnBubbleClickListener() {
                @Override
                public void onCopy() {
                }

                @Override
                public void onForward() {
                    if (mListener != null) {
                        mListener.onForward(msg);
                    }
                }

                @Override
                public void onRevoke() {
                    if (mListener != null) {
                        mListener.onRevoke(pos, msg);
                    }
                }

                @Override
                public void onDelete() {
                    if (mListener != null) {
                        mListener.onDelete(pos, msg);
                    }
                }
            });
        }
        // The popup has not been laid out yet, so it is measured unconstrained to learn its size
        // before the offsets are computed.
        mBubblePopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //x方向偏移值
        int xOffset = (view.getWidth() - mBubblePopup.getContentView().getMeasuredWidth()) / 2;
        //y方向偏移值
        int yOffset = -(view.getHeight() + mBubblePopup.getContentView().getMeasuredHeight());

        //bubble三角形的方向 与popWindow的yOffset有关系
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        mBubblePopup.bubbleTriangled(false);
        // Compares the space between the title bar and the bubble's top with the popup height.
        // Example: top at 200px, title 150px, popup 120px leaves 50px, so the popup drops below
        // with the triangle flipped.
        if (location[1] - mTitleHeight < mBubblePopup.getContentView().getMeasuredHeight()) {// 空间不够
            mBubblePopup.bubbleTriangled(true);
            yOffset = 0;
        }
        mBubblePopup.showAsDropDown(view, xOffset, yOffset);
    }

    /**
     * 点击某条消息的头像
     */
    protected void onAvatarClick(String userId) {
        PageJumpUtils.jumpToProfile(userId);
    }

    protected void onResend(final MQMessage msg) {
        // Asks for confirmation first; the listener is only told on the right-hand button, and the
        // dialog closes either way.
        new AAlertDialog(mContext)
                .setTitle("重发该消息?", R.color.black, 18f)
                .setLeftButton("取消", R.color.black, null)
                .setRightButton("确定", R.color.black, (view, dialog) -> {
                    if (mListener != null) {
                        mListener.onResend(pos, msg);
                    }
                    dialog.dismiss();
                }).show();
    }

    @Override
    public void setChatActionListener(ChatActionListener listener) {
        mListener = listener;
    }
}
