/*
 * Shows the rooms the current user created and joined as two header views on top of a RecyclerView
 * adapter. On each resume and on each pull-to-refresh, the presenter's myRoom is called with the
 * page number as a string, and onMyRoom hands the result to both headers. The join header's
 * listener asks the presenter to remove the current user as manager of a room; onRemoveManager
 * then updates that header and the RoomController singleton. mRoomJump is shared by both headers
 * and is destroyed with the fragment.
 */
package com.dornebex.mua.voice.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.MineRooms;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.activity.RoomCreateActivity;
import com.dornebex.mua.voice.adapter.RoomEasyAdapter;
import com.dornebex.mua.voice.contact.VoiceContact;
import com.dornebex.mua.voice.databinding.FragmentMineRoomsBinding;
import com.dornebex.mua.voice.presenter.VoicePresenterImpl;
import com.dornebex.mua.voice.view.MyCreateRoomHeader;
import com.dornebex.mua.voice.view.MyJoinRoomHeader;

public class MineRoomFagement extends BaseFragment<FragmentMineRoomsBinding, VoicePresenterImpl> implements VoiceContact.IVoiceView {

    RoomEasyAdapter aEasyAdapter;

    /**
     * 创建的房间
     */
    MyCreateRoomHeader aMyCreateRoomHeader;

    MyJoinRoomHeader aMyFocusRoomHeader;


    public int pageNumber;


    RoomJoinController mRoomJump;


    @SuppressLint("RestrictedApi")
    private void initHeaderView() {


        // Both headers inflate the same create_room_head layout; the recycler view's parent is
        // passed only for layout params, because attachToRoot is false.
        View create_room_head = getLayoutInflater().inflate(R.layout.create_room_head, (ViewGroup) mBinding.recyclerView.getParent(), false);

        aMyCreateRoomHeader = new MyCreateRoomHeader(getContext(), create_room_head, mRoomJump);

        aEasyAdapter.addHeaderView(create_room_head);


        View join_room_head = getLayoutInflater().inflate(R.layout.create_room_head, (ViewGroup) mBinding.recyclerView.getParent(), false);

        aMyFocusRoomHeader = new MyJoinRoomHeader(getContext(), join_room_head, mRoomJump);

        aEasyAdapter.addHeaderView(join_room_head);

        // The string from the header is passed to removeManager together with the logged-in user's
        // uid, so UserUtils.getUser() must be non-null here.
        aMyFocusRoomHeader.setCreatListener(s -> {
            LogUtils.i("removeManager-----", s);
            mPresenter.removeManager(s, UserUtils.getUser().getUid());
        });

    }

    private void initRecyclerView() {
        aEasyAdapter = new RoomEasyAdapter(0,R.layout.item_mine_room);

        LinearLayoutManager onenManager = new LinearLayoutManager(getContext());
        onenManager.setOrientation(LinearLayoutManager.VERTICAL);

        mBinding.recyclerView.setLayoutManager(onenManager);

        mBinding.recyclerView.setAdapter(aEasyAdapter);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            mPresenter.myRoom(pageNumber + "");
        });

        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            mPresenter.myRoom(pageNumber + "");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_rooms;
    }

    @Override
    protected void initListener() {

        subscribeClick(mBinding.addRoom, v -> {

            startActivity(new Intent(mContext, RoomCreateActivity.class));

        });
    }

    @Override
    protected VoicePresenterImpl initPresenter() {
        return new VoicePresenterImpl();
    }

    @Override
    protected void initView(View rootView) {

        // Order matters: the controller must exist before initHeaderView passes it to both
        // headers, and initRecyclerView must create aEasyAdapter before initHeaderView calls
        // addHeaderView on it.
        mRoomJump = new RoomJoinController();

        initRefreshLayout();

        initRecyclerView();

        initHeaderView();


    }

    @Override
    public void onDestroy() {
        // The room controller is destroyed before the base class tears down the fragment.
        mRoomJump.destroy();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets to page 1 and reloads on every resume, so the headers are refreshed after
        // returning from RoomCreateActivity.
        pageNumber = 1;
        mPresenter.myRoom(pageNumber + "");

    }

    @Override
    public void onError(int erron, String msg) {
        super.onError(erron, msg);
        // Error code 0 stops the refresh spinner. Code 2 stops the load-more spinner and rolls
        // pageNumber back, so a retry asks for the same page again.
        if (erron == 0)
            mBinding.refreshLayout.finishRefresh();
        if (erron == 2) {
            mBinding.refreshLayout.finishLoadMore();
            pageNumber--;
        }
    }

    @Override
    public void onMyRoom(MineRooms data) {

        // The refresh spinner is stopped before the null check, so a null result still ends the
        // refresh.
        mBinding.refreshLayout.finishRefresh();
        // On page 1 the join header gets false, on later pages true; the create header receives
        // the data the same way in both cases.
        if (pageNumber == 1) {
            if (data == null) {
                return;
            }
            aMyCreateRoomHeader.setDetailData(data);
            aMyFocusRoomHeader.setDetailData(data, false);
        } else {
            if (data == null) {
                return;
            }
            aMyCreateRoomHeader.setDetailData(data);
            aMyFocusRoomHeader.setDetailData(data, true);
        }
    }


    @Override
    public void onRemoveManager(String speak) {
        aMyFocusRoomHeader.setRemoveManager(speak);
        RoomController.getInstance().onRemoveManager(speak);
    }


}
