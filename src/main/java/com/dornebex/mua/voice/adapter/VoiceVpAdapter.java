/*
 * Pages room-mode fragments. Each mode gets one RoomFragment, built lazily from the mode id and
 * cached by position, and the page title is the mode name. setNewData swaps the mode list and
 * tells the pager to refresh.
 */
package com.dornebex.mua.voice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.dornebex.mua.stub.entity.RoomModes;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.voice.fragment.RoomFragment;

import java.util.List;

public class VoiceVpAdapter extends FragmentPagerAdapter {
    private List<RoomModes.RoomModeBean> mData;
    /**
     * The cache is keyed by position and setNewData leaves it untouched. A position keeps the
     * fragment first built for it even after the list changes.
     */
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    public VoiceVpAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Fragment getItem(int position) {
        // With no data, or a position past the end, nothing is created and null is returned.
        BaseFragment fragment = fragments.get(position);
        if (fragment == null && mData != null && position < mData.size()){
            fragment = RoomFragment.newInstance(mData.get(position).getMode_id());
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Out-of-range positions, or no data at all, get an empty title.
        if (mData != null && position < mData.size())
            return mData.get(position).getRoom_mode();
        else return "";
    }

    public void setNewData(List<RoomModes.RoomModeBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

}
