/*
 * Displays an avatar and level passed in through newIntent; handleIntent copies the extras into
 * fields and initView binds them, so it needs no presenter and makes no request.
 */
package com.dornebex.mua.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ActivityPersonalLevelBinding;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

/**
 * The user's level, with the avatar.
 */
public class PersonalLevelActivity extends BaseActivity<ActivityPersonalLevelBinding, BasePresenter> {

    private static final String EXTRA_AVATAR = "avatar";
    private static final String EXTRA_LEVEL = "level";

    private String mAvatar;
    private int mLevel;

    public static Intent newIntent(Context context, String avatar, int level) {
        Intent intent = new Intent(context, PersonalLevelActivity.class);
        intent.putExtra(EXTRA_AVATAR, avatar);
        intent.putExtra(EXTRA_LEVEL, level);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_level;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        mAvatar = intent.getStringExtra(EXTRA_AVATAR);
        // A missing level extra reads as 0, shown as "LV.0".
        mLevel = intent.getIntExtra(EXTRA_LEVEL, 0);
    }

    @Override
    protected void initView() {
        // The same placeholder drawable is passed for both image arguments, e.g. when the avatar
        // is null.
        GlideUtils.circleImage(mBinding.avatarIv, mAvatar, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        mBinding.levelTv.setText("LV." + mLevel);
    }
}
