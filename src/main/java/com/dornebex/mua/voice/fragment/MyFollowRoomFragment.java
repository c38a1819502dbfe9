/*
 * Lists the rooms the user follows, with paging driven by a shared pageNumber. pageNumber is set
 * by the refresh and load-more listeners, read by onFollowlist and adjusted by onError. The first
 * load comes from autoRefresh, which calls the presenter's followlist with page 1. Tapping a row
 * joins that room through RoomJoinController. The adapter reports a manage action through
 * onEasyClick, which opens a bottom dialog; on confirm, the presenter's onRemoveAttentionRoom is
 * called, and getRemoveAttentionRoom then drops the matching row and updates the empty view.
 */
package com.dornebex.mua.voice.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.MineRooms;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.stub.utils.EasyClickListener;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MineRoomsAdapter;
import com.dornebex.mua.voice.contact.VoiceContact;
import com.dornebex.mua.voice.databinding.FragmentMineRoomsBinding;
import com.dornebex.mua.voice.dialog.ManageRoomDialog;
import com.dornebex.mua.voice.presenter.VoicePresenterImpl;

public class MyFollowRoomFragment extends BaseFragment<FragmentMineRoomsBinding, VoicePresenterImpl> implements EasyClickListener,VoiceContact.IFollowView {

    MineRoomsAdapter mAdapter;
    ManageRoomDialog mManageRoomDialog;

    public int pageNumber;


    RoomJoinController mRoomJump;

    private void initRecyclerView() {
        // Passing this as the EasyClickListener routes the adapter's manage clicks to onEasyClick.
        mAdapter = new MineRoomsAdapter(mContext, 1, this);

        LinearLayoutManager onenManager = new LinearLayoutManager(getContext());
        onenManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerView.setLayoutManager(onenManager);

        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            MineRooms.MyroomListBean item = mAdapter.getItem(position);
            mRoomJump.startJump(item.getRoom_id(),mContext);
        });
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            mPresenter.followlist(pageNumber);
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            mPresenter.followlist(pageNumber);
        });
        // autoRefresh fires the refresh listener above, so it must come after both listeners are
        // set; it is also why initView builds the adapter first.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_rooms;
    }

    //取消关注房间
    @Override
    public void getRemoveAttentionRoom(String data) {

        // Removes only the first row whose room_id equals the id, then stops. If nothing matches,
        // the list is unchanged, but the empty state below is still re-evaluated.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getRoom_id().equals(data)) {
                mAdapter.getData().remove(i);
                mAdapter.notifyDataSetChanged();
                break;
            }
        }

        if (mAdapter.getData().size() == 0) {
            mBinding.roomListEmpty.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.roomListEmpty.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.addRoom, v -> {
            // The add button does not create a room here; it navigates to the /main/main route
            // with index 1.
            ArouterUtils.build("/main/main").withInt("index", 1).navigation();
        });
    }

    @Override
    protected VoicePresenterImpl initPresenter() {

        return new VoicePresenterImpl();
    }

    @Override
    protected void initView(View rootView) {

        mRoomJump = new RoomJoinController();

        initRecyclerView();

        initRefreshLayout();
    }

    @Override
    public void onEasyClick(String... data) {

        // The dialog is built once and reused. Its confirm listener is replaced on every call so
        // it captures the current data[0]: open for room A, then for room B, and confirm unfollows
        // B.
        if (mManageRoomDialog == null) {
            mManageRoomDialog = new ManageRoomDialog(mContext);
            mManageRoomDialog.setTitleTv("不再关注房间？");
        }
        mManageRoomDialog.setCreatListener(view -> {
            mPresenter.onRemoveAttentionRoom(data[0]);
            mManageRoomDialog.dismiss();
        });
        mManageRoomDialog.showAtBottom();
    }

    @Override
    public void onDestroy() {
        mRoomJump.destroy();

        super.onDestroy();
    }

    @Override
    public void onError(int erron, String msg) {
        super.onError(erron, msg);

        // Which spinner to stop depends on pageNumber. A failed load-more (code 2, the follow
        // list) steps pageNumber back, so the next load-more requests the failed page again.
        if (pageNumber == 1)
            mBinding.refreshLayout.finishRefresh();
        else {
            if (erron == 2)
                pageNumber--;
            mBinding.refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void onFollowlist(MineRooms mineRooms) {
        // Page 1 replaces the adapter data and later pages append to it. Load-more stays enabled
        // while page < totalPage: page 2 of 3 enables it, page 3 of 3 disables it.
        if (pageNumber == 1) {
            if (mineRooms != null) {
                MineRooms.PageInfoBean pageInfo = mineRooms.getPageInfo();
                mAdapter.setNewData(mineRooms.getFollow_list());
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        } else {
            if (mineRooms != null) {
                MineRooms.PageInfoBean pageInfo = mineRooms.getPageInfo();
                mAdapter.addData(mineRooms.getFollow_list());
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
            }
        }

        // The empty view is re-checked even when the result was null, based on whatever data the
        // adapter already holds.
        if (mAdapter.getData().size() == 0) {
            mBinding.roomListEmpty.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.roomListEmpty.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
