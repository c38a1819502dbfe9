/*
 * Paints the text with a horizontal linear gradient across the view's width. The two colours come
 * from XML attributes, with built-in fallbacks when they are not set.
 */
package com.dornebex.mua.stub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dornebex.mua.stub.R;

/**
 * TextView whose text is painted with a left-to-right gradient from android:startColor to
 * android:endColor.
 */
public class GradientColorTextView extends AppCompatTextView {
    private final int mStartColor;
    private final int mEndColor;

    public GradientColorTextView(Context context) {
        this(context, null);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView);
        mStartColor = a.getColor(R.styleable.GradientColorTextView_android_startColor, 0xFFFFD36B);
        mEndColor = a.getColor(R.styleable.GradientColorTextView_android_endColor, 0xFFFF7E4B);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on every layout because the gradient spans 0 to getWidth(), and CLAMP keeps the
        // end colour beyond it. The shader is set on the view's own text paint, so it overrides
        // the plain text colour.
        getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP));
    }
}
