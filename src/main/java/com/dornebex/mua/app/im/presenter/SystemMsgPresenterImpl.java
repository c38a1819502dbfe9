/*
 * Pages through a conversation's messages on the diskIO executor and hands each page, sorted
 * oldest first, to the system-message view. refresh sets the page counter to zero and loads page
 * 0; each loadMore raises it and loads the next page, and hasMore reports whether the
 * conversation's page count, at mPageSize messages per page, is still above the counter. The
 * counter is changed only on the calling thread, and each task works from its own captured page
 * index. onDestroy clears the view, and every delivery checks for null, so late pages are dropped.
 */
package com.dornebex.mua.app.im.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Pair;

import com.dornebex.mua.app.im.contact.SystemMsgContact;
import com.dornebex.mua.core.utils.AppExecutors;
import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.mqtt.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SystemMsgPresenterImpl extends BasePresenter implements SystemMsgContact.SystemMsgPresenter {
    private SystemMsgContact.ISystemMsgView mSystemMsgView;
    /**
     * Page size of 40, shared by getPages and loadMoreMsg so counts and contents use the same
     * split.
     */
    private int mPageSize = 40;
    private int mPageNumber = 0;
    private AppExecutors mExecutors;

    public SystemMsgPresenterImpl() {
        mExecutors = new AppExecutors();
    }

    // Orders messages by time, oldest first
    private void sortMessageByChatTime(final List<Pair<Long, MQMessage>> data) {
        // Ascending by time; ties go by the stored id, the order of arrival.
        Collections.sort(data, (left, right) -> {
            // Equal times fall back to comparing ids; unequal times give only -1 or 1.
            if (left.first.equals(right.first)) {
                return left.second.getMessage().getId().compareTo(right.second.getMessage().getId());
            }
            if (right.first > left.first) {
                return -1;
            } else {
                return 1;
            }
        });
    }

    @Override
    public boolean hasMore(MQConversation conv) {
        // Example: if getPages(40) returns 2, this is true after refresh and after one loadMore,
        // and false after the second.
        long pages = conv.getPages(mPageSize);
        return pages > mPageNumber;
    }

    @Override
    public void loadMore(MQConversation conv) {
        // Advanced and captured before the background task runs.
        final int curPageNumber = ++mPageNumber;
        mExecutors.diskIO().execute(() -> {
            // Runs off the caller's thread; curPageNumber, not mPageNumber, picks the page.
            List<MQMessage> mqMessageList = conv.loadMoreMsg(curPageNumber, mPageSize);
            if (!CollectionUtils.isEmpty(mqMessageList)) {
                List<Pair<Long, MQMessage>> mqMessageLongList = new ArrayList<>();
                for (MQMessage m : mqMessageList) {
                    mqMessageLongList.add(new Pair<>(m.getMsgTime(), m));
                }
                try {
                    // A comparator failure is printed and swallowed; the page is still delivered,
                    // in whatever order the pair list then holds.
                    sortMessageByChatTime(mqMessageLongList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Refilling the same list requires loadMoreMsg to hand back a modifiable list.
                mqMessageList.clear();
                for (Pair<Long, MQMessage> entry : mqMessageLongList) {
                    mqMessageList.add(entry.second);
                }
            }
            // When the loaded list is empty, sorting is skipped and the list reaches the view as
            // it came back.
            if (mSystemMsgView != null) {
                mSystemMsgView.onLoadMore(mqMessageList);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mSystemMsgView = null;
        super.onDestroy(owner);
    }

    @Override
    public void refresh(MQConversation conv) {
        mPageNumber = 0;
        // Page 0 is loaded here, which is why loadMore pre-increments and starts at page 1.
        final int curPageNumber = mPageNumber;
        mExecutors.diskIO().execute(() -> {
            List<MQMessage> mqMessageList = conv.loadMoreMsg(curPageNumber, mPageSize);
            if (!CollectionUtils.isEmpty(mqMessageList)) {
                List<Pair<Long, MQMessage>> mqMessageLongList = new ArrayList<>();
                for (MQMessage m : mqMessageList) {
                    mqMessageLongList.add(new Pair<>(m.getMsgTime(), m));
                }
                try {
                    sortMessageByChatTime(mqMessageLongList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mqMessageList.clear();
                for (Pair<Long, MQMessage> entry : mqMessageLongList) {
                    mqMessageList.add(entry.second);
                }
            }
            if (mSystemMsgView != null) {
                mSystemMsgView.onRefresh(mqMessageList);
            }
        });
    }
}
