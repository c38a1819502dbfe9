/*
 * Feeds fragments to FragmentPagerAdapter by index, with an optional title for each page;
 * setNewData swaps both lists and tells the pager.
 */
package com.dornebex.mua.stub.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of fragments with a title each; fragments and titles pair up by index.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setNewData(List<Fragment> fragments, List<String> titles) {
        // null lists become empty ones, so getCount gives 0 instead of throwing; non-null lists
        // are kept as given.
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        mTitles = titles == null ? new ArrayList<>() : titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the fragment list throws IndexOutOfBoundsException.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be fewer than fragments; pages past the end of the list get a null title.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
