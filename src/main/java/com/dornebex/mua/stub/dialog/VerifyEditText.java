package com.dornebex.mua.stub.dialog;

import android.content.Context;
import android.util.AttributeSet;

import com.dornebex.mua.stub.view.PasswordEdit;

/**
 * Code field of the room password dialog: the boxes of PasswordEdit, reporting through its own
 * OnInputListener (afterTextChanged gets the number of characters entered).
 */
public class VerifyEditText extends PasswordEdit {
    private OnInputListener mListener;

    public VerifyEditText(Context context) {
        super(context);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getVerifyCode() {
        // A null Editable is reported as an empty code.
        return getText() == null ? "" : getText().toString();
    }

    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    @Override
    protected void onInputChanged(String text) {
        // With no listener, input changes are ignored.
        if (mListener == null) {
            return;
        }
        // Called on every change, including deletions. The value is the length, not the text.
        mListener.afterTextChanged(text.length());
        // Fires after the length callback, and only when the length equals CODE_LENGTH from
        // PasswordEdit.
        if (text.length() == CODE_LENGTH) {
            mListener.onInputComplete(text);
        }
    }

    public interface OnInputListener {
        void onInputComplete(String code);

        void afterTextChanged(int editSize);
    }
}
