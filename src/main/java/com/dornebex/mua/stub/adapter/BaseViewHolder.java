package com.dornebex.mua.stub.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of BaseQuickAdapter (BRVAH 2.x shape): views are looked up by id once and cached.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Caches views by id, so each findViewById runs once per holder.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Set by the adapter in onCreateViewHolder, for header and data rows alike.
     */
    void setAdapter(BaseQuickAdapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id caches null, and SparseArray.get then returns null again, so that
            // lookup is repeated on every call.
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails at the caller with
        // ClassCastException.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * false hides the view with INVISIBLE, so it keeps its space.
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Taps on this child view go to the adapter's item-child-click listener with the row's data
     * position.
     */
    @SuppressWarnings("unchecked")
    public BaseViewHolder addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the row was bound still receives
            // taps.
            if (mAdapter == null || mAdapter.getOnItemChildClickListener() == null) {
                return;
            }
            // Layout position minus the header row gives the data position; the header row gives a
            // negative value and is skipped.
            int position = getLayoutPosition() - mAdapter.getHeaderLayoutCount();
            if (position >= 0) {
                mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v, position);
            }
        });
        return this;
    }
}
