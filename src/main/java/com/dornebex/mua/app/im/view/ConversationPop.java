/*
 * A one-action popup whose delete entry notifies an OnConversationPopCallback and then dismisses
 * itself. The callback runs before dismiss, and with no callback set the tap just closes the
 * popup.
 */
package com.dornebex.mua.app.im.view;

import android.content.Context;
import android.widget.TextView;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.core.dialog.BasePopupWindow;

public class ConversationPop extends BasePopupWindow {

    private TextView mDeleteTv;

    private OnConversationPopCallback mCallback;


    public ConversationPop(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_conversation_pop;
    }

    @Override
    protected boolean hasMask() {
        return false;
    }

    @Override
    protected void initListener() {
        mDeleteTv.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onDelete();
            }
            dismiss();
        });
    }

    @Override
    protected void initView() {
        mDeleteTv = findViewById(R.id.delete_tv);
    }

    public void setOnConversationPopCallback(OnConversationPopCallback callback) {
        mCallback = callback;
    }

    public interface OnConversationPopCallback {
        void onDelete();
    }
}
