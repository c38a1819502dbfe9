/*
 * Builds a two-page ViewPager of follow and fan fragments, tied to the tab layout, and opens it on
 * the page passed in through newIntent. The index is read in handleIntent and used in initView, so
 * the intent must be handled before the view is built. No presenter is used; the back icon just
 * finishes the activity.
 */
package com.dornebex.mua.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityFollowFanBinding;
import com.dornebex.mua.mine.fragment.FanFragment;
import com.dornebex.mua.mine.fragment.FollowFragment;
import com.dornebex.mua.stub.adapter.ViewPagerAdapter;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

import java.util.Arrays;

/**
 * My follows and my fans, as two tabs; "index" picks the tab shown first (0 follows, 1 fans).
 */
public class FollowFanActivity extends BaseActivity<ActivityFollowFanBinding, BasePresenter> {

    private static final String EXTRA_INDEX = "index";

    /**
     * Page to open; 0 also covers a missing extra.
     */
    private int mIndex;

    public static Intent newIntent(Context context, int index) {
        Intent intent = new Intent(context, FollowFanActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_fan;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter: the page only hosts the two fragments.
        return null;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        mIndex = intent.getIntExtra(EXTRA_INDEX, 0);
    }

    @Override
    protected void initView() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Fragment order must match the title order and the index meaning, follows at 0 and fans
        // at 1.
        adapter.setNewData(Arrays.<Fragment>asList(new FollowFragment(), new FanFragment()), Arrays.asList("关注", "粉丝"));
        mBinding.viewPager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // ViewPager clamps an index out of range to the nearest page, so 5 opens the fans page.
        mBinding.viewPager.setCurrentItem(mIndex);
    }

    @Override
    protected void initListener() {
        mBinding.backIv.setOnClickListener(view -> finish());
    }
}
