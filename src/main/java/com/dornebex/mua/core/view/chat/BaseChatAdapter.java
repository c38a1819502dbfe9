/*
 * Puts at most one header view at adapter position 0 and shifts every message position by the
 * header count. Every position passed between this class and its subclasses is an adapter
 * position, which getChatItem turns into an index in the list. Inserts, removals and header
 * changes each send the matching RecyclerView notification, so the rows animate instead of
 * reloading the whole list.
 */
package com.dornebex.mua.core.view.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a SimpleChatView: an optional header row (addHeader) above the messages. Subclasses
 * make and fill the message rows; positions passed to them are adapter positions, getChatItem turns
 * one into its message.
 */
public abstract class BaseChatAdapter<T extends BaseChatMsg> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header's view type; subclass view types must not use this value, or their rows would be
     * built as the header.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    private final List<T> mItems = new ArrayList<>();
    private View mHeader;

    protected abstract RecyclerView.ViewHolder onCreateChatViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindChatViewHolder(RecyclerView.ViewHolder holder, T item, int position);

    /**
     * View type of a message row; 0 unless overridden.
     */
    protected int getChatItemViewType(T item) {
        return 0;
    }

    public void addHeader(View header) {
        // A header that replaces an existing one changes row 0; the first header adds a row and
        // moves every message down by one.
        boolean had = mHeader != null;
        mHeader = header;
        if (had) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    /**
     * Appends the messages (the list itself is not kept).
     */
    public void addItemList(List<? extends T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // New messages go after the header and the existing messages; with a header and 10
        // messages they are inserted from position 11.
        int start = getHeaderCount() + mItems.size();
        mItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /**
     * Drops the count oldest messages.
     */
    public void removeOldest(int count) {
        // Removing more messages than exist is capped at the list size, and zero or a negative
        // count does nothing.
        count = Math.min(count, mItems.size());
        if (count <= 0) {
            return;
        }
        // Clearing the subList view removes those entries from the backing list itself.
        mItems.subList(0, count).clear();
        // The removed range starts just after the header, because the oldest messages sit at the
        // top.
        notifyItemRangeRemoved(getHeaderCount(), count);
    }

    public int getChatCount() {
        return mItems.size();
    }

    public T getChatItem(int position) {
        // With a header, adapter position 1 maps to message 0.
        return mItems.get(position - getHeaderCount());
    }

    public int getHeaderCount() {
        return mHeader == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        return getChatItemViewType(getChatItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // A view can have only one parent, so a header still attached to an earlier list or
            // holder is detached before it is wrapped again.
            ViewParent oldParent = mHeader.getParent();
            if (oldParent instanceof ViewGroup) {
                ((ViewGroup) oldParent).removeView(mHeader);
            }
            return new RecyclerView.ViewHolder(mHeader) {
            };
        }
        return onCreateChatViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is shown as it was passed in, so there is nothing to bind.
        if (position < getHeaderCount()) {
            return;
        }
        onBindChatViewHolder(holder, getChatItem(position), position);
    }
}
