/*
 * Subclasses supply a binding layout and a bind step. onCreateViewHolder inflates the binding and
 * wires the row click and long-click once per holder, and onBindViewHolder fills the row for each
 * position. mData alone gives the count and the items. setNewData, addData and remove each change
 * mData and then send the matching notify call, so the list must not be changed behind the
 * adapter's back.
 */
package com.dornebex.mua.stub.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are data-binding layouts (getLayoutId()); bind() fills a row from
 * its item. The list given to setNewData is kept, not copied. A tap on a row goes to the item-click
 * listener; a tap on a child registered with BindingViewHolder.addOnClickListener goes to the
 * item-child-click listener, or to the item-click listener when no child listener is set.
 */
public abstract class BaseBindingAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {
    /**
     * Used for inflating rows; this is the constructor's context, not the parent view's.
     */
    protected Context mContext;
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public BaseBindingAdapter(Context context) {
        mContext = context;
    }

    /**
     * Must name a layout that data binding generated B for, since the inflate call returns B.
     */
    protected abstract int getLayoutId();

    protected abstract void bind(BindingViewHolder<B> holder, T item);

    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        BindingViewHolder<B> holder = new BindingViewHolder<>(binding, this);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not at creation, because the holder is reused
            // for other positions; NO_POSITION means the row has no current data position.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Returns false when there is no listener or no position, so the long press is not
            // consumed, and short-circuiting keeps the listener from being called then.
            return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemLongClickListener.onItemLongClick(v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, int position) {
        bind(holder, getItem(position));
        // Applies pending binding values now instead of on the next frame, so the row is measured
        // and drawn with its new item.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * null for a position outside the data.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        // null becomes a fresh empty list so mData is never null; a non-null list is shared with
        // the caller, so it must support add and remove for addData and remove.
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // start is taken before addAll. For example, 5 items plus 3 more give
        // notifyItemRangeInserted(5, 3).
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void remove(int position) {
        // position must lie in [0, size), or List.remove throws before any notify call is made.
        mData.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows that moved up. For example, with 10 items, removing position 3 leaves
        // 9, and the range (3, 6) covers positions 3 to 8.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    /**
     * Package-private entry point for BindingViewHolder.addOnClickListener; a row without a
     * current position is ignored.
     */
    void onItemChildClick(View view, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(view, position);
        } else if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }
}
