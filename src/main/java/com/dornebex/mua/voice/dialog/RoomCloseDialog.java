/*
 * Every action first dismisses the panel and then acts. Most actions call the matching listener
 * method and do nothing when no listener is set. Report instead navigates to the /voice/report
 * route carrying the stored room id, and cancel only dismisses. show(roomId) is the only place
 * mRoomId is set.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogRoomCloseBinding;

/**
 * The panel of the room's "more" button: share to WeChat, Moments or QQ, minimise the room,
 * report it, or leave it.
 */
public class RoomCloseDialog extends BaseDialog<DialogRoomCloseBinding> {

    private RoomCloseListener mListener;
    /**
     * Set only by show(roomId) and read only by the report action.
     */
    private String mRoomId;

    public RoomCloseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_close;
    }

    @Override
    protected void initListener() {
        mBinding.shareWxTv.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onShareWX(0);
            }
        });
        mBinding.shareMomentsTv.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onShareWX(1);
            }
        });
        mBinding.shareQqTv.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onShareQQ();
            }
        });
        mBinding.miniTv.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onMiniRoom();
            }
        });
        mBinding.reportTv.setOnClickListener(v -> {
            dismiss();
            // Needs no listener; the route gets the room id under the key roomId and uses the
            // dialog's context for navigation.
            ArouterUtils.build("/voice/report").withString("roomId", mRoomId).navigation(mContext);
        });
        mBinding.closeTv.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCloseRoom();
            }
        });
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
    }

    public void setRoomCloseListener(RoomCloseListener listener) {
        mListener = listener;
    }

    public void show(String roomId) {
        mRoomId = roomId;
        // Stores the id first, so the report action reads the room the panel was opened for.
        showAtBottom();
    }

    public interface RoomCloseListener {
        void onCloseRoom();

        /**
         * channel 0 a WeChat chat, 1 Moments.
         */
        void onShareWX(int channel);

        void onShareQQ();

        void onMiniRoom();
    }
}
