/*
 * Record screen with two tabs, each an MDFragment: one made with "MD" and titled UU币, the other
 * with "DIAMOND" and titled 钻石.
 */
package com.dornebex.mua.mine.activity;

import android.support.v4.app.Fragment;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityWalletRecordBinding;
import com.dornebex.mua.mine.fragment.MDFragment;
import com.dornebex.mua.stub.adapter.ViewPagerAdapter;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

import java.util.Arrays;
import java.util.List;

public class WalletRecordActivity extends BaseActivity<ActivityWalletRecordBinding, BasePresenter> {

    private ViewPagerAdapter mAdapter;

    private void initViewPager() {
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        Fragment mdFragment = MDFragment.newInstance("MD"),
                diamondFragment = MDFragment.newInstance("DIAMOND");
        // The fragment and title lists are paired by index, so their order decides which title
        // each tab shows. setupWithViewPager then builds the tabs from the adapter that was set
        // just before.
        List<Fragment> fragmentList = Arrays.asList(mdFragment, diamondFragment);
        List<String> titleList = Arrays.asList("UU币", "钻石");
        mAdapter.setNewData(fragmentList, titleList);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_record;
    }

    @Override
    protected void initListener() {
        mBinding.backIv.setOnClickListener(view -> finish());
    }

    @Override
    protected BasePresenter initPresenter() {
        // Returns null, so this activity has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        initViewPager();
    }
}
