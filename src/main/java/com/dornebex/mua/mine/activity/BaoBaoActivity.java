/*
 * Routed screen that only inflates the activity_bao_bao layout: it supplies no presenter and its
 * initView does nothing, so all content comes from the layout.
 */
package com.dornebex.mua.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityBaoBaoBinding;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

@Route(path = "/mine/mePack")
public class BaoBaoActivity extends BaseActivity<ActivityBaoBaoBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bao_bao;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }

}
