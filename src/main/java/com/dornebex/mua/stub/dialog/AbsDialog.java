package com.dornebex.mua.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogAbsBinding;

/**
 * Action sheet: one text row per addBody/addBodyNoLine call, in call order. A tap on a row runs its
 * listener (if any) and closes the sheet. addBody rows have a divider under them, addBodyNoLine
 * rows none unless withLine makes it visible.
 */
public class AbsDialog extends BaseDialog<DialogAbsBinding> {

    public AbsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_abs;
    }

    /**
     * Returns the dialog for chaining. addBodyNoLine returns the Body instead, so its hidden
     * divider can be turned back on.
     */
    public AbsDialog addBody(String text, OnBodyClickListener listener) {
        addRow(text, listener).withLine(View.VISIBLE);
        return this;
    }

    public Body addBodyNoLine(String text, OnBodyClickListener listener) {
        return addRow(text, listener).withLine(View.GONE);
    }

    private Body addRow(String text, OnBodyClickListener listener) {
        // Inflated against the container so the row gets the container's layout params.
        // attachToRoot is false because addView attaches the row below.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_abs_body, mBinding.container, false);
        TextView textView = row.findViewById(R.id.abs_body_tv);
        textView.setText(text);
        // The dialog closes after every tap, even for a row with a null listener. The listener
        // receives this dialog.
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, this);
            }
            dismiss();
        });
        mBinding.container.addView(row);
        // Body keeps only the divider view, not the text.
        return new Body(row.findViewById(R.id.abs_body_line));
    }

    /**
     * A row of the sheet; withLine sets the visibility of the divider under it.
     */
    public static class Body {
        private final View mLine;

        Body(View line) {
            mLine = line;
        }

        public Body withLine(int visibility) {
            mLine.setVisibility(visibility);
            return this;
        }
    }

    public interface OnBodyClickListener {
        void onClick(View view, Dialog dialog);
    }
}
