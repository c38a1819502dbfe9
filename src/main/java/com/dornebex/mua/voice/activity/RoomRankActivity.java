/*
 * Shows two ranking pages for one room in a pager bound to a tab strip, and uses no presenter.
 * Each page is a TotalRankFragment built from a rank type and the room id taken from the "roomId"
 * extra.
 */
package com.dornebex.mua.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ActivityRoomRankBinding;
import com.dornebex.mua.voice.fragment.TotalRankFragment;

/**
 * A room's rankings (wealth and charm), as RankActivity with the room's id.
 */
public class RoomRankActivity extends BaseActivity<ActivityRoomRankBinding, BasePresenter> {

    /**
     * RANK_TITLES and RANK_TYPES are parallel: index 0 pairs the first title with type "1", and
     * index 1 pairs the second with type "2". getCount reads the titles' length, so both arrays
     * must keep the same size.
     */
    private static final String[] RANK_TITLES = {"财富榜", "心动榜"};
    private static final String[] RANK_TYPES = {"1", "2"};

    private String mRoomId;

    public static Intent newIntent(Context context, String roomId) {
        return new Intent(context, RoomRankActivity.class).putExtra("roomId", roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_rank;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected void initView() {
        // The id is read before the adapter is set, so every page gets it when it is built.
        mRoomId = getIntent().getStringExtra("roomId");
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return TotalRankFragment.newInstance(RANK_TYPES[position], mRoomId);
            }

            @Override
            public int getCount() {
                return RANK_TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return RANK_TITLES[position];
            }
        });
        mBinding.viewPager.setNoScroll(true);
        // The tab strip is bound after the adapter is in place, so it can read the page titles.
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.backIv, v -> finish());
    }
}
