/*
 * Shows one conversation with the peer named by the bundle's userId and chatType, and sends text,
 * emoji and voice messages from the input menu. initView wires things in a fixed order: the bundle
 * is read first because the conversation lookup uses mChatUser. The message listener is registered
 * only after initConversation, so incoming messages always find mConversation set. The presenter
 * loads history through refresh and loadMore and answers through onRefresh and onLoadMore, which
 * re-post themselves to the main thread when called from another thread. Sent and received
 * messages are appended to the adapter, and the listeners added in initView are removed in
 * onDestroy.
 */
package com.dornebex.mua.app.im.fragment;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.adapter.ChatAdapter;
import com.dornebex.mua.app.im.contact.ChatContact;
import com.dornebex.mua.app.im.databinding.FragmentChatBinding;
import com.dornebex.mua.app.im.pattern.ChatActionListener;
import com.dornebex.mua.app.im.pattern.impl.ChatRowVoicePlayer;
import com.dornebex.mua.app.im.presenter.ChatPresenterImpl;
import com.dornebex.mua.app.im.view.InputEmoJiView;
import com.dornebex.mua.core.utils.KeyboardUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.mqtt.msg.MQMessageListener;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.mqtt.msg.MqUserUpdateListener;
import com.dornebex.mua.mqtt.msg.mode.MqtAudioBody;
import com.dornebex.mua.mqtt.msg.mode.MqtEmoJiBody;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.stub.controller.OssConfigController;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends BaseFragment<FragmentChatBinding, ChatPresenterImpl> implements ChatContact.IChatView, ChatActionListener {
    private int mChatType;
    private String mChatUser;
    private LinearLayoutManager mLayoutManager;
    private ChatAdapter mAdapter;
    private MQConversation mConversation;
    private View.OnLayoutChangeListener mLayoutChangeListener;
    private MQMessageListener mMQMessageListener = new MQMessageListener() {
        @Override
        public void onMessageReceived(MQTMessage message) {
            // Messages from other peers are ignored; a matching one is marked read at once because
            // this screen is showing it.
            if (message != null) {
                if (TextUtils.equals(message.getFrom(), mChatUser)) {
                    mConversation.markMessageAsRead(message.getId());
                    mAdapter.addData(MQMessage.newInstance(message));
                    // canScrollVertically(1) is false when the list is already at its bottom; only
                    // then does the view follow the new message, so a user reading older rows
                    // stays where they are.
                    if (!mBinding.recyclerView.canScrollVertically(1)) {
                        scrollToBottom();
                    }
                }
            }
        }
    };
    private MqUserUpdateListener mMqUserUpdateListener = user -> {
        // Redraws every row when either the peer or the logged-in user changes.
        if (TextUtils.equals(user.getUserId(), mChatUser) || TextUtils.equals(user.getUserId(), UserUtils.getUser().getUid())) {
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected ChatPresenterImpl initPresenter() {
        return new ChatPresenterImpl();
    }

    @Override
    protected void initView(View view) {
        getBundle();
        initRecyclerView();
        initRefreshLayout();
        initInputMenu();
        initConversation();
        addOnLayoutChangeListener();
        OssConfigController.getInstance().clear();
        MQClient.getInstance().chatManager().addMessageListener(mMQMessageListener);
        MQClient.getInstance().userManager().addMqUserListener(mMqUserUpdateListener);
        mBinding.titleBar.getLeftImg().setOnClickListener(v -> getActivity().finish());
    }

    public boolean onBackPressed() {
        // While the emoji panel is shown, the back press is consumed (isEmoJiShown has closed the
        // panel); otherwise the panels close and the back press continues.
        if (mBinding.inputMenu.isEmoJiShown()) {
            return true;
        } else {
            mBinding.inputMenu.closeBottomAndKeyboard();
            return false;
        }
    }

    private void getBundle() {
        // chatType defaults to 0 when absent, and userId is null if the caller left it out.
        mChatType = mBundle.getInt("chatType", 0);
        mChatUser = mBundle.getString("userId");
    }


    private void initInputMenu() {
        mBinding.inputMenu.attachEmotionKeyboard(getActivity(), mBinding.content);
        mBinding.inputMenu.attachRecorderView(mBinding.recorderView);
        mBinding.inputMenu.setChatInputMenuListener(new InputEmoJiView.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }

            @Override
            public void onSendVoiceMsg(String path, int time) {
                sendAudioMessage(path, time);
            }

            @Override
            public void onSendEmoJiMsg(EmojiBean.EmoticonBean emoticonBean) {
                sendEmoJiMessage(emoticonBean);
            }
        });
        // The emoji list arrives later through onEmoJis, which hands it to the input menu.
        mPresenter.getEmoJis();

    }

    private void initConversation() {
        mConversation = MQClient.getInstance().chatManager().getConversation(mChatUser, mChatType);
        // Every message is marked read before the first page is requested.
        mConversation.markAllMessagesAsRead();
        mPresenter.refresh(mConversation);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initRecyclerView() {
        mAdapter = new ChatAdapter(R.layout.item_chat_row);
        if (mBinding.recyclerView.getItemAnimator() != null) {
            // A zero add duration makes new rows appear without an add animation.
            mBinding.recyclerView.getItemAnimator().setAddDuration(0);
        }
        mLayoutManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps a short conversation pinned to the bottom of the list.
        mLayoutManager.setStackFromEnd(true);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        View.OnTouchListener touchListener = (view, event) -> {
            KeyboardUtils.hideSoftInput(getActivity());
            mBinding.inputMenu.closeBottomAndKeyboard();
            // Returning false leaves the touch unconsumed, so the list still scrolls after the
            // keyboard and panels close.
            return false;
        };
        mBinding.refreshLayout.setOnTouchListener(touchListener);
        mBinding.recyclerView.setOnTouchListener(touchListener);
        mAdapter.setChatActionListener(this);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.orange);
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh loads older messages and onLoadMore stops the spinner; with no more
            // history the spinner is stopped here after a toast.
            if (mPresenter.hasMore(mConversation)) {
                mPresenter.loadMore(mConversation);
            } else {
                ToastUtils.showToast("没有更多消息了");
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void addOnLayoutChangeListener() {
        mLayoutChangeListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // 列表底部上移时滚动到底部
            if (bottom < oldBottom) {
                scrollToBottom();
            }
        };
        mBinding.recyclerView.addOnLayoutChangeListener(mLayoutChangeListener);
    }

    private void removeOnLayoutChangeListener() {
        // mLayoutChangeListener is set only by addOnLayoutChangeListener, so it can still be null
        // here.
        if (mLayoutChangeListener != null) {
            mBinding.recyclerView.removeOnLayoutChangeListener(mLayoutChangeListener);
        }
    }

    private void scrollToBottom() {
        // Posting lets the adapter change lay out before scrolling to the last index; with an
        // empty list the index is getItemCount() - 1 = -1.
        mBinding.recyclerView.post(() -> mBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1));
    }

    private void sendTextMessage(String content) {
        MqtMessage<MqtTxtBody> message = MQMessage.createTxtSendMessage(content, mChatUser);
        MQMessage mqMessage = MQClient.getInstance().chatManager().sendMessage(message);
        // A null result from sendMessage means nothing is added to the list and no scroll happens.
        if (mqMessage != null) {
            mAdapter.addData(mqMessage);
            scrollToBottom();
        }
    }

    private void sendEmoJiMessage(EmojiBean.EmoticonBean emoticonBean) {
        MqtMessage<MqtEmoJiBody> message = MQMessage.createEmoJiSendMessage(emoticonBean.getFace_image(), emoticonBean.getAnimation(), emoticonBean.getFace_id(), emoticonBean.getFace_name(), emoticonBean.getGame_image(), emoticonBean.getType(), mChatUser);
        MQMessage mqMessage = MQClient.getInstance().chatManager().sendMessage(message);
        if (mqMessage != null) {
            mAdapter.addData(mqMessage);
            scrollToBottom();
        }
    }

    private void sendAudioMessage(String filePath, int audioLength) {
        MqtMessage<MqtAudioBody> message = MQMessage.createAudioSendMessage("", filePath, audioLength, mChatUser);
        MQMessage mqMessage = MQClient.getInstance().chatManager().sendMessage(message);
        if (mqMessage != null) {
            mAdapter.addData(mqMessage);
            scrollToBottom();
        }

    }

    @Override
    public void onDestroy() {
        removeOnLayoutChangeListener();
        MQClient.getInstance().chatManager().removeMessageListener(mMQMessageListener);
        MQClient.getInstance().userManager().removeMqUserListener(mMqUserUpdateListener);
        // Stops any voice playback still running through the shared player.
        ChatRowVoicePlayer.getInstance(mContext).stop();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; an unknown user shows the raw id as the title.
        MqtUser user = MQClient.getInstance().userManager().getUser(mChatUser);
        String userName = user != null ? user.getUserName() : mChatUser;
        mBinding.titleBar.setTitle(userName);
    }

    @Override
    public void onRefresh(List<MQMessage> messages) {
        // Presenter results may arrive off the main thread, so the call is re-posted and repeated
        // there before any view is touched.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mBinding.recyclerView.post(() -> onRefresh(messages));
            return;
        }
        // mAdapter is null only before initRecyclerView has run; the scroll goes ahead either way.
        if (mAdapter != null) {
            mAdapter.setNewData(messages);
        }
        scrollToBottom();
    }

    @Override
    public void onLoadMore(List<MQMessage> messages) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // messages is reassigned below, so the lambda must capture this effectively final copy
            // instead.
            List<MQMessage> page = messages;
            mBinding.recyclerView.post(() -> onLoadMore(page));
            return;
        }
        if (messages == null) {
            // A null page becomes an empty list, so the spinner still stops and nothing is
            // inserted.
            messages = new ArrayList<>();
        }
        mBinding.refreshLayout.setRefreshing(false);
        if (mAdapter != null) {
            // Older messages go in at index 0, above the rows already shown.
            mAdapter.addData(0, messages);
        }
    }

    @Override
    public void onEmoJis(List<EmojiBean.EmoticonBean> emoticonBeans) {
        mBinding.inputMenu.setEmoJiData(emoticonBeans);
    }

    @Override
    public void onDelete(int position, MQMessage message) {
        // The conversation entry is removed by message id and the list row by position, so
        // position must be the row that holds this message.
        mConversation.removeMessage(message.getMessage().getId());
        mAdapter.remove(position);
    }

    @Override
    public void onForward(MQMessage message) {

    }

    @Override
    public void onRevoke(int position, MQMessage message) {

    }

    @Override
    public void onResend(int position, MQMessage message) {
        // The old copy leaves the conversation and the list before a fresh message built from it
        // is sent, so the resent one appears at the bottom.
        mConversation.removeMessage(message.getMessage().getId());
        mAdapter.remove(position);
        MqtMessage mqtMessage = MQMessage.createSendMessage(message);
        MQMessage mqMessage = MQClient.getInstance().chatManager().sendMessage(mqtMessage);
        if (mqMessage != null) {
            mAdapter.addData(mqMessage);
            scrollToBottom();
        }

    }
}
