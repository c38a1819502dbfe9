/*
 * Lists the rooms of one mode in two columns and joins a room on tap. The mode id comes from the
 * arguments; refresh replaces the adapter data and load-more appends to it, both through
 * RoomListPresenterImpl, whose callbacks stop the matching spinner and turn load-more on or off
 * from hasMore. The join controller is created with the view and destroyed with the fragment.
 */
package com.dornebex.mua.voice.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.HomeInfo;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.RoomAdapter;
import com.dornebex.mua.voice.contact.RoomListContact;
import com.dornebex.mua.voice.databinding.FragmentRoomBinding;
import com.dornebex.mua.voice.presenter.RoomListPresenterImpl;

import java.util.List;

/**
 * One room-mode tab of the voice page: the mode's rooms in two columns, with pull-to-refresh and
 * load-more; a tap joins the room.
 */
public class RoomFragment extends BaseFragment<FragmentRoomBinding, RoomListPresenterImpl> implements RoomListContact.IRoomListView {

    private String mModeId;
    private RoomAdapter mAdapter;
    private RoomJoinController mRoomJump;

    public static BaseFragment newInstance(String modeId) {
        RoomFragment fragment = new RoomFragment();
        Bundle bundle = new Bundle();
        bundle.putString("modeId", modeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    protected RoomListPresenterImpl initPresenter() {
        return new RoomListPresenterImpl();
    }

    @Override
    protected void initView(View rootView) {
        // Without arguments the mode id is "", and getString also gives null when the key is
        // missing; that value is passed to every request.
        mModeId = mBundle != null ? mBundle.getString("modeId") : "";
        mRoomJump = new RoomJoinController();
        mAdapter = new RoomAdapter(mContext);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refresh(mModeId));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore(mModeId));
        // Starts the first load through the refresh listener.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        // The tapped room's id goes to the join controller, which handles entering the room.
        mAdapter.setOnItemClickListener((view, position) -> mRoomJump.startJump(mAdapter.getItem(position).getRoom_id(), mContext));
    }

    @Override
    public void onRefresh(List<HomeInfo.RoomBean> room, boolean hasMore) {
        mAdapter.setNewData(room);
        mBinding.refreshLayout.finishRefresh();
        // Load-more is allowed only while the presenter reports more pages; a refresh with hasMore
        // false turns it off until a later refresh turns it back on.
        mBinding.refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public void onLoadMore(List<HomeInfo.RoomBean> room, boolean hasMore) {
        mAdapter.addData(room);
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(hasMore);
    }

    /**
     * Code 1 is a failed refresh, 2 a failed load-more (RoomListPresenterImpl).
     */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Any code other than 1 is taken as a failed load-more, so only that spinner is stopped.
        if (code == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // Null when the view was never created.
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
        super.onDestroy();
    }
}
