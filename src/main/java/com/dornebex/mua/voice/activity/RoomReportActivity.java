/*
 * Report screen for the /voice/report route, with two modes: given a roomId it reports a room,
 * otherwise it reports the user given by uid. initView picks the mode, asks the presenter for the
 * matching problem list and sets the title. The presenter answers through onReports, which fills
 * the adapter. The commit button sends the adapter's selected title through reportRoom or
 * reportUser, and each result callback shows the returned text and closes the screen. roomId and
 * uid are kept across recreation through the saved state.
 */
package com.dornebex.mua.voice.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.stub.entity.ReportsBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.view.TitleBar;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.RoomReportAdapter;
import com.dornebex.mua.voice.contact.RoomReportContact;
import com.dornebex.mua.voice.databinding.ActivityRoomReportBinding;
import com.dornebex.mua.voice.presenter.RoomReportPresenterImpl;

@Route(path = "/voice/report")
public class RoomReportActivity extends BaseActivity<ActivityRoomReportBinding, RoomReportPresenterImpl>
        implements RoomReportContact.IRoomReportView {

    /**
     * Filled from the "uid" extra by the route's injector, and only used when roomId is empty.
     */
    @Autowired
    String uid;

    @Autowired
    String roomId;

    private RoomReportAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_report;
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
        uid = savedInstanceState.getString("uid");
    }

    @Override
    protected RoomReportPresenterImpl initPresenter() {
        return new RoomReportPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.commitBtn, o -> {
            // roomId wins when both are set. If both are empty, the click does nothing.
            if (!TextUtils.isEmpty(roomId)) {
                reportRoom();
            } else if (!TextUtils.isEmpty(uid)) {
                reportUser();
            }
        });
    }

    @Override
    protected void initView() {
        // Type "1" asks for room problems and "2" for personal ones, matching the title chosen
        // below.
        String type = TextUtils.isEmpty(roomId) ? "2" : "1";
        mPresenter.getReports(type);
        initRecyclerView();
        TitleBar titleBar = mBinding.titleBar;
        if (TextUtils.isEmpty(roomId)) {
            titleBar.setTitle("举报个人");
        } else {
            titleBar.setTitle("举报房间");
        }
    }

    private void initRecyclerView() {
        mAdapter = new RoomReportAdapter(mContext, R.layout.item_room_report, null);
        mBinding.reportListRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.reportListRv.setAdapter(mAdapter);
    }

    @Override
    public void onReports(ReportsBean reportsBean) {
        if (reportsBean != null) {
            // Covers a reply that arrives before initRecyclerView has built the adapter. A null
            // reply is ignored and leaves the list unchanged.
            if (mAdapter == null) {
                mAdapter = new RoomReportAdapter(mContext, R.layout.item_room_report, null);
            }
            mAdapter.setNewData(reportsBean.getProblem_list());
        }
    }

    private void reportUser() {
        mPresenter.complain(uid, mAdapter.getSelectTitle());
    }

    private void reportRoom() {
        mPresenter.reportRoom(roomId, mAdapter.getSelectTitle());
    }

    @Override
    public void onReportUser(String toast) {
        toastShort(toast);
        finish();
    }

    @Override
    public void onReportRoom(String toast) {
        toastShort(toast);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
        outState.putString("uid", uid);
    }
}
