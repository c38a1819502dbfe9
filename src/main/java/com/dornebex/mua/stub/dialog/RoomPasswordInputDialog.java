/*
 * Collects a four-character room password, passes it to a caller-set listener, and reacts to the
 * server's verdict over the shared websocket. The websocket listener is added in show and removed
 * on dismiss, so verdicts are handled only while the dialog is shown. Each keystroke disables
 * submit until the code is complete again.
 */
package com.dornebex.mua.stub.dialog;

import android.content.Context;
import android.util.Log;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogRoomPassInputBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;

public class RoomPasswordInputDialog extends BaseDialog<DialogRoomPassInputBinding> implements VerifyEditText.OnInputListener {
    onPasswordListener mListener;


    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onOpen(Response response) {
            Log.e(TAG, "onOpen: ");
        }


        @Override
        public void onMessage(String message) {
            dispatchMessage(message);
        }


    };

    /**
     * Acts only when MsgId is 33 and a Success field exists: 7 writes the wrong-password hint, 1
     * closes the dialog, and other values do nothing.
     */
    private void dispatchMessage(String message) {

        JsonParser parser = new JsonParser();
        JsonElement root = parser.parse(message);
        JsonObject jsonObject = root.getAsJsonObject();
        int msgId = jsonObject.get("MsgId").getAsInt();
        if (msgId == 33) {
            if (jsonObject.has("Success")) {
                int Success = jsonObject.get("Success").getAsInt();
                LogUtils.i("RoomOwnerDialog==111====" + Success);
                if (Success == 7) {//密码错误
                    mBinding.inputPassHit.setText("密码输入错误");
                } else if (Success == 1) {
                    this.dismiss();
                }
            }

        }


    }


    public RoomPasswordInputDialog(Context context) {
        super(context);
        mBinding.inputPassHit.setText("");
        // Pairs with the add in show so that a dismissed dialog gets no more messages, and clears
        // the code view for the next showing.
        setOnDismissListener(dialog -> {
            WsocketManager.create().removeWsocketListener(mWsocketListener);
            mBinding.lineview.setText("");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_pass_input;
    }

    @Override
    protected float getWidthPercent() {
        return 0.7f;
    }

    @Override
    protected void initListener() {
        mBinding.lineview.setOnInputListener(this);
        mBinding.inputPass.setOnClickListener(v -> {
            // With no listener set through setOnDlgListener, tapping submit does nothing.
            if (mListener != null) {

                // Requires a trimmed length of exactly 4; the code passed to the listener is the
                // untrimmed one.
                if (mBinding.lineview.getVerifyCode().trim().length()!=4) {
                    ToastUtils.showToast("请输入密码");
                    return;
                }
                mListener.subimt(mBinding.lineview.getVerifyCode());
            }
        });

    }

    /**
     * Fired when the code is complete: clears any old hint and makes submit clickable again.
     */
    @Override
    public void onInputComplete(String code) {

        LogUtils.i("输入密码弹框--onInputComplete--", code + "===" + mBinding.lineview.getVerifyCode());

        mBinding.inputPassHit.setText("");
        mBinding.inputPass.setClickable(true);
        mBinding.inputPass.setBackgroundResource(R.drawable.manger_room_b);

    }

    /**
     * Any change disables submit until onInputComplete fires again.
     */
    @Override
    public void afterTextChanged(int editSize) {
        mBinding.inputPassHit.setText("");
        mBinding.inputPass.setClickable(false);
        mBinding.inputPass.setBackgroundResource(R.drawable.manger_room_b);
    }

    public void setOnDlgListener(onPasswordListener listener) {
        mListener = listener;
    }

    public interface onPasswordListener {
        void subimt(String Password);
    }

    /**
     * Writes the same hint that a Success value of 7 produces.
     */
    public void setShowHit(int code) {
        mBinding.inputPassHit.setText("密码输入错误");
    }

    @Override
    public void show() {
        super.show();
        WsocketManager.create().addWsocketListener(mWsocketListener);
        mBinding.lineview.setText("");
        mBinding.lineview.requestFocus();
    }
}
