/*
 * Shows each golden-egg list entry as a round gift picture. Each entry's gift_image is loaded into
 * the gift_iv view of the row layout supplied at construction, with ic_place_avatar as both
 * placeholder and error image.
 */
package com.dornebex.mua.voice.adapter;

import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.SmashedEggBean;
import com.dornebex.mua.voice.R;

public class RoomColorEggAdapter extends BaseQuickAdapter<SmashedEggBean.GoldeggBean.ListBean, BaseViewHolder> {
    public RoomColorEggAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmashedEggBean.GoldeggBean.ListBean item) {
        ImageView giftIv = helper.getView(R.id.gift_iv);
        // The same drawable is used for placeholder and error, so a slot looks the same while
        // loading as after a failed load.
        GlideUtils.circleImage(giftIv, item.gift_image, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }
}
