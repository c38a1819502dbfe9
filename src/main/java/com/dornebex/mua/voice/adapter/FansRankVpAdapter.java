/*
 * Supplies a pager with three ranking fragments, one per title, each created from the status code
 * at the same index.
 */
package com.dornebex.mua.voice.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.voice.fragment.FansRankFragment;

public class FansRankVpAdapter extends FragmentPagerAdapter {

    /**
     * RANK_TITLES and RANK_STATUS are read by the same index, so both arrays need the same length;
     * getCount uses the title count.
     */
    private final String[] RANK_TITLES = {"日榜", "周榜", "月榜"};
    private final String[] RANK_STATUS = {"1", "2", "3"};

    private SparseArray<BaseFragment> fragments;

    public FansRankVpAdapter(FragmentManager fm) {
        super(fm);
        fragments = new SparseArray<>(RANK_TITLES.length);

    }

    @Override
    public int getCount() {
        return RANK_TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are cached by position, so repeated getItem calls for one page return the same
        // instance instead of creating another.
        BaseFragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = FansRankFragment.newInstance(RANK_STATUS[position]);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return RANK_TITLES[position];
    }
}
