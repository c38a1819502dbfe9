package com.dornebex.mua.kit.view.areacode;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSmoothScroller;
import android.util.DisplayMetrics;

/**
 * A vertical LinearLayoutManager whose smooth scroll brings the target position to the top of the
 * list with a faster scroller; its scrollToPosition does nothing. Each smoothScrollToPosition call
 * builds a new TopSnappedSmoothScroller and starts it on this manager.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // Lays out top to bottom, not reversed.
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int vertical, boolean b) {
        super(context, vertical, b);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    // 平滑滚动，并让目标位置停在顶部
    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        private static final float SPEED = 2f;

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // The outer manager gives the direction, comparing the target with the first laid-out
            // child.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This returns milliseconds per pixel. At 480 dpi it is 2/480, about 0.0042, so 1000
            // px takes about 5 ms, far faster than the library default of 25/densityDpi.
            return SPEED / displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Scrolling ends with the target's top edge aligned to the list's top, instead of
            // stopping once the target is merely visible.
            return SNAP_TO_START;
        }
    }

    // 不执行直接跳转滚动
    @Override
    public void scrollToPosition(int position) {
    }
}
