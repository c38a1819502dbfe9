/*
 * Provides one AttireFragment page per attire category. Fragments are made lazily in getItem and
 * cached by position. setNewData stores the list and avatar, pushes fresh JSON into each cached
 * fragment, and then notifies the pager. Because getItemPosition returns POSITION_NONE, the pager
 * rebuilds every page and picks up the cached, updated fragments.
 */
package com.dornebex.mua.mine.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.mine.fragment.AttireFragment;
import com.dornebex.mua.stub.entity.BaoBaoBean;
import com.dornebex.mua.stub.mvp.BaseFragment;

import java.util.List;

public class AttireVpAdapter extends FragmentStatePagerAdapter {
    /**
     * Never cleared. Entries past the end of a shorter list stay cached and are skipped by the
     * size checks.
     */
    private SparseArray<BaseFragment> fragments = new SparseArray<>();
    private List<BaoBaoBean.AttireBean> mData;
    private String mAvatarUrl;

    public AttireVpAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes the pager treat every page as changed after notifyDataSetChanged, so all pages are
        // rebuilt from getItem.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData != null && position < mData.size() ? mData.get(position).name : "";
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        BaseFragment f = fragments.get(position);
        if (f == null && mData != null && position < mData.size()) {
            // The page gets its category serialized to JSON together with the avatar URL.
            f = AttireFragment.newInstance(JsonConverter.toJson(mData.get(position)), mAvatarUrl);
            fragments.put(position, f);
        }
        return f;
    }

    public void setNewData(List<BaoBaoBean.AttireBean> list, String avatarUrl) {
        mData = list;
        mAvatarUrl = avatarUrl;
        // Runs before notifying so that rebuilt pages already carry the new data.
        setArgumentData();
        notifyDataSetChanged();
    }

    private void setArgumentData() {
        // Walks every cached entry by its stored position, so gaps in the cached positions
        // are handled.
        for (int i = 0; i < fragments.size(); i++) {
            int position = fragments.keyAt(i);
            BaseFragment f = fragments.valueAt(i);
            if (f != null && mData != null && position < mData.size()) {
                AttireFragment.setArgumentData((AttireFragment) f, JsonConverter.toJson(mData.get(position)), mAvatarUrl);
            }
        }
    }
}
