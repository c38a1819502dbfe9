/*
 * Forces marquee scrolling on: the constructors set a single line, marquee ellipsizing and the
 * selected state, and isFocused reports focus at all times.
 */
package com.dornebex.mua.stub.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Single-line TextView that scrolls (marquee) text too long for it, without needing focus.
 */
public class SkipTextView extends AppCompatTextView {

    public SkipTextView(Context context) {
        this(context, null);
    }

    public SkipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // Answering true keeps the marquee running even while another view holds the real focus.
        return true;
    }
}
