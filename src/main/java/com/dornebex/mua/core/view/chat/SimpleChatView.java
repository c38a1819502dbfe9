package com.dornebex.mua.core.view.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat list: messages given to sendMultiMsg are held for the buffer time and then added to the
 * adapter (a BaseChatAdapter) in one batch. When more than the max chat number are shown, the
 * oldest are dropped down to half of it. The list follows new messages while it is scrolled to its
 * end. setUp() must be called after the adapter and the settings; release() drops what is pending.
 */
public class SimpleChatView extends RecyclerView {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BaseChatMsg> mBuffer = new ArrayList<>();
    private int mBufferTime = 200;
    private int mMaxChatNum = 100;
    private boolean mFlushPosted;

    private final Runnable mFlush = this::flush;

    public SimpleChatView(Context context) {
        super(context);
    }

    public SimpleChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBufferTime(int bufferTime) {
        mBufferTime = bufferTime;
    }

    public void setMaxChatNum(int maxChatNum) {
        mMaxChatNum = maxChatNum;
    }

    /**
     * Keeps a layout manager that was set earlier. Only when none is set is a vertical,
     * non-reversed LinearLayoutManager added.
     */
    public void setUp() {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }

    public void sendMultiMsg(List<? extends BaseChatMsg> msgs) {
        if (msgs == null || msgs.isEmpty()) {
            return;
        }
        mBuffer.addAll(msgs);
        // Only one flush is pending at a time. Later messages join that batch without pushing the
        // delay back, so with 200 ms the first message waits 200 ms and later ones wait less.
        if (!mFlushPosted) {
            mFlushPosted = true;
            mHandler.postDelayed(mFlush, mBufferTime);
        }
    }

    @SuppressWarnings("unchecked")
    private void flush() {
        mFlushPosted = false;
        // Without a BaseChatAdapter the buffered messages are thrown away, not kept for later.
        if (!(getAdapter() instanceof BaseChatAdapter) || mBuffer.isEmpty()) {
            mBuffer.clear();
            return;
        }
        BaseChatAdapter<BaseChatMsg> adapter = (BaseChatAdapter<BaseChatMsg>) getAdapter();
        // Read before adding, since the new rows would let the list scroll further down.
        boolean atEnd = !canScrollVertically(1);
        // The adapter gets a copy because mBuffer is cleared right after.
        adapter.addItemList(new ArrayList<>(mBuffer));
        mBuffer.clear();
        if (adapter.getChatCount() > mMaxChatNum) {
            // Division comes first. With max 100 and 101 chats, 101 - 50 = 51 is passed, so the
            // count drops to half the max.
            adapter.removeOldest(adapter.getChatCount() - mMaxChatNum / 2);
        }
        if (atEnd) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public void release() {
        mHandler.removeCallbacks(mFlush);
        mFlushPosted = false;
        mBuffer.clear();
    }
}
