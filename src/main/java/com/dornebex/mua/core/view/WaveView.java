/*
 * Stores each circle as the uptime at which it was created and works out its radius and alpha from
 * its age on every draw. While the view is running, onDraw itself adds the next circle once enough
 * time has passed, drops circles older than the duration, and keeps asking for frames until it is
 * stopped and no circles are left. New circles are only created while frames are being drawn.
 */
package com.dornebex.mua.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple ("sound wave") around the centre: each circle grows from 60% of the view's radius to its
 * edge in DURATION_MILLIS while fading out. newCircle() sends one circle; start() keeps sending
 * them until stop() (one every SPEED_MILLIS, or spread evenly over the duration when auto speed is
 * on).
 */
public class WaveView extends View {
    private static final long DURATION_MILLIS = 2000;
    private static final long SPEED_MILLIS = 500;
    private static final float INITIAL_RADIUS_RATE = 0.6f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds creation times in the order they were added, so the oldest circles come first.
     */
    private final List<Long> mCircles = new ArrayList<>();
    private boolean mRunning;
    private boolean mAutoSpeed;
    /**
     * Time of the newest circle, whether it came from newCircle or from the running loop; onDraw
     * measures the next interval from it.
     */
    private long mLastCreate;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setAutoSpeed(boolean autoSpeed) {
        mAutoSpeed = autoSpeed;
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            // Draws the first circle right away, and the invalidate in newCircle starts the frame
            // loop.
            newCircle();
        }
    }

    public void stop() {
        // Only stops new circles; the ones already drawn keep growing and fading until they
        // expire.
        mRunning = false;
    }

    public void newCircle() {
        long now = SystemClock.uptimeMillis();
        mCircles.add(now);
        mLastCreate = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // With auto speed the interval is 2000 / 3 ≈ 666 ms, so about three circles are in view at
        // once; the fixed 500 ms interval gives up to four.
        if (mRunning && now - mLastCreate >= (mAutoSpeed ? DURATION_MILLIS / 3 : SPEED_MILLIS)) {
            newCircle();
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float initialRadius = maxRadius * INITIAL_RADIUS_RATE;
        // The paint's alpha is the base alpha of the colour; it is scaled for each circle and put
        // back afterwards, so setColor's alpha survives.
        int alpha = mPaint.getAlpha();
        Iterator<Long> iterator = mCircles.iterator();
        while (iterator.hasNext()) {
            // At 1000 ms old a circle's progress is 0.5, so its radius is 0.6R + 0.4R × 0.5 = 0.8R
            // and its alpha is half the base.
            float progress = (now - iterator.next()) / (float) DURATION_MILLIS;
            if (progress >= 1f) {
                iterator.remove();
                continue;
            }
            mPaint.setAlpha((int) (alpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    initialRadius + (maxRadius - initialRadius) * progress, mPaint);
        }
        mPaint.setAlpha(alpha);
        if (mRunning || !mCircles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
