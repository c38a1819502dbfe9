/*
 * Searches a voice room's members by text and lets the current user appoint or remove managers or
 * hosts from the results. Callers must call setPresenter and initView before use: initView builds
 * the adapter and registers the dismiss handling. The search button sends the trimmed query
 * through the presenter, and results come back via setSearchManagers. While the dialog is shown, a
 * websocket listener toasts errors for message 31 and updates the pending row's permission on
 * message 55; dismissing undoes that setup.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.entity.socket.RoomManager;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.RoomManagersAdapter;
import com.dornebex.mua.voice.databinding.DialogManageSearchRoomBinding;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * @Description 人员查找
 */
public class PersonnelSearchDialog extends BaseDialog<DialogManageSearchRoomBinding> {

    int mIdentity;// 当前用户的身份
    /**
     * Passed to the adapter. In the message 31 handler, 1 selects the host wording and any other
     * value the manager wording.
     */
    int mType;
    private RoomManagersAdapter mAdapter;
    private CreateListener      mListener;
    private VoiceRoomPresenterImpl mPresenter;
    private String              mRoomId;
    /**
     * Position of the row whose appointment is pending, or -1 when none. onAdd and onRemove set
     * it, and the message 55 handler reads it.
     */
    private int                 mUpdatePos = -1;

    public PersonnelSearchDialog(Context context, String roomId) {
        super(context);
        mRoomId = roomId;
    }

    @Override
    protected float getWidthPercent() {
        return 0.8F;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_manage_search_room;
    }

    @Override
    protected void initListener() {
        // This button runs the search. A query that trims to empty only shows a toast and sends
        // nothing.
        mBinding.cancelTv.setOnClickListener(view -> {
            // 人员搜索
            String content = mBinding.searchEdit.getText().toString().trim();
            if (!content.isEmpty()) {
                mPresenter.searchManagers(mRoomId, content);
            } else {
                ToastUtils.showToast("请输入搜索内容");
            }
        });
    }

    /**
     * Must run before setSearchManagers and before any websocket reply arrives, since it creates
     * the mAdapter those paths use.
     */
    public void initView(int anIdentity, int aType) {
        mIdentity = anIdentity;
        mType = aType;
        initRecyclerView();
    }

    private void initRecyclerView() {
        // 任命
        mAdapter = new RoomManagersAdapter(mContext, mIdentity, mType);
        // Undoes show: it removes the websocket listener added there, empties the query, clears
        // the result list in place and toggles the soft keyboard.
        setOnDismissListener(dialogInterface -> {
            WsocketManager.create().removeWsocketListener(mWsocketListener);
            mBinding.searchEdit.setText("");
            if (mAdapter != null && mAdapter.getData() != null) {
                mAdapter.getData().clear();
            }
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        });
        mAdapter.setOnItemClickListener((view, position) ->
                PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUserId()));
        mAdapter.setOnManagersListener(new RoomManagersAdapter.OnManagersListener() {
            @Override
            public void onAdd(int position, RoomMIInfoBean.Admin item, int currentIdentity) { // 任命、主持
                mUpdatePos = position;
                // The first argument chooses appoint (true) or remove (false). The listener gets
                // the user id as soon as the request is sent, not when message 55 confirms it.
                mPresenter.setRoomManager(true, item.getUserId(), currentIdentity);
                if (mListener != null) {
                    mListener.onReportA(item.getUserId());
                }
            }

            @Override
            public void onRemove(int position, RoomMIInfoBean.Admin item, int currentIdentity) {
                mUpdatePos = position;
                mPresenter.setRoomManager(false, item.getUserId(), currentIdentity);
                if (mListener != null) {
                    mListener.onReportA(item.getUserId());
                }
            }
        });
        mBinding.roomManagersRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomManagersRv.setAdapter(mAdapter);
    }

    public void setCreatListener(CreateListener mListener) {
        this.mListener = mListener;
    }

    public void setPresenter(VoiceRoomPresenterImpl mPresenter) {
        this.mPresenter = mPresenter;
    }

    public void setSearchManagers(List<RoomMIInfoBean.Admin> mManagers) {
        mAdapter.setNewData(mManagers);
        // Visibility follows the adapter's list after setNewData. A non-empty result shows the
        // list, otherwise the no-user notice appears.
        if (mAdapter.getData().size() > 0) {
            mBinding.roomManagersRv.setVisibility(View.VISIBLE);
            mBinding.noHasUser.setVisibility(View.GONE);
        } else {
            mBinding.roomManagersRv.setVisibility(View.GONE);
            mBinding.noHasUser.setVisibility(View.VISIBLE);
        }
    }

    public interface CreateListener {
        void onReportA(String userId);
    }

    @Override
    public void show() {
        super.show();
        // Hides the no-user notice on each show, so it appears only after a search returns
        // nothing.
        mBinding.noHasUser.setVisibility(View.GONE);
        WsocketManager.create().addWsocketListener(mWsocketListener);
    }

    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onMessage(String json) {
            // Each reply is a JSON object dispatched on its MsgId field. Message ids other than 31
            // and 55 are ignored.
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            int msgId = obj.get("MsgId").getAsInt();
            switch (msgId) {
                case 31:
                    if (obj.has("Success")) {
                        int code = obj.get("Success").getAsInt();
                        String message;
                        // Only Success codes 2 (no permission) and 3 (slots full) produce a toast.
                        // Any other code is dropped.
                        switch (code) {
                            case 2: //{“MsgId”:31， "Success":2} 我没有权限
                                message = "没有权限";
                                ToastUtils.showToast(message);
                                break;
                            case 3: // {"MsgId":31, "Success":3} 主持和管理员满了
                                if (mType == 1) {
                                    message = "主持位置已满";
                                } else {
                                    message = "管理员位置已满";
                                }
                                ToastUtils.showToast(message);
                                break;
                        }
                    }
                    break;
                case 55:
                    RoomManager roomManager = JsonConverter.fromJson(json, RoomManager.class);
                    LogUtils.i("设置管理员 成功----", roomManager.getIdentity());
                    // Matches the reply to the pending row by user id. For example, onAdd on row 3
                    // sets mUpdatePos to 3, and a reply for that user copies its identity into row
                    // 3's permission before the list refreshes.
                    RoomMIInfoBean.Admin roomUser = mAdapter.getItem(mUpdatePos);
                    if (roomUser != null && roomUser.getUserId().equals(roomManager.getUserId())) {
                        roomUser.setPermmision(roomManager.getIdentity());
                        mAdapter.notifyDataSetChanged();
                    }
                    // Cleared whether or not the row matched, so a later reply cannot update the
                    // same row again.
                    mUpdatePos = -1;
                    break;
            }
        }
    };
}
