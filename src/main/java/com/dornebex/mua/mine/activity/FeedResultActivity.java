/*
 * Shows a result screen whose title and body text come from the "title" and "content" intent
 * extras, with a close button that finishes the activity. handleIntent stores the extras, and
 * initView relies on them already being read, applying only non-empty values so the layout's own
 * text stays when an extra is missing or blank.
 */
package com.dornebex.mua.mine.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityFeedResultBinding;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

public class FeedResultActivity extends BaseActivity<ActivityFeedResultBinding, BasePresenter> {

    private String title;
    private String content;

    @Override
    protected void handleIntent(Intent intent, boolean bundleNull) {
        title = intent.getStringExtra("title");
        content = intent.getStringExtra("content");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_result;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is created, so nothing in this screen may call mPresenter.
        return null;
    }

    @Override
    protected void initView() {
        if (!TextUtils.isEmpty(title)) {
            mBinding.titleBar.setTitle(title);
        }

        if (!TextUtils.isEmpty(content)) {
            mBinding.contentTv.setText(content);
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.closeTv, (view) -> {
            finish();
        });
    }
}
