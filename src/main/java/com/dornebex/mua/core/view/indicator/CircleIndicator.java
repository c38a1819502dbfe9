/*
 * Draws a row of dots for a ViewPager, one per page, with the current page's dot fully opaque and
 * the rest faint. setViewPager moves the page listener and the data observer from the old pager
 * and adapter to the new ones, then update reads the count and current page from them. onMeasure
 * and onDraw both derive the row width from the same count, radius and gap, so the drawn row fits
 * the measured size.
 */
package com.dornebex.mua.core.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots of a ViewPager: one dot per page, the current page's dot opaque. Follows page changes
 * and changes of the pager's adapter data.
 */
public class CircleIndicator extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and gap are dp values scaled by screen density in the constructor; at density 2 a dot
     * is 12 px across and the gap is 12 px.
     */
    private final float mRadius;
    private final float mGap;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCount;
    private int mSelected;

    /**
     * A data change re-reads both the page count and the current page, so dots appear or vanish
     * and the view is re-measured.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            update();
        }
    };

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Only the highlight moves on a page change, so invalidate is enough and no relayout
            // is requested.
            mSelected = position;
            invalidate();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mGap = 6 * density;
        mPaint.setColor(0xFFFFFFFF);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mViewPager = viewPager;
        // The adapter is read once here, so the observer stays on whichever adapter the pager had
        // at this call.
        mAdapter = viewPager == null ? null : viewPager.getAdapter();
        if (mViewPager != null) {
            mViewPager.addOnPageChangeListener(mPageChangeListener);
        }
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        update();
    }

    private void update() {
        mCount = mAdapter == null ? 0 : mAdapter.getCount();
        mSelected = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 pages at radius 3 px and gap 6 px give 3*6 + 2*6 = 30 px plus horizontal
        // padding; with no pages the width is just the padding.
        int width = (int) (mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap;
        // Centres the row in the actual width, so any extra space the layout grants is split
        // evenly; x starts at the first dot's centre.
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // Unselected dots use alpha 110 of 255; a selected index outside the count leaves
            // every dot faint.
            mPaint.setAlpha(i == mSelected ? 255 : 110);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += 2 * mRadius + mGap;
        }
    }
}
