package com.dornebex.mua.dynamic.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Post text that is cut to MAX_LINES lines when it is longer. setText reports the outcome once the
 * view knows its width: onExpand when shown whole on request, onCollapse when the text was cut,
 * onLoss when it fits and there is nothing to expand.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_LINES = 6;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, boolean expanded, Callback callback) {
        setText(text);
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            if (callback != null) {
                callback.onExpand();
            }
            return;
        }
        setMaxLines(MAX_LINES);
        // Before the first layout the width is 0 and any line count would be wrong, so the check
        // is posted until after layout.
        if (getWidth() > 0) {
            report(text, callback);
        } else {
            post(() -> report(text, callback));
        }
    }

    private void report(CharSequence text, Callback callback) {
        // A posted check can run after the view was given other text, for example in a reused list
        // row; then it reports nothing.
        if (callback == null || !TextUtils.equals(getText(), text)) {
            return;
        }
        // The shown layout stops at MAX_LINES, so the full text is laid out again with the view's
        // own paint and spacing to count all its lines.
        int width = Math.max(0, getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight());
        StaticLayout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
        // Exactly 6 lines counts as fitting and gives onLoss.
        if (layout.getLineCount() > MAX_LINES) {
            callback.onCollapse();
        } else {
            callback.onLoss();
        }
    }

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }
}
