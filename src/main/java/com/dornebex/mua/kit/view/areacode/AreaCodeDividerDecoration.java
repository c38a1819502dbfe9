/*
 * Draws a one-pixel divider along the bottom of each visible row except the last, inset by the
 * given left and right padding.
 */
package com.dornebex.mua.kit.view.areacode;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AreaCodeDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public AreaCodeDividerDecoration(Drawable divider, int paddingLeft, int paddingRight) {
        mDivider = divider;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }

    private final int mPaddingLeft, mPaddingRight;

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves out the last visible child; with zero or one child
        // nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // Example: a child with bottom 120 and right 1080, and paddings 16 and 0, gives bounds
            // (16, 119, 1080, 120).
            mDivider.setBounds(mPaddingLeft, child.getBottom() - 1, child.getRight() - mPaddingRight, child.getBottom());
            mDivider.draw(c);
        }
    }
}
