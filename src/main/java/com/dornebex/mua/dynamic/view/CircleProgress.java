/*
 * Draws a full background circle with an arc on top whose sweep follows the value from setValue.
 * setValue clamps and stores the value, then invalidates the view; onDraw recomputes the bounds
 * from the current size and padding on every draw.
 */
package com.dornebex.mua.dynamic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring around the record button that fills as the recording goes on: the value is the seconds
 * recorded, a full ring is MAX_VALUE seconds.
 */
public class CircleProgress extends View {

    private static final float MAX_VALUE = 60f;

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mValue;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 4 dp converted to pixels and is shared by both paints, so the arc lies
        // exactly over the ring.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.parseColor("#EEEEEE"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#FFA3A5"));
    }

    public void setValue(float value) {
        // Clamped to 0..MAX_VALUE so the sweep stays within one turn: 75 becomes 60 and -3 becomes
        // 0.
        mValue = Math.max(0, Math.min(value, MAX_VALUE));
        invalidate();
    }

    public void reset() {
        setValue(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mBackPaint.getStrokeWidth() / 2;
        // Inset by half the stroke width because a stroke is centred on its path; without the
        // inset it would be cut off at the view's edges.
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mRect, 0, 360, false, mBackPaint);
        // Starts at -90 degrees, the top, and sweeps clockwise; 15 seconds gives 360 * 15 / 60 =
        // 90 degrees, a quarter ring.
        canvas.drawArc(mRect, -90, 360 * mValue / MAX_VALUE, false, mProgressPaint);
    }
}
