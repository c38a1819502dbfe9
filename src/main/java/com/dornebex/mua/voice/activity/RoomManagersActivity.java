/*
 * Lists a room's administrators and lets the viewer grant or revoke admin rights, with a search
 * mode on top. A refresh either loads the full list, which comes back as socket message 83
 * filtered to permission 2, or, in search mode with a keyword, calls the presenter's search, which
 * returns through onSearchManager. Add and remove store the row position in mUpdatePos and send
 * the change through the presenter. Message 55 then updates that row's permission, and message 31
 * turns error codes into toasts. The title bar's right image and the cancel button switch the
 * binding's searching flag, and the refresh listener reads that flag.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.utils.UiUtils;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.stub.dialog.AutoHideLoading;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.entity.socket.RoomManager;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.RoomManagersAdapter;
import com.dornebex.mua.voice.contact.RoomManagerContact;
import com.dornebex.mua.voice.databinding.ActivityRoomManagersBinding;
import com.dornebex.mua.voice.presenter.RoomManagerPresenterImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * @desc 房间设置---管理员列表
 */
public class RoomManagersActivity extends BaseActivity<ActivityRoomManagersBinding, RoomManagerPresenterImpl>
        implements RoomManagerContact.IRoomManagerView {

    private String roomId;
    /**
     * Passed to the adapter at construction. It defaults to 0 when the intent lacks it.
     */
    private int userIdentity;

    private RoomManagersAdapter mAdapter;
    /**
     * Row position of the pending admin change, or -1 when none is pending. It is set by onAdd and
     * onRemove and matched by message 55.
     */
    private int mUpdatePos = -1;
    /**
     * One list object, cleared and refilled on each message 83 and then handed to the adapter.
     */
    private List<RoomMIInfoBean.Admin> aManagerList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_managers;
    }

    /**
     * Stores roomId and userIdentity under the keys that handleIntent and handleSavedInstanceState
     * read back.
     */
    public static Intent newIntent(Context context, String roomId, int userIdentity) {
        Intent intent = new Intent(context, RoomManagersActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("userIdentity", userIdentity);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
        outState.putInt("userIdentity", userIdentity);
    }

    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        roomId = intent.getStringExtra("roomId");
        userIdentity = intent.getIntExtra("userIdentity", 0);
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
        userIdentity = savedInstanceState.getInt("userIdentity");
    }

    @Override
    protected RoomManagerPresenterImpl initPresenter() {
        return new RoomManagerPresenterImpl();
    }

    @Override
    protected void initListener() {
        // Entering search mode focuses the edit box and empties the list, so only search results
        // will be shown.
        subscribeClick(mBinding.titleBar.getRightImg(), aVoid -> {
            mBinding.searchEdit.setFocusable(true);
            mBinding.searchEdit.setFocusableInTouchMode(true);
            mBinding.searchEdit.requestFocus();
            mBinding.setSearching(true);

            mAdapter.setNewData(null);
        });

        // Leaving search mode reloads the full administrator list.
        subscribeClick(mBinding.cancelTv, aVoid -> {
            mBinding.setSearching(false);
            getManagers();
        });
    }

    @Override
    protected void initView() {
        // Search mode is off before the first auto refresh, so that refresh takes the full-list
        // branch.
        mBinding.setSearching(false);

        initRecyclerView();
        initRefreshLayout();
        initSearchEdit();
        addSocketListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeSocketListener();
        if (mPresenter != null) {
            mPresenter.getManagers();
        }
    }

    /**
     * Failures are ignored here, so the spinner stops only on message 83, a search result, or an
     * empty keyword.
     */
    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onFailure(Throwable t, Response response) {
        }

        @Override
        public void onMessage(String text) {
            JsonObject jsonObj = new JsonParser().parse(text).getAsJsonObject();
            int msgId = jsonObj.get("MsgId").getAsInt();
            switch (msgId) {
                case 83://管理员列表
                    hideProgress();
                    RoomMIInfoBean bean = JsonConverter.fromJson(text, RoomMIInfoBean.class);
                    // The list is rebuilt for every reply. For example, administrators with
                    // permissions 2, 1, 2 give two rows. When the reply has no administrators,
                    // setNewData is not called.
                    if (aManagerList != null)
                        aManagerList.clear();
                    else
                        aManagerList = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(bean.getAdministrators())) {
                        for (int i = 0; i < bean.getAdministrators().size(); i++) {
                            if (bean.getAdministrators().get(i).getPermmision() == 2)
                                aManagerList.add(bean.getAdministrators().get(i));
                        }
                        mAdapter.setNewData(aManagerList);
                    }
                    // The spinner stops whether or not any administrators came back.
                    mBinding.refreshLayout.finishRefresh();
                    break;
                case 31:// 设置管理员失败的回调
                    hideProgress();
                    // jsonObj.has("Success") is read as the success flag, and then the same field is
                    // read as an int error code: 2 means not enough rights, 3 means all admin
                    // slots are taken.
                    boolean success = jsonObj.has("Success");
                    if (success) {
                        int errCode = jsonObj.get("Success").getAsInt();
                        // Codes other than 2 and 3 show no toast, and the progress is hidden in
                        // every case.
                        switch (errCode) {
                            case 2:
                                ToastUtils.showToast("权限不足");
                                break;
                            case 3:
                                ToastUtils.showToast("管理员位置已满");
                                break;
                        }
                    }
                    break;
                case 55:// 设置管理员结果
                    hideProgress();
                    // The reply is matched against the row at mUpdatePos by user id. For example,
                    // onAdd at row 4 sets mUpdatePos to 4, then a reply for the same user sets
                    // that row's permission to the reply's identity, redraws the list and resets
                    // the position to -1. A reply for another user, or a null item, changes
                    // nothing.
                    RoomManager managers = JsonConverter.fromJson(text, RoomManager.class);
                    RoomMIInfoBean.Admin item = mAdapter.getItem(mUpdatePos);
                    if (item != null) {
                        LogUtils.i("设置管理员----", item.getUserId());
                        if (item.getUserId().equals(managers.getUserId())) {
                            item.setPermmision(managers.getIdentity());
                            mAdapter.notifyDataSetChanged();
                            mUpdatePos = -1;
                            LogUtils.i("设置管理员 成功--房间设置/管理列表--", managers.getIdentity() + "---" + item.getPermmision());
                        }
                    }
                    break;
            }
        }
    };

    private void addSocketListener() {
        WsocketManager.create().addWsocketListener(mWsocketListener);
    }

    private void removeSocketListener() {
        WsocketManager.create().removeWsocketListener(mWsocketListener);
    }


    /**
     * In search mode an empty keyword ends the refresh at once, because no request is sent. A
     * non-empty keyword searches, and outside search mode the full list is loaded.
     */
    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mBinding.getSearching()) {
                String keyWord = mBinding.searchEdit.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    refreshLayout.finishRefresh();
                } else {
                    searchManagers(keyWord);
                }
            } else {
                getManagers();
            }
        });

        mBinding.refreshLayout.autoRefresh();
    }

    private void getManagers() {
        mPresenter.getManagers();
    }

    private void searchManagers(String keyWords) {
        mPresenter.searchManagers(roomId, keyWords);
    }

    private void initRecyclerView() {
        // The 2 given to the adapter is the same permission value used by the 83 filter and by
        // setRoomManager.
        mAdapter = new RoomManagersAdapter(mContext, userIdentity, 2);
        mAdapter.setOnItemClickListener((view, position)
                -> PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUserId()));
        mAdapter.setOnManagersListener(new RoomManagersAdapter.OnManagersListener() {
            @Override
            public void onAdd(int position, RoomMIInfoBean.Admin admin, int identity) {

                mUpdatePos = position;
                if (mPresenter.setRoomManager(true, admin.getUserId(), 2)) {
                    showProgress();
                }
            }

            // Same as onAdd but sends false, and the position waits for the matching message 55.
            @Override
            public void onRemove(int position, RoomMIInfoBean.Admin admin, int identity) {
                mUpdatePos = position;
                if (mPresenter.setRoomManager(false, admin.getUserId(), 2)) {
                    showProgress();
                }
            }
        });
        mBinding.roomManagersRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomManagersRv.setAdapter(mAdapter);
    }

    /**
     * On the IME done action, a non-empty keyword starts a search, the keyboard is hidden either
     * way and the event is consumed. Other actions return false so the system handles them.
     */
    private void initSearchEdit() {
        mBinding.searchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            LogUtils.e(textView, actionId, keyEvent);
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String keyWord = mBinding.searchEdit.getText().toString();
                if (!TextUtils.isEmpty(keyWord))
                    searchManagers(keyWord);

                UiUtils.hideKeyboard(textView);
                return true;
            }
            return false;
        });
    }

    /**
     * The presenter's search callback: it replaces the list with the results and ends the refresh.
     */
    @Override
    public void onSearchManager(List<RoomMIInfoBean.Admin> adminList) {
        mAdapter.setNewData(adminList);
        mBinding.refreshLayout.finishRefresh();
    }

    /**
     * The dialog is created on first use and reused after that.
     */
    private void showLoading() {
        if (mLoading == null)
            mLoading = new AutoHideLoading(mContext);

        mLoading.show();
    }

    private AutoHideLoading mLoading;

    /**
     * Checks for null so it can be called before any dialog exists.
     */
    private void hideLoading() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
    }
}
