/*
 * Caps the layout's height by rewriting the height measure spec before RelativeLayout measures its
 * children.
 */
package com.dornebex.mua.stub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dornebex.mua.stub.R;

/**
 * RelativeLayout that is never taller than android:maxHeight (no limit when it is not set).
 */
public class MaxRelativeLayout extends RelativeLayout {
    private final int mMaxHeight;

    public MaxRelativeLayout(Context context) {
        this(context, null);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxRelativeLayout);
        // Defaults to 0 when the attribute is absent, which turns the cap off.
        mMaxHeight = a.getDimensionPixelSize(R.styleable.MaxRelativeLayout_android_maxHeight, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            // Rewritten only when the parent sets no limit or a larger one. With a 300px cap,
            // AT_MOST 500 and UNSPECIFIED both become AT_MOST 300, EXACTLY 500 becomes EXACTLY
            // 300, and AT_MOST 200 stays as it is.
            if (mode == View.MeasureSpec.UNSPECIFIED || size > mMaxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight,
                        mode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
