/*
 * Adds equal horizontal spacing between grid columns so that every cell gives up the same total
 * width.
 */
package com.dornebex.mua.stub.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpanSpace;

    public GridItemDecoration(int mSpanCount, int mSpanSpace) {
        this.mSpanCount = mSpanCount;
        this.mSpanSpace = mSpanSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // With 3 spans and 30px space, the columns get left/right offsets of 0/20, 10/10 and 20/0,
        // so each totals 20px. This assumes each item fills one span.
        int position = parent.getChildAdapterPosition(view) % mSpanCount + 1;
        outRect.left = (position - 1) * mSpanSpace / mSpanCount;
        outRect.right = (mSpanCount - position) * mSpanSpace / mSpanCount;
    }
}
