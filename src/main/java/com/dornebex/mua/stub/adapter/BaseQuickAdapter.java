/*
 * Maps adapter positions to data positions by subtracting getHeaderLayoutCount(), which is 0 or 1,
 * because all header views share one vertical LinearLayout row. Creation either wraps that
 * LinearLayout in a header holder or inflates a data row and gives it a click listener. Binding
 * skips the header and passes the item to convert or convertPayloads. Each holder gets a reference
 * back to the adapter so BaseViewHolder can route child clicks. Every data change sends notify
 * calls with the data position shifted by the header count.
 */
package com.dornebex.mua.stub.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter in the shape of BRVAH 2.x's BaseQuickAdapter: every row is the layout mLayoutResId and
 * convert() fills it from its item; header views sit in one row above the data (view type
 * HEADER_VIEW), data rows have view type 0. Positions given to the listeners and to getItem, remove
 * and the data methods are data positions, without the header row. mContext is set when the first
 * row is created.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * Must differ from 0, the type getItemViewType gives data rows.
     */
    public static final int HEADER_VIEW = 0x00000111;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    /**
     * Shared with whoever passed it in; addData and remove change this same list.
     */
    protected List<T> mData;

    /**
     * null until the first addHeaderView; a header holder is only created after that call.
     */
    private LinearLayout mHeaderLayout;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * A non-null list is kept as given, so it must support add and remove; a fixed-size list would
     * throw on addData or remove.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /**
     * Called instead of convert when the row is changed with a payload.
     */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            // The single header layout can still hang in an earlier parent, and a view with a
            // parent cannot be attached again, so it is detached before it is wrapped.
            ViewParent headerParent = mHeaderLayout.getParent();
            if (headerParent instanceof ViewGroup) {
                ((ViewGroup) headerParent).removeView(mHeaderLayout);
            }
            holder = createBaseViewHolder(mHeaderLayout);
        } else {
            holder = createBaseViewHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
            bindViewClickListener(holder);
        }
        // Lets BaseViewHolder.addOnClickListener reach the child-click listener and the header
        // count when a tap happens.
        holder.setAdapter(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        // The plain BaseViewHolder created here only fits when K is BaseViewHolder; a subclass K
        // needs an override, or the value fails once it is used as K.
        return (K) new BaseViewHolder(view);
    }

    private void bindViewClickListener(final K holder) {
        holder.itemView.setOnClickListener(v -> {
            // Subtracts the header row. With a header, layout position 3 gives data position 2; a
            // negative result means the header and is ignored.
            int position = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (mOnItemClickListener != null && position >= 0) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // The header row has no item, so there is nothing to convert.
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        // With a header, adapter position 1 binds getItem(0).
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        // RecyclerView passes an empty list for an ordinary bind, so that case takes the full
        // convert path.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        if (holder.getItemViewType() == HEADER_VIEW) {
            return;
        }
        convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    @Override
    public int getItemCount() {
        // For example, a header plus 4 items gives 5 rows.
        return getHeaderLayoutCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        // The base adapter returns 0 for any position, so every data row shares one view type.
        return super.getItemViewType(position - getHeaderLayoutCount());
    }

    public int getHeaderLayoutCount() {
        // The header row exists only while the layout holds at least one child view.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    public void addHeaderView(View header) {
        // Read before adding, so only the change from 0 to 1 header views inserts a row; later
        // headers join the existing row.
        boolean first = getHeaderLayoutCount() == 0;
        if (mHeaderLayout == null) {
            // Takes the header's own context, because mContext is still null until the first row
            // is created.
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (first) {
            notifyItemInserted(0);
        }
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void replaceData(Collection<? extends T> data) {
        // Passing mData itself would make clear() empty the source too, so the copy is skipped and
        // only the notify runs; unlike setNewData, the list object is kept.
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // For example, with a header and 3 items after the add, row 1+3-1 = 3 is inserted.
        notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
    }

    public void addData(Collection<? extends T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Taken before addAll: with a header and 4 items, adding 2 inserts the range (5, 2).
        int start = getHeaderLayoutCount() + mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    /**
     * Inserts the items at the data position.
     */
    public void addData(int position, Collection<? extends T> data) {
        // position is a data position in [0, size]; data must be non-null, since its size is read
        // for the notify call.
        mData.addAll(position, data);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), data.size());
    }

    public void remove(int position) {
        mData.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // For example, with a header and 10 items, removing data position 3 removes row 4, leaving
        // 9 items; the range (4, 6) then rebinds rows 4 to 9.
        notifyItemRangeChanged(internalPosition, mData.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /**
     * Read by BaseViewHolder on each tap, so a listener set after the rows exist still takes
     * effect.
     */
    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
