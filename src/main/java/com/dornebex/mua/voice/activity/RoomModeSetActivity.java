/*
 * A room mode settings screen that only supplies its layout, activity_room_mode_set.
 */
package com.dornebex.mua.voice.activity;

import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ActivityRoomModeSetBinding;

/**
 * @desc 房间模式设置
 */

public class RoomModeSetActivity extends BaseActivity<ActivityRoomModeSetBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_mode_set;
    }

    /**
     * Returns no presenter, and initView adds no behaviour.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }
}
