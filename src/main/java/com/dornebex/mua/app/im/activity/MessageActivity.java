package com.dornebex.mua.app.im.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.app.im.R;
import com.dornebex.mua.app.im.databinding.ActivityMessageBinding;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

/**
 * The conversation list as a screen of its own (opened from a voice room); the list is the
 * MessageFragment its layout holds.
 */
@Route(path = "/message/message")
public class MessageActivity extends BaseActivity<ActivityMessageBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * No presenter: the list fragment in the layout does all the work, so initView stays empty.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
    }
}
