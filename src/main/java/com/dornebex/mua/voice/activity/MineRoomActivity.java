/*
 * Shows a two-tab room list with no presenter. The first tab holds MineRoomFagement, titled my
 * rooms, and the second holds MyFollowRoomFragment, titled my follows. The back icon finishes the
 * activity.
 */
package com.dornebex.mua.voice.activity;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.stub.adapter.ViewPagerAdapter;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ActivityMyRoomsBinding;
import com.dornebex.mua.voice.fragment.MineRoomFagement;
import com.dornebex.mua.voice.fragment.MyFollowRoomFragment;

import java.util.Arrays;

@Route(path = "/rooms/my_rooms")
public class MineRoomActivity extends BaseActivity<ActivityMyRoomsBinding, BasePresenter> {

  private ViewPagerAdapter mAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_rooms;
  }

  @Override
  protected BasePresenter initPresenter() {
    return null;
  }

  @Override
  protected void initView() {
    initViewPager();
    mBinding.backIv.setOnClickListener(view -> finish());
  }

  private void initViewPager() {
    mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    // The fragment order must match the titles list on the next line, because both are paired by
    // position.
    Fragment[] fragments = new Fragment[]{new MineRoomFagement(), new MyFollowRoomFragment()};
    mAdapter.setNewData(Arrays.asList(fragments), Arrays.asList("我的房间","我的关注"));
    mBinding.viewPager.setAdapter(mAdapter);
    // TabLayout builds its tabs from the pager once the adapter is attached, so this call comes
    // after setAdapter.
    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
  }
}
