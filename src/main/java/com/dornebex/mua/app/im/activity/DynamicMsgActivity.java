/*
 * Shows one conversation's messages in a list filled through SystemMsgPresenterImpl. handleIntent
 * stores the id, and initView wires the list, opens the conversation and asks for the first page.
 * The refresh gesture asks for older pages, and the two view callbacks put each page into the
 * adapter.
 */
package com.dornebex.mua.app.im.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.adapter.DynamicMsgAdapter;
import com.dornebex.mua.app.im.contact.SystemMsgContact;
import com.dornebex.mua.app.im.databinding.ActivityDynamicMsgBinding;
import com.dornebex.mua.app.im.presenter.SystemMsgPresenterImpl;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.MQConversation;
import com.dornebex.mua.mqtt.msg.MQMessage;
import com.dornebex.mua.stub.mvp.BaseActivity;

import java.util.List;

/**
 * The comments on the user's posts (conversation "102"), newest at the bottom and older pages on
 * pulling down. The conversation id comes in the extra "userId"; opening the screen marks its
 * messages read. The presenter answers on its disk thread, so the answers are taken to the UI
 * thread.
 */
public class DynamicMsgActivity extends BaseActivity<ActivityDynamicMsgBinding, SystemMsgPresenterImpl>
        implements SystemMsgContact.ISystemMsgView {

    private String mUserId;
    private MQConversation mConversation;
    private DynamicMsgAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_msg;
    }

    @Override
    protected SystemMsgPresenterImpl initPresenter() {
        return new SystemMsgPresenterImpl();
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        mUserId = intent.getStringExtra("userId");
    }

    @Override
    protected void initView() {
        mAdapter = new DynamicMsgAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps a short list against the bottom, where the newest message
        // sits.
        layoutManager.setStackFromEnd(true);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);
        // getConversation uses mUserId, which only handleIntent sets, so the intent must be
        // handled before initView runs.
        mConversation = MQClient.getInstance().chatManager().getConversation(mUserId, MQCons.CHAT_SINGLE);
        // The whole conversation is marked read as soon as the screen opens, before any page is
        // shown.
        mConversation.markAllMessagesAsRead();
        mPresenter.refresh(mConversation);
    }

    @Override
    protected void initListener() {
        mBinding.refreshLayout.setColorSchemeResources(R.color.orange);
        mBinding.refreshLayout.setOnRefreshListener(() -> {
            // When no older page exists, nothing will call onLoadMore, so the spinner is stopped
            // here; otherwise onLoadMore stops it.
            if (mPresenter.hasMore(mConversation)) {
                mPresenter.loadMore(mConversation);
            } else {
                ToastUtils.showToast("没有更多消息了");
                mBinding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh(List<MQMessage> list) {
        runOnUiThread(() -> {
            mAdapter.setNewData(list);
            // Scrolls to the last item, the newest; with 20 messages that is position 19.
            mBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        });
    }

    @Override
    public void onLoadMore(List<MQMessage> list) {
        runOnUiThread(() -> {
            // The spinner stops for every answer, including a null page, which leaves the list
            // unchanged.
            mBinding.refreshLayout.setRefreshing(false);
            if (list != null) {
                // Older messages go in at position 0, above the ones already shown.
                mAdapter.addData(0, list);
            }
        });
    }
}
