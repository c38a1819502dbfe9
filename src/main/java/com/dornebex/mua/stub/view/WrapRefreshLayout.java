package com.dornebex.mua.stub.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * Pull-to-refresh layout (a SwipeRefreshLayout around one content view) with load-more: when the
 * content's list is at its end and the user pulls up, or a list scroll reaches the end, the
 * load-more listener runs once until finishLoadMore. As in SmartRefreshLayout, setting a load-more
 * listener turns load-more on unless setEnableLoadMore was called before, and autoRefresh runs the
 * refresh listener set at the time the refresh starts.
 */
public class WrapRefreshLayout extends SwipeRefreshLayout {
    private final View mCircleView;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mLoadingMore;
    private float mDownY;
    private RecyclerView mWatchedList;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dy > 0 is a scroll toward the end, and canScrollVertically(1) false means the end is
            // reached. The guard in loadMore stops repeated callbacks from running the listener
            // twice.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                loadMore();
            }
        }
    };

    public WrapRefreshLayout(Context context) {
        this(context, null);
    }

    public WrapRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SwipeRefreshLayout adds its spinner as the first child; the content comes after it.
        mCircleView = getChildAt(0);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Wraps the base listener so the callback receives this layout. setOnRefreshListener only
        // stores the listener, so a later swap takes effect without registering again.
        super.setOnRefreshListener(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        // A listener turns load-more on and null turns it off, until setEnableLoadMore is called.
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
    }

    public void setEnableLoadMore(boolean enable) {
        // From here on, changing the listener no longer changes mEnableLoadMore.
        mManualLoadMore = true;
        mEnableLoadMore = enable;
    }

    public void setEnableRefresh(boolean enable) {
        // Disabling also stops autoRefresh, which checks isEnabled.
        setEnabled(enable);
    }

    /**
     * Shows the refresh spinner and runs the refresh listener, after the current layout pass.
     */
    public void autoRefresh() {
        // Posted so a call made before the first layout takes effect after it.
        post(() -> {
            // Skipped when already refreshing, so the listener never runs twice for one refresh.
            if (!isEnabled() || isRefreshing()) {
                return;
            }
            // setRefreshing(true) does not notify the base listener, so the listener is run here.
            setRefreshing(true);
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        // Until this runs, loadMore ignores every trigger.
        mLoadingMore = false;
    }

    /**
     * colorRes is a colour resource: the background of the refresh spinner.
     */
    public void setPrimaryColor(int colorRes) {
        setProgressBackgroundColorSchemeResource(colorRes);
    }

    private void loadMore() {
        // No load-more while refreshing, so the two never overlap.
        if (!mEnableLoadMore || mLoadingMore || isRefreshing() || mLoadMoreListener == null) {
            return;
        }
        mLoadingMore = true;
        mLoadMoreListener.onLoadMore(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Checked on every layout because the content's list can appear or be replaced later. The
        // scroll listener moves to the new list, so only one list is watched.
        View list = findList(getContent());
        if (list instanceof RecyclerView && list != mWatchedList) {
            if (mWatchedList != null) {
                mWatchedList.removeOnScrollListener(mScrollListener);
            }
            mWatchedList = (RecyclerView) list;
            mWatchedList.addOnScrollListener(mScrollListener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The finger moved up by more than the slop while the list is at its end. Example:
                // down at 800, now at 780, slop 16 gives 20 > 16. This fires on every move; the
                // guard in loadMore keeps it to one call.
                if (mDownY - ev.getY() > mTouchSlop && !canContentScrollDown()) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        // The event always goes on to SwipeRefreshLayout; load-more never consumes it.
        return super.dispatchTouchEvent(ev);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mCircleView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canContentScrollDown() {
        View list = findList(getContent());
        // With no visible scrolling view, the content counts as being at its end, so any pull up
        // loads more.
        return list != null && list.canScrollVertically(1);
    }

    /**
     * The first scrolling view in the content (the content itself when it scrolls).
     */
    private static View findList(View view) {
        // Hidden views are skipped together with their children. The search is depth-first.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    public interface OnRefreshListener {
        void onRefresh(WrapRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(WrapRefreshLayout refreshLayout);
    }
}
