/*
 * A popup that offers revoke, delete, forward and copy actions for one chat message and forwards
 * the chosen action to an OnBubbleClickListener. The base class works from getLayoutId, initView
 * and initListener. initListener dereferences the four text views, so it relies on initView having
 * assigned them first. Each action dismisses the popup before it notifies the listener.
 */
package com.dornebex.mua.app.im.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.core.dialog.BasePopupWindow;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.stub.utils.ViewBindUtils;

/**
 * 气泡弹窗
 */
public class ChatBubblePopupWindow extends BasePopupWindow {
    private TextView revokeTv;
    private TextView deleteTv;
    private TextView forwardTv;
    private TextView copyTv;
    /**
     * Two arrow images. bubbleTriangled keeps exactly one of them visible.
     */
    private ImageView triangleIv, reTriangleIv;

    private OnBubbleClickListener listener;

    private MQMessage mMQMessage;

    public ChatBubblePopupWindow(Context context, MQMessage msg) {
        super(context);
        mMQMessage = msg;
    }

    /**
     * 指向上的气泡小三角
     */
    public void bubbleTriangled(boolean triangled) {
        // Each call sets the two views to opposite states, so the arrow never shows on both sides
        // at once.
        ViewBindUtils.setVisible(triangleIv, triangled);
        ViewBindUtils.setVisible(reTriangleIv, !triangled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_chat_bubble_popup;
    }

    @Override
    protected boolean hasMask() {
        // Tells the base class not to add its mask behind this popup.
        return false;
    }

    @Override
    protected void initListener() {
        revokeTv.setOnClickListener(v -> {
            // The popup is dismissed even when no listener is set. In that case a tap only closes
            // it.
            dismiss();
            if (listener != null) {
                listener.onRevoke();
            }
        });
        deleteTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDelete();
            }
        });
        forwardTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onForward();
            }
        });
        copyTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCopy();
            }
        });
    }

    @Override
    protected void initView() {
        revokeTv = findViewById(R.id.revoke_tv);
        deleteTv = findViewById(R.id.delete_tv);
        forwardTv = findViewById(R.id.forward_tv);
        copyTv = findViewById(R.id.copy_tv);
        triangleIv = findViewById(R.id.triangle_iv);
        reTriangleIv = findViewById(R.id.reverse_triangle_iv);
    }

    public void setOnBubbleClickListener(OnBubbleClickListener l) {
        listener = l;
    }

    public interface OnBubbleClickListener {

        void onRevoke();

        void onDelete();

        void onForward();

        void onCopy();
    }
}
