/*
 * Makes an ImageView whose height can follow its width by a fixed ratio, and which darkens its
 * picture while pressed. The ratio comes from the layout attribute or from setRatio, and onMeasure
 * applies it. Touch events tint the current drawable gray on press and clear the tint on release
 * or cancel. Every event then still goes to the normal ImageView handling.
 */
package com.dornebex.mua.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dornebex.mua.R;

public class RatioImageView extends ImageView {
    /**
     * Width divided by height. Zero means no ratio, so the view measures like a plain ImageView.
     */
    private float mRatio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Reads index 0 of the RatioImageView styleable and falls back to 0 when the attribute is
        // absent.
        mRatio = ta.getFloat(0, 0);
        ta.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        if(mRatio != 0){
            // Derives an exact height from the width. For example, width 300 with ratio 1.5 gives
            // height 200, and the cast drops any fraction.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)(widthSize/mRatio), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    // mutate() keeps the gray multiply filter on this drawable rather than on
                    // other drawables that share its constant state.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                Drawable drawable = getDrawable();
                if (drawable != null) {
                    drawable.mutate().clearColorFilter();
                }
                break;
            }
        }

        // Still delegates, so click and long-click handling work as usual.
        return super.onTouchEvent(event);
    }

    public void setRatio(float ratio) {
        mRatio = ratio;
    }
}
