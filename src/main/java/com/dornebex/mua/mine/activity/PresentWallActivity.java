/*
 * Receives the gift list as a JSON string through newIntent, parses it once in handleIntent, and
 * shows every entry in a four-column grid. The profile page passes its full list here while only a
 * preview of it shows there.
 */
package com.dornebex.mua.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.PresentWallAdapter;
import com.dornebex.mua.mine.databinding.ActivityPresentWallBinding;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.entity.PresentWallBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.mvp.BasePresenter;

import java.util.List;

/**
 * The whole gift wall of a profile: every gift the user received, with its count.
 */
public class PresentWallActivity extends BaseActivity<ActivityPresentWallBinding, BasePresenter> {

    private static final String EXTRA_GIFTS = "giftsJson";

    /**
     * Parsed in handleIntent and read in initView, so the intent must be handled first.
     */
    private List<PresentWallBean> mGifts;

    public static Intent newIntent(Context context, String giftsJson) {
        Intent intent = new Intent(context, PresentWallActivity.class);
        intent.putExtra(EXTRA_GIFTS, giftsJson);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_present_wall;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        // The JSON is decoded as a PresentWallBean array and returned as a list.
        mGifts = JsonConverter.getListFromJSON(intent.getStringExtra(EXTRA_GIFTS), PresentWallBean[].class);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle("礼物墙");
        PresentWallAdapter adapter = new PresentWallAdapter(R.layout.item_present_wall);
        // Four columns, the same as the profile preview, so cells look alike on both screens.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.setAdapter(adapter);
        // Passes the whole list, not the eight-item cut the profile page applies.
        adapter.setNewData(mGifts);
    }
}
