/*
 * Loads one conversation's messages page by page on the diskIO executor and fetches the emoji list
 * over the network, handing each result to the chat view. refresh resets the page counter to zero
 * and loads that page, each loadMore advances the counter and loads the next page, and hasMore
 * compares the counter with the conversation's page count. Each loaded page is re-sorted oldest
 * first before it is delivered. Every callback checks the view for null, and onDestroy clears it,
 * so results that arrive after teardown are dropped.
 */
package com.dornebex.mua.app.im.presenter;

import android.arch.lifecycle.LifecycleOwner;
import android.util.Pair;

import com.dornebex.mua.app.im.contact.ChatContact;
import com.dornebex.mua.core.utils.AppExecutors;
import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.SignatureUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatPresenterImpl extends BasePresenter implements ChatContact.ChatPresenter {
    private ChatContact.IChatView mChatView;
    /**
     * Messages per page, passed both to getPages and to loadMoreMsg so the page count and the page
     * contents use the same split.
     */
    private int mPageSize = 40;
    /**
     * Index of the last page requested: zero after refresh, one higher after each loadMore;
     * changed only on the calling thread, while background tasks work from a captured copy.
     */
    private int mPageNumber = 0;
    private AppExecutors mExecutors;

    public ChatPresenterImpl() {
        mExecutors = new AppExecutors();
    }

    // Orders messages by time, oldest first
    private void sortMessageByChatTime(final List<Pair<Long, MQMessage>> data) {
        // Ascending by timestamp; equal times (whole seconds) go by the stored id, the order
        // of arrival. Times 5, 3, 5 come out as 3, 5, 5.
        Collections.sort(data, (left, right) -> {
            if (left.first.equals(right.first)) {
                return left.second.getMessage().getId().compareTo(right.second.getMessage().getId());
            }
            // Comparing with > instead of subtracting keeps long time differences from being cut
            // down to an int result.
            if (right.first > left.first) {
                return -1;
            } else {
                return 1;
            }
        });
    }

    @Override
    public void getEmoJis() {
        // The same constant string is sent as the request's first argument and is the value that
        // gets signed, so the signature matches what is sent.
        String curTime = "1";
        String sign = SignatureUtils.signWith(curTime);
        addSubscription(getApi(RetrofitApi.class).getEmoJis(curTime, sign)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<EmojiBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        if (mChatView != null) {
                            mChatView.onError(code, msg);
                        }
                    }

                    @Override
                    protected void onSuccess(EmojiBean entity) {
                        // A successful response with a null body is dropped without telling the
                        // view.
                        if (mChatView != null && entity != null) {
                            mChatView.onEmoJis(entity.getEmoticon_list());
                        }
                    }
                }));
    }

    @Override
    public boolean hasMore(MQConversation conv) {
        // Example: if getPages(40) returns 3, this is true while mPageNumber is 0, 1 or 2 and
        // false once three loadMore calls have run after a refresh.
        long pages = conv.getPages(mPageSize);
        return pages > mPageNumber;
    }

    @Override
    public void loadMore(MQConversation conv) {
        // Pre-increment: after refresh has loaded page 0, the first loadMore asks for page 1.
        int curPageNumber = ++mPageNumber;
        mExecutors.diskIO().execute(() -> {
            // Taken when the task was queued, so each call loads its own page.
            List<MQMessage> mqMessageList = conv.loadMoreMsg(curPageNumber, mPageSize);
            if (!CollectionUtils.isEmpty(mqMessageList)) {
                List<Pair<Long, MQMessage>> mqMessageLongList = new ArrayList<>();
                for (MQMessage m : mqMessageList) {
                    // Pairs each message with its time so the comparator reads the time from the
                    // pair rather than calling getMsgTime again.
                    mqMessageLongList.add(new Pair<>(m.getMsgTime(), m));
                }
                try {
                    // If the comparator throws, for example on a null id, the stack trace is
                    // printed and the list is rebuilt in whatever order it then holds.
                    sortMessageByChatTime(mqMessageLongList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The returned list is cleared and refilled in place, so loadMoreMsg has to return
                // a modifiable list.
                mqMessageList.clear();
                for (Pair<Long, MQMessage> entry : mqMessageLongList) {
                    mqMessageList.add(entry.second);
                }
            }
            if (mChatView != null) {
                // Called inside the diskIO task; this class does not move the call onto another
                // thread.
                mChatView.onLoadMore(mqMessageList);
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before the parent's teardown so callbacks completing later find null and skip
        // the view.
        mChatView = null;
        super.onDestroy(owner);
    }

    @Override
    public void refresh(MQConversation conv) {
        mPageNumber = 0;
        // Captured as 0 for the task, so a later loadMore raising mPageNumber does not change what
        // this task loads.
        int curPageNumber = mPageNumber;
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
            if (mChatView != null) {
                mChatView.onRefresh(mqMessageList);
            }
        });
    }
}
