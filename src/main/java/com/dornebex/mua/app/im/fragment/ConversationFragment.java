/*
 * Shows the conversation list, with two fixed system conversations pinned above ordinary chats
 * that are ordered newest first. initView seeds the fixed conversations on a disk thread and
 * registers connection and message listeners with MQClient; onDestroy removes them. Every refresh
 * path ends by posting MSG_REFRESH to the handler, which rebuilds conversationList from the chat
 * manager and notifies the adapter. The list passed to the adapter once is cleared and refilled in
 * place, never replaced. Clicks open the notice, dynamic-message or chat screen, and long presses
 * on ordinary rows open a delete popup.
 */
package com.dornebex.mua.app.im.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.dornebex.mua.app.im.EaseNotifier;
import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.activity.DynamicMsgActivity;
import com.dornebex.mua.app.im.activity.NoticeActivity;
import com.dornebex.mua.app.im.adapter.ConversationAdapter;
import com.dornebex.mua.app.im.contact.ConversationContact;
import com.dornebex.mua.app.im.databinding.FragmentConversationBinding;
import com.dornebex.mua.app.im.presenter.ConversationPresenterImpl;
import com.dornebex.mua.app.im.view.ConversationPop;
import com.dornebex.mua.core.utils.AppExecutors;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQConnectionListener;
import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.MQMessageListener;
import com.dornebex.mua.mqtt.msg.MQTConversation;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.entity.ProfileBean;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天列表
 */
public class ConversationFragment extends BaseFragment<FragmentConversationBinding, ConversationPresenterImpl>
        implements ConversationContact.IConversationView {

    /**
     * Message code for the handler; refresh() skips sending it while one is already queued, so
     * bursts of refresh requests collapse into one reload.
     */
    private final static int MSG_REFRESH = 2;

    private List<MQConversation> conversationList = new ArrayList<>();
    private ConversationAdapter mAdapter;
    private AppExecutors mExecutors;

    /**
     * Mirrors the last onHiddenChanged value so onResume can skip refreshing a hidden fragment.
     */
    protected boolean hidden;
    /**
     * True between connectionLost and the next successful connect; while set, un-hiding the
     * fragment does not refresh.
     */
    protected boolean isConflict;
    private EaseNotifier mNotifier;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected ConversationPresenterImpl initPresenter() {
        return new ConversationPresenterImpl();
    }

    @Override
    protected void initView(View rootView) {
        // Must exist before addPermanentConversation, which posts its work to diskIO().
        mExecutors = new AppExecutors();
        initRecyclerView();
        addPermanentConversation();
        MQClient.getInstance().addConnectionListener(mConnectionListener);
        MQClient.getInstance().chatManager().addMessageListener(mMQMessageListener);
        mNotifier = new EaseNotifier(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same listener instances added in initView, so the client stops calling
        // back into this fragment.
        MQClient.getInstance().removeConnectionListener(mConnectionListener);
        MQClient.getInstance().chatManager().removeMessageListener(mMQMessageListener);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // onResume does not check isConflict, so resuming still refreshes while disconnected.
        if (!hidden && !isConflict) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refresh();
        }
    }

    private void addPermanentConversation() {
        // Saving runs off the main thread; refreshUIWithMessage then hops back to the UI thread to
        // reload the list.
        mExecutors.diskIO().execute(() -> {
            // 保存固定会话及其用户信息
            String []ids = new String[]{"101","102"};
            // Parallel arrays: index i gives the id, display name and chat type of one fixed
            // conversation, so all three must stay the same length.
            String []names = new String[]{"官方消息","动态评论"};
            int []types = new int[]{3,0};
            for (int i = 0;i<ids.length;i++) {
                MQTConversation conversation = new MQTConversation();
                conversation.setConversationId(ids[i]);
                conversation.setChatType(types[i]);
                MQClient.getInstance().chatManager().saveConversation(conversation);
                MqtUser user = new MqtUser();
                user.setUserId(ids[i]);
                user.setUserName(names[i]);
                MQClient.getInstance().userManager().saveUser(user);
            }
            refreshUIWithMessage();
        });
        // Runs at once, not after the disk task; the result is handled in onUserInfo, which saves
        // that user and refreshes again.
        mPresenter.getUserInfo("102");
    }
    
    private void initRecyclerView() {
        // isSystemConversation may already have created the adapter lazily, so it is reused rather
        // than replaced.
        if (mAdapter == null) {
            mAdapter = new ConversationAdapter(mContext);
        }
        mAdapter.setOnItemClickListener(mItemClickListener);
        mAdapter.setOnItemLongClickListener((view, position) -> {
            // System conversations get no delete popup.
            if (!mAdapter.isSystemConversation(mAdapter.getItem(position))) {
                showConversationPop(view, position);
            }
            return false;
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(conversationList);
    }

    /**
     * Notice conversations open NoticeActivity and other system conversations open
     * DynamicMsgActivity, both with the id as the "userId" extra; anything else opens the chat
     * screen.
     */
    private BaseBindingAdapter.OnItemClickListener mItemClickListener = (view, position) -> {
        MQConversation conversation = mAdapter.getItem(position);
        String conversationId = conversation.conversationId();
        Intent intent;
        // Tested before isSystemConversation, so a Notice conversation reaches NoticeActivity even
        // if the adapter also counts it as system.
        if (conversation.getChatType() == MQConversation.MQConversationType.Notice) {
            // 官方消息
            intent = new Intent(getActivity(), NoticeActivity.class);
        } else if (isSystemConversation(conversation)) {
            // 动态消息
            intent = new Intent(getActivity(), DynamicMsgActivity.class);
        } else {
            // Chatting with the current user is refused with a toast instead of opening a chat.
            if (conversationId.equals(MQClient.getInstance().getCurrentUser())) {
                Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                return;
            }
            // 跳转聊天页面
            PageJumpUtils.jumpToChat(conversationId);
            return;
        }
        intent.putExtra("userId", conversationId);
        startActivity(intent);
    };

    /**
     * Creates the adapter on demand so this works even if called before initRecyclerView.
     */
    private boolean isSystemConversation(MQConversation conversation) {
        if (mAdapter == null) {
            mAdapter = new ConversationAdapter(mContext);
        }
        return mAdapter.isSystemConversation(conversation);
    }

    private MQMessageListener mMQMessageListener = new MQMessageListener() {
        @Override
        public void onMessageReceived(MQTMessage message) {
            // notify new message
            mNotifier.vibrateAndPlayTone();
            refreshUIWithMessage();
        }
    };

    private MQConnectionListener mConnectionListener = new MQConnectionListener() {
        @Override
        public void connectionLost(Throwable e) {
            // Only sets the flag; the list is not reloaded until onSuccess.
            isConflict = true;
        }

        @Override
        public void onSuccess(boolean reconnection, String serverURI) {
            isConflict = false;
            // Sends directly instead of through refresh(), so it can queue a second MSG_REFRESH
            // even when one is pending.
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    };

    /**
     * System conversations come first, ascending by numeric id; then conversations with a last
     * message, by last-message time descending. Others with no last message are dropped, and so is
     * any whose last message is a chat-room type. Example: system ids 101 and 102 and chats last
     * active at 500 and 900 give 101, 102, 900, 500.
     */
    private List<MQConversation> loadConversationList() {
        List<MQConversation> conversationList = MQClient.getInstance().chatManager().getAllConversations();
        if (conversationList == null)
            conversationList = new ArrayList<>();
        List<Pair<Long, MQConversation>> sortList = new ArrayList<>();
        List<Pair<Long, MQConversation>> defList = new ArrayList<>();
        try {
            // Locks on the list object the chat manager returned while iterating it.
            synchronized (conversationList) {
                for (MQConversation con : conversationList) {
                    if (isSystemConversation(con)) {
                        // A non-numeric system id throws here; the catch below leaves defList
                        // unappended, so only the system entries added so far are shown.
                        sortList.add(new Pair<>(Long.parseLong(con.conversationId()), con));
                    } else if (con.getLastMessage() != null) {
                        defList.add(new Pair<>(con.getLastMessage().getMsgTime(), con));
                    }
                }
            }
            sort(sortList, false);
            sort(defList, true);
            // System entries go first.
            sortList.addAll(defList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<MQConversation> filterConversations = new ArrayList<>();
        for (Pair<Long, MQConversation> sortItem : sortList) {
            MQMessage msg = sortItem.second.getLastMessage();
            // A null last message keeps the conversation, which lets message-less system
            // conversations show.
            if (msg == null)
                filterConversations.add(sortItem.second);
            else if (msg != null && msg.getChatType() != MQConversation.MQConversationType.ChatRoom)
                filterConversations.add(sortItem.second);
        }
        return filterConversations;
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Rebuilt in place because the adapter was given this list instance.
            if (msg.what == MSG_REFRESH) {
                conversationList.clear();
                conversationList.addAll(loadConversationList());
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private void refreshUIWithMessage() {
        // Detached fragment: nothing to refresh.
        if (getActivity() == null) {
            return;
        }
        // Listener and disk callbacks can arrive off the main thread, so refresh is run on the UI
        // thread.
        getActivity().runOnUiThread(this::refresh);
    }

    private ConversationPop mConversationPop;

    private void showConversationPop(View view, int position) {
        if (mConversationPop == null) {
            mConversationPop = new ConversationPop(mContext);
        }
        // The popup is reused, so its callback is replaced on every show to capture the current
        // position.
        mConversationPop.setOnConversationPopCallback(() -> {
            MQConversation entity = mAdapter.getItem(position);
            if (entity != null) {
                MQClient.getInstance().chatManager().deleteConversation(entity.conversationId());
            }
            // Removes the row even when the item is null, then posts a ClickEvent with click code
            // 9 on the default EventBus.
            mAdapter.remove(position);
            ClickEvent clickEvent = new ClickEvent();
            clickEvent.setClick(9);
            EventBus.getDefault().post(clickEvent);
        });
        int height = view.getHeight();
        if (isSystemConversation(mAdapter.getItem(position))) {
            height = height - ResUtils.dp2px(mContext, 10);
        }
        mConversationPop.setWidth(view.getWidth());
        mConversationPop.setHeight(height);
        int[] location = new int[2];
        // The popup is sized to the row and placed at its screen position, so it covers the
        // pressed row.
        view.getLocationOnScreen(location);
        mConversationPop.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
    }

    public void refresh() {
        // Skipped when a reload is already queued; that queued one will read the latest data.
        if (!handler.hasMessages(MSG_REFRESH)) {
            handler.sendEmptyMessage(MSG_REFRESH);
        }
    }

    /**
     * sort true orders descending, false ascending, by the pair's first value. The sign of the
     * long difference is mapped to -1, 0 or 1 rather than cast to int. Example: times 900 and 500
     * with sort true give a difference of 400, so -1 and 900 goes first.
     */
    private void sort(List<Pair<Long, MQConversation>> conversationList, boolean sort) {
        Collections.sort(conversationList, (con1, con2) -> {
            long result = con1.first - con2.first;
            if (result > 0) {
                return sort ? -1 : 1;
            } else if (result < 0) {
                return sort ? 1 : -1;
            }
            return 0;
        });
    }

    /******************************** IConversationView *************************************/

    @Override
    public void onUserInfo(ProfileBean profile) {
        // A null profile or user info is ignored with no refresh.
        if (profile != null && profile.getUser_info() != null) {
            MqtUser user = new MqtUser();
            user.setUserId(profile.getUser_info().getUser_id());
            user.setUserName(profile.getUser_info().getNickname());
            user.setUserAvatar(profile.getUser_info().getAvatar());
            // Sex is set only when it parses as a number; otherwise it stays unset.
            if (FormatUtils.isNumber(profile.getUser_info().getSex()))
                user.setUserSex(Integer.parseInt(profile.getUser_info().getSex()));
            MQClient.getInstance().userManager().saveUser(user);
            refreshUIWithMessage();
        }
    }
}
