package com.dornebex.mua.dynamic.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a list that sits inside a scrolling page: it is measured with all its rows (the support
 * library's auto-measure of a wrap_content RecyclerView), so the page scrolls instead of the grid.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * Passes straight through to GridLayoutManager: spanCount is the number of columns, and
     * orientation is the scroll direction.
     */
    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
