/*
 * Builds the voice home screen: a three-column grid of hot rooms, a tabbed pager with one page per
 * room mode, and an auto-playing banner strip, all filled by presenter callbacks. Banners are
 * requested when the view is set up, and room modes on each resume until the pager has pages. A
 * successful room-mode load then asks for the hot list of the first mode's room type, and the grid
 * shows at most three of those rooms. The click listeners rely on the adapters and the join
 * controller created in initViewPager, and that controller is released in onDestroy.
 */
package com.dornebex.mua.voice.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.ActiveBean;
import com.dornebex.mua.stub.entity.HomeInfo;
import com.dornebex.mua.stub.entity.RoomModes;
import com.dornebex.mua.stub.entity.VoiceBanner;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.ViewUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.activity.MineRoomActivity;
import com.dornebex.mua.voice.activity.RankActivity;
import com.dornebex.mua.voice.activity.RoomSearchActivity;
import com.dornebex.mua.voice.adapter.VoiceHotAdapter;
import com.dornebex.mua.voice.adapter.VoiceVpAdapter;
import com.dornebex.mua.voice.contact.HomeContact;
import com.dornebex.mua.voice.databinding.FragmentVoiceBinding;
import com.dornebex.mua.voice.dialog.ActiveDialog;
import com.dornebex.mua.voice.presenter.HomePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class VoiceFragment extends BaseFragment<FragmentVoiceBinding, HomePresenterImpl> implements HomeContact.IHomeView {

    private ActiveDialog mActiveDialog;
    private VoiceVpAdapter mAdapter;
    private VoiceHotAdapter voiceHotAdapter;
    private RoomJoinController mRoomJump;

    private void getRoomModes() {
        // A non-zero page count means modes already arrived, so later resumes skip the request;
        // only an empty pager triggers another fetch.
        if (mAdapter.getCount() != 0) return;
        mPresenter.getRoomModes();
    }

    private void initBanner() {
        //图片的宽高比  宽：高
        ViewUtils.setViewSize(mBinding.banner, 334, 123);
    }

    private void initViewPager() {
        // Created here, used by hot-room clicks, and destroyed in onDestroy, whose null check
        // covers a fragment whose view was never set up.
        mRoomJump = new RoomJoinController();
        // Three columns match the three-room cap applied in setHotData, so the hot list fills one
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mBinding.hotRecyclerview.setLayoutManager(layoutManager);
        voiceHotAdapter = new VoiceHotAdapter(mContext);
        mBinding.hotRecyclerview.setAdapter(voiceHotAdapter);
        mAdapter = new VoiceVpAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
    }

    public void getBanners() {
        mPresenter.getBanners();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice;
    }

    @Override
    protected void initListener() {
        voiceHotAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's current list, which holds at most three
                // rooms.
                mRoomJump.startJump(voiceHotAdapter.getItem(position).getRoom_id(), mContext);
            }
        });
        //点击排行榜
        mBinding.muaBack.setOnClickListener(v -> startActivity(new Intent(mContext, RankActivity.class).putExtra("roomId", "")));
        // 点击搜索
        subscribeClick(mBinding.searchTv, o -> startActivity(new Intent(mContext, RoomSearchActivity.class)));
        //点击我的房间
        subscribeClick(mBinding.roomIv, o -> startActivity(new Intent(mContext, MineRoomActivity.class)));
    }

    @Override
    protected HomePresenterImpl initPresenter() {
        return new HomePresenterImpl();
    }

    @Override
    protected void initView(View mTypeView) {
        initViewPager();
        getBanners();
        initBanner();
    }

    @Override
    public void onActives(ActiveBean.ActiveListBean activeData) {
        // A null payload shows nothing; the dialog is created once and reused, so later calls just
        // swap its data and show it again.
        if (activeData != null) {
            if (mActiveDialog == null) {
                mActiveDialog = new ActiveDialog(mContext);
            }
            mActiveDialog.setActiveData(activeData);
            mActiveDialog.show();
        }
    }

    @Override
    public void onBanners(List<VoiceBanner.BannerListBean> banners) {
        if (CollectionUtils.isEmpty(banners)) {
            return;
        }
        List<View> viewList = new ArrayList<>();
        mBinding.banner.initCoefficient(banners.size());
        // Creates banners.size() × coefficient views so the strip can cycle; for example, two
        // banners with a coefficient of 3 give six views.
        for (int i = 0; i < banners.size() * mBinding.banner.getCoefficient(); i++) {
            ImageView bannerIv = new ImageView(getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            bannerIv.setLayoutParams(params);
            bannerIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Maps each view back to a real banner by cycling through the list; with two banners,
            // i = 0..5 gives j = 0,1,0,1,0,1, so each click opens the matching banner's link.
            int j = i % banners.size();
            GlideUtils.roundImage(bannerIv, banners.get(j).getImage(), R.drawable.ic_place, R.drawable.ic_place, 10);
            bannerIv.setOnClickListener(v -> PageJumpUtils.jumpToWeb(banners.get(j).getTitle(), banners.get(j).getLinkurl()));
            viewList.add(bannerIv);
        }
        mBinding.banner.addView(viewList);
        // With a single banner, the navigation indicator stays hidden and auto-play never starts,
        // so the image stays still.
        mBinding.banner.setNavLayoutVisible(banners.size() > 1);
        if (banners.size() > 1) {
            mBinding.banner.startPlay(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRoomJump != null) mRoomJump.destroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        getRoomModes();
    }

    @Override
    public void onRoomModes(List<RoomModes.RoomModeBean> roomModes) {
        // Keeps every mode page alive so switching tabs does not rebuild them; a null list is
        // ignored, leaving the pager empty so the next resume fetches again.
        if (roomModes == null) return;
        // The limit is the number of modes, so all mode pages are kept in memory.
        mBinding.viewPager.setOffscreenPageLimit(roomModes.size());
        mAdapter.setNewData(roomModes);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // An empty mode list leaves the hot grid untouched and sends no hot-list request.
        if (roomModes.size() > 0) mPresenter.onHotList(roomModes.get(0).getRoom_type());
    }

    @Override
    public void setHotData(List<HomeInfo.RoomBean> datas) {
        // Keeps only the first three rooms; subList is a view backed by the incoming list rather
        // than a separate copy.
        if (datas != null && datas.size() > 3) {
            voiceHotAdapter.setNewData(datas.subList(0, 3));
        } else {
            voiceHotAdapter.setNewData(datas);
        }

    }
}
