/*
 * Shows a room ranking screen with two tabs, wealth and heart-beat. Each tab is a
 * TotalRankFragment built for the room id read from the launching intent. The inner adapter pairs
 * each title with a status code by index. It caches each created fragment per position, so the
 * pager gets the same instance back for a page.
 */
package com.dornebex.mua.voice.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ActivityRankBinding;
import com.dornebex.mua.voice.fragment.TotalRankFragment;

/**
 * 排行榜（财富榜和心动榜）
 */

public class RankActivity extends BaseActivity<ActivityRankBinding, BasePresenter> {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_rank;
  }

  @Override
  protected BasePresenter initPresenter() {
    return null;
  }

  private String roomId;

  @Override
  protected void initView() {
    // Is null when the intent has no roomId extra. The adapter reads it when it creates fragments,
    // so it must be set before the adapter is attached.
    roomId = getIntent().getStringExtra("roomId");
    RankActivity.RankVpAdapter adapter = new RankActivity.RankVpAdapter(getSupportFragmentManager());
    mBinding.viewPager.setAdapter(adapter);
    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    mBinding.backIv.setOnClickListener(view -> finish());
  }

  private class RankVpAdapter extends FragmentPagerAdapter {

    /**
     * The array length sets the page count, so both arrays must keep the same size.
     */
    private final String[] RANK_TITLES_TOTAL = {"财富榜", "心动榜"};

    /**
     * Status codes are matched to titles by index: position 0 gets "1" and position 1 gets "2".
     */
    private final String[] RANK_TITLES_STATUS = {"1", "2"};

    /**
     * Caches created fragments by position and is sized to the number of titles.
     */
    private SparseArray<BaseFragment> fragments;

    public RankVpAdapter(FragmentManager fm) {
      super(fm);
      fragments = new SparseArray<>(RANK_TITLES_TOTAL.length);
    }

    @Override
    public int getCount() {
      return RANK_TITLES_TOTAL.length;
    }

    @Override
    public Fragment getItem(int position) {
      // Returns the cached fragment for this position, or creates and stores one on first request.
      BaseFragment fragment = fragments.get(position);
      if (fragment == null) {
        fragment = TotalRankFragment.newInstance(RANK_TITLES_STATUS[position], roomId);
        fragments.put(position, fragment);
      }
      return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return RANK_TITLES_TOTAL[position];
    }
  }
}
