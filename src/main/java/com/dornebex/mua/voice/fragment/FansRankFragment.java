/*
 * Loads the fans ranking of the room held by RoomController and splits it between a podium header
 * and a list. The first refresh starts itself in initView; each refresh asks RankPresenterImpl for
 * the current room, and onFansRanks or onError stops the spinner. Results replace the podium and
 * list in full, with empty slots reset, so nothing is left over from a longer earlier result.
 */
package com.dornebex.mua.voice.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.databinding.HeaderRoomRankBinding;
import com.dornebex.mua.stub.entity.FansRankBean;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.FansRankAdapter;
import com.dornebex.mua.voice.contact.RankContact;
import com.dornebex.mua.voice.databinding.FragmentFansRankBinding;
import com.dornebex.mua.voice.presenter.RankPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The fans ranking of the room the user is in (status "1" day, "2" week, "3" month page of
 * FansRankActivity). The top three fill the podium header, the rest the list (from rank 4).
 */
public class FansRankFragment extends BaseFragment<FragmentFansRankBinding, RankPresenterImpl> implements RankContact.IFansRankView {

    private FansRankAdapter mAdapter;
    private HeaderRoomRankBinding mHeader;

    public static BaseFragment newInstance(String status) {
        FansRankFragment fragment = new FansRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans_rank;
    }

    @Override
    protected RankPresenterImpl initPresenter() {
        return new RankPresenterImpl();
    }

    @Override
    protected void initView(View rootView) {
        // The header is inflated without a parent and added to the adapter as its header view, so
        // it scrolls with the list.
        mHeader = HeaderRoomRankBinding.inflate(LayoutInflater.from(mContext));
        // Starts with no data; the list is filled only by onFansRanks.
        mAdapter = new FansRankAdapter(mContext, R.layout.item_room_rank, null);
        mAdapter.addHeaderView(mHeader.getRoot());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.fansRanks(getRoomId()));
        // Triggers the refresh listener, so this first load goes through the same path as
        // pull-to-refresh.
        mBinding.refreshLayout.autoRefresh();
    }

    private String getRoomId() {
        RoomModel model = RoomController.getInstance().getRoomModel();
        // Empty string when no room model or room is held, and the request is then sent with it.
        return model != null && model.getRoomData() != null ? model.getRoomData().getRoomData().getId() : "";
    }

    @Override
    public void onFansRanks(List<FansRankBean> fansRanks) {
        mBinding.refreshLayout.finishRefresh();
        // A null answer is treated as an empty ranking, which shows the empty text and clears all
        // three places.
        List<FansRankBean> list = fansRanks == null ? new ArrayList<>() : fansRanks;
        setPlace(list, 0, mHeader.goldAvatarIv, mHeader.goldNameTv, mHeader.goldUidTv, mHeader.goldNumTv);
        setPlace(list, 1, mHeader.silverAvatarIv, mHeader.silverNameTv, mHeader.silverUidTv, mHeader.silverNumTv);
        setPlace(list, 2, mHeader.copperAvatarIv, mHeader.copperNameTv, mHeader.copperUidTv, mHeader.copperNumTv);
        mHeader.emptyTv.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Entries from index 3 go to the list, copied out of the subList view. With 5 entries,
        // places 0–2 fill the podium and the list gets 2 rows; with 2 entries, the bronze place is
        // cleared and the list is empty.
        mAdapter.setNewData(list.size() > 3 ? new ArrayList<>(list.subList(3, list.size())) : new ArrayList<>());
    }

    /**
     * Fills one podium place from list[index], or resets it to the placeholder avatar and empty
     * texts when the list is shorter, so names from an earlier refresh do not stay.
     */
    private void setPlace(List<FansRankBean> list, int index, ImageView avatarIv, TextView nameTv, TextView uidTv, TextView numTv) {
        if (index < list.size()) {
            FansRankBean bean = list.get(index);
            GlideUtils.circleImage(avatarIv, bean.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            nameTv.setText(bean.getNickname());
            uidTv.setText("ID: " + bean.getUser_id());
            numTv.setText(FormatUtils.subZeroAndDot(bean.getCoin()));
        } else {
            avatarIv.setImageResource(R.drawable.ic_place_avatar);
            nameTv.setText("");
            uidTv.setText("");
            numTv.setText("");
        }
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // Stops the spinner on failure too, and keeps whatever ranking was shown.
        mBinding.refreshLayout.finishRefresh();
    }
}
