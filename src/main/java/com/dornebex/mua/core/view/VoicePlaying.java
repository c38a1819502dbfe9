/*
 * Draws the bars from the current uptime on every frame, then asks for another frame while the
 * view is shown. The animation needs no start or stop calls and no timer state.
 */
package com.dornebex.mua.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * "Playing" sign: BAR_COUNT bars that rise and fall in turn while the view is shown.
 */
public class VoicePlaying extends View {
    private static final int BAR_COUNT = 3;
    private static final long PERIOD_MILLIS = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoicePlaying(Context context) {
        this(context, null);
    }

    public VoicePlaying(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Splits the width into 2 × 3 − 1 = 5 equal slots; the bars take slots 0, 2 and 4, and the
        // gaps take the slots between them.
        float barWidth = width / (BAR_COUNT * 2 - 1);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar's phase is offset by i / 3 of the 900 ms period, so the three bars move a
            // third of a cycle apart.
            double phase = 2 * Math.PI * ((now % PERIOD_MILLIS) / (double) PERIOD_MILLIS + i / (double) BAR_COUNT);
            // Keeps each bar between 0.2 and 1.0 of the inner height, since the sine term moves it
            // by ±0.4 around 0.6.
            float barHeight = (float) (height * (0.6 + 0.4 * Math.sin(phase)));
            float left = getPaddingLeft() + i * barWidth * 2;
            float bottom = getPaddingTop() + height;
            canvas.drawRect(left, bottom - barHeight, left + barWidth, bottom, mPaint);
        }
        // Stops asking for frames once the view or an ancestor is hidden; the next draw after it
        // shows again starts the loop again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
