/*
 * Shows the fan ranking screen without a presenter. View setup creates a FansRankVpAdapter on the
 * support fragment manager, attaches it to the view pager, turns on the pager's setNoScroll option
 * and then binds the tab strip to that pager.
 */
package com.dornebex.mua.voice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.FansRankVpAdapter;
import com.dornebex.mua.voice.databinding.ActivityFansRankBinding;

@Route(path = "/voice/fansrank/")
public class FansRankActivity extends BaseActivity<ActivityFansRankBinding, BasePresenter> {

    private FansRankVpAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_rank;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        initViewPager();
    }

    private void initViewPager() {
        mAdapter = new FansRankVpAdapter(getSupportFragmentManager());
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setNoScroll(true);
        // The tab strip is bound only after the adapter is set, so it can read the pages.
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }
}
