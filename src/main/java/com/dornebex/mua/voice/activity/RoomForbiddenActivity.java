/*
 * Shows the users who are muted in a room and lets the viewer unmute them. Pulling to refresh asks
 * the presenter for the list, and the reply arrives on the websocket as message 56, which replaces
 * the adapter data. Tapping unmute on a row records its position and sends the request through the
 * presenter. A message 28 carrying Success 1 then removes that row. The socket listener is added
 * in initView and removed in onDestroy.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.stub.dialog.AutoHideLoading;
import com.dornebex.mua.stub.entity.socket.ForbiddensBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.RoomForbiddensAdapter;
import com.dornebex.mua.voice.databinding.ActivityRoomForbiddenBinding;
import com.dornebex.mua.voice.presenter.RoomForbiddenPresenter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Response;

/**
 * @desc 房间禁言管理
 */

public class RoomForbiddenActivity extends BaseActivity<ActivityRoomForbiddenBinding, RoomForbiddenPresenter> {

    private String roomId;
    private RoomForbiddensAdapter mAdapter;

    /**
     * Row position of the pending unmute request, or -1 when none is pending. It is set by the
     * adapter's unmute callback and cleared by a successful message 28.
     */
    private int mFobidenPos = -1;
    private AutoHideLoading mLoading;

    /**
     * Stores roomId under the "roomId" key, the same key that handleIntent and the saved-state
     * handlers read back.
     */
    public static Intent newIntent(Context context, String roomId) {
        Intent intent = new Intent(context, RoomForbiddenActivity.class);
        intent.putExtra("roomId", roomId);
        return intent;
    }

    /**
     * Keeps roomId across recreation so that handleSavedInstanceState can restore it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_forbidden;
    }

    @Override
    protected RoomForbiddenPresenter initPresenter() {
        return new RoomForbiddenPresenter();
    }

    /**
     * The adapter is created first because the socket callbacks and the first auto refresh both
     * end up writing into it.
     */
    @Override
    protected void initView() {
        initRecyclerView();
        initRefreshLayout();
        addSocketListener();
    }

    /**
     * Unregisters the listener so the socket manager stops calling into this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeSocketListener();
    }

    /**
     * Each socket message is dispatched on its MsgId, and ids other than 56 and 28 are ignored.
     * Failure and close both stop the refresh spinner, because no list reply will follow them.
     */
    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onFailure(Throwable t, Response response) {
            mBinding.refreshLayout.finishRefresh();
        }

        @Override
        public void onMessage(String text) {
            JsonObject jsonObj = new JsonParser().parse(text).getAsJsonObject();
            int msgId = jsonObj.get("MsgId").getAsInt();
            switch (msgId) {
                case 56://禁言列表
                    ForbiddensBean bean = JsonConverter.fromJson(text, ForbiddensBean.class);
                    if (bean != null) {
                        mAdapter.setNewData(bean.getDisableMsgUsers());
                    }
                    // The spinner is stopped even when the reply cannot be converted to a bean.
                    mBinding.refreshLayout.finishRefresh();
                    break;
                case 28:
                    hideLoading();
                    // Only a Success value of 1 counts as success; any other value leaves the row
                    // and mFobidenPos untouched.
                    boolean success = jsonObj.get("Success").getAsInt() == 1;
                    if (success) {
                        // The guard skips replies that arrive with no pending row. For example,
                        // tapping row 3 sets mFobidenPos to 3, the success reply removes row 3,
                        // and the position resets to -1.
                        if (mFobidenPos >= 0) {
                            mAdapter.remove(mFobidenPos);
                        }
                        mFobidenPos = -1;
                    }
                    break;
            }
        }

        @Override
        public void onClosed(int code, String reason) {
            mBinding.refreshLayout.finishRefresh();
        }
    };

    private void addSocketListener() {
        WsocketManager.create().addWsocketListener(mWsocketListener);
    }

    private void removeSocketListener() {
        WsocketManager.create().removeWsocketListener(mWsocketListener);
    }

    /**
     * getForbiddens returns false when no request went out, so the spinner is stopped at once.
     * Otherwise it stops on message 56 or on a socket failure or close.
     */
    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!mPresenter.getForbiddens()) {
                mBinding.refreshLayout.finishRefresh();
            }
        });

        // Triggers the first load as soon as the screen opens.
        mBinding.refreshLayout.autoRefresh();
    }

    private void initRecyclerView() {
        mAdapter = new RoomForbiddensAdapter(mContext);
        mAdapter.setOnItemClickListener((view, position) ->
                PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUser().getUserId()));
        // The position is recorded before sending so the reply can find the row. The loading
        // dialog is shown only when the presenter reports the request as sent.
        mAdapter.setOnForbiddensListener((position, forbiddensBean) -> {
            mFobidenPos = position;
            if (mPresenter.forbiddenMsg(forbiddensBean.getUser().getUserId(), false)) {
                showLoading();
            }
        });
        mBinding.roomForbiddensRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomForbiddensRv.setAdapter(mAdapter);
    }

    /**
     * The dialog is created on first use and reused after that.
     */
    private void showLoading() {
        if (mLoading == null)
            mLoading = new AutoHideLoading(mContext);

        mLoading.show();
    }

    /**
     * Runs on every message 28, so it must cope with a dialog that was never created.
     */
    private void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
