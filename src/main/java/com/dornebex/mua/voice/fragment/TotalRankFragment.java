/*
 * Shows one ranking (wealth or charm, app-wide or one room's), with the top three in a RankView
 * header and the rest below. Type and room id are read from the arguments in initView, the day tab
 * is selected, and the first refresh starts. Pull-to-refresh and a change of tab both go through
 * getRanks, and onTotalRanks or onError stops the spinner. Each answer replaces the header and
 * list in full.
 */
package com.dornebex.mua.voice.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.stub.entity.TotalRank;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.TotalRankAdapter;
import com.dornebex.mua.voice.contact.RankContact;
import com.dornebex.mua.voice.databinding.FragmentRankBinding;
import com.dornebex.mua.voice.presenter.RankPresenterImpl;
import com.dornebex.mua.voice.view.RankView;

import java.util.ArrayList;
import java.util.List;

/**
 * One ranking page: type "1" wealth, "2" charm; roomId "" for the whole app or a room's id. The
 * top three go to the RankView header, the rest to the list (which numbers its rows from 4).
 */
public class TotalRankFragment extends BaseFragment<FragmentRankBinding, RankPresenterImpl> implements RankContact.ITotalRankView {

    private String mType;
    private String mRoomId;
    private RankView mRankView;
    private TotalRankAdapter mAdapter;

    public static BaseFragment newInstance(String type, String roomId) {
        TotalRankFragment fragment = new TotalRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected RankPresenterImpl initPresenter() {
        return new RankPresenterImpl();
    }

    @Override
    protected void initView(View rootView) {
        // Missing arguments mean wealth ("1") app-wide (""); a null room id from a missing key is
        // also turned into "".
        mType = mBundle != null ? mBundle.getString("type") : "1";
        mRoomId = mBundle != null ? mBundle.getString("roomId") : "";
        if (mRoomId == null) {
            mRoomId = "";
        }
        mRankView = new RankView(mContext);
        mAdapter = new TotalRankAdapter(mContext, R.layout.item_room_rank, null);
        // Only type "1" counts as wealth; any other value is shown as charm, here and in the
        // header.
        mAdapter.setWealth("1".equals(mType));
        mAdapter.addHeaderView(mRankView);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getRanks());
        // Day is selected before the first load, so exactly one tab is selected from the start.
        selectPeriod(mBinding.itemRankDay);
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.itemRankDay, v -> onPeriod(mBinding.itemRankDay));
        subscribeClick(mBinding.itemRankWeek, v -> onPeriod(mBinding.itemRankWeek));
        subscribeClick(mBinding.itemRankMouth, v -> onPeriod(mBinding.itemRankMouth));
    }

    private void onPeriod(TextView period) {
        // Tapping the tab that is already selected does nothing, so it sends no request.
        if (period.isSelected()) {
            return;
        }
        selectPeriod(period);
        // Reloads through the refresh listener, so the spinner shows while getRanks runs.
        mBinding.refreshLayout.autoRefresh();
    }

    private void selectPeriod(TextView period) {
        mBinding.itemRankDay.setSelected(period == mBinding.itemRankDay);
        mBinding.itemRankWeek.setSelected(period == mBinding.itemRankWeek);
        mBinding.itemRankMouth.setSelected(period == mBinding.itemRankMouth);
    }

    private void getRanks() {
        // A signature from the user's token goes with every request.
        mPresenter.totalRanks(mType, SignatureUtils.signByToken(), mRoomId);
    }

    @Override
    public void onTotalRanks(List<TotalRank> totalRanks) {
        mBinding.refreshLayout.finishRefresh();
        List<TotalRank> list = totalRanks == null ? new ArrayList<>() : totalRanks;
        // The header gets at most three entries, as a view of the list: with 2 entries it gets
        // both, with 10 the first three.
        mRankView.setData(list.subList(0, Math.min(3, list.size())), "1".equals(mType));
        // Entries from index 3 are copied to the list; with 3 or fewer it is emptied.
        mAdapter.setNewData(list.size() > 3 ? new ArrayList<>(list.subList(3, list.size())) : new ArrayList<>());
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        mBinding.refreshLayout.finishRefresh();
    }
}
