/*
 * Handles a text input shown at the bottom of the screen. onStart docks the window, focuses the
 * field and opens the keyboard. The send action passes the trimmed text to the listener, empties
 * the field and closes. dismiss is overridden, so the keyboard is hidden on every way the dialog
 * closes, including the root tap and the send action.
 */
package com.dornebex.mua.voice.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogInputTextBinding;

/**
 * The room's text input, full width at the bottom of the screen, with the keyboard; the keyboard's send key
 * hands the text over, clears the field and closes the dialog. A tap outside the input closes it.
 */
public class InputTextDialog extends BaseDialog<DialogInputTextBinding> {

    private OnTextSendListener mListener;

    public InputTextDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_text;
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected void initListener() {
        // The root fills the area around the input, so a tap there closes the dialog.
        mBinding.rootView.setOnClickListener(v -> dismiss());
        mBinding.inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The text is trimmed and may be empty; the listener is still called with it.
                String content = mBinding.inputEdit.getText().toString().trim();
                if (mListener != null) {
                    mListener.onTextSend(content);
                }
                mBinding.inputEdit.setText("");
                dismiss();
                // Returning true consumes the send action; any other action returns false and is
                // left to default handling.
                return true;
            }
            return false;
        });
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        mListener = listener;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        mBinding.inputEdit.requestFocus();
        // The post delays the keyboard request until the field has been attached and focused.
        mBinding.inputEdit.post(() -> UiUtils.showKeyboard(mBinding.inputEdit));
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the field is still in the window.
        UiUtils.hideKeyboard(mBinding.inputEdit);
        super.dismiss();
    }

    public interface OnTextSendListener {
        void onTextSend(String content);
    }
}
