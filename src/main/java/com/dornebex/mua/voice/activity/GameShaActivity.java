/*
 * Shows the game screen's layout with no presenter. 1.2 seconds after view setup, it shows a
 * 3-second toast saying the feature is coming soon.
 */
package com.dornebex.mua.voice.activity;

import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ActivityGameShaBinding;

public class GameShaActivity extends BaseActivity<ActivityGameShaBinding, BasePresenter> {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_game_sha;
  }

  @Override
  protected BasePresenter initPresenter() {
    return null;
  }

  @Override
  protected void initView() {
    // Posting through imageBg runs the toast on the UI thread after 1200 ms.
    mBinding.imageBg.postDelayed(new Runnable() {
      @Override
      public void run() {
        ToastUtils.showToast(GameShaActivity.this,"即将开放,敬请期待",3000);
      }
    },1200);
  }
}
