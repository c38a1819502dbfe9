/*
 * Fills each gift-wall cell with the gift image, its name and a formatted received count, using
 * the layout id given by the caller.
 */
package com.dornebex.mua.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.PresentWallBean;
import com.dornebex.mua.stub.utils.NumberUtils;

public class PresentWallAdapter extends BaseQuickAdapter<PresentWallBean, BaseViewHolder> {

    public PresentWallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PresentWallBean item) {
        ImageView mPresentIv = helper.getView(R.id.present_iv);
        ImageView mFeaturesIv = helper.getView(R.id.features_iv);

        GlideUtils.loadImage(mPresentIv, item.gift_image, R.drawable.ic_place, R.drawable.ic_place);
        // The features icon is hidden for every item.
        mFeaturesIv.setVisibility(View.GONE);

        helper.setText(R.id.present_name_tv, item.gift_name);
        // The count goes through NumberUtils.formatNum and is prefixed with "x".
        helper.setText(R.id.present_count_tv, "x" + NumberUtils.formatNum(item.num, false));
    }
}
