/*
 * Shows each coloured-egg list entry as a round gift picture. The entry's gift_image goes into the
 * row's gift_iv, with ic_place_avatar as placeholder and error image.
 */
package com.dornebex.mua.voice.adapter;

import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.SmashedEggBean;
import com.dornebex.mua.voice.R;

public class RoomGolEggAdapter extends BaseQuickAdapter<SmashedEggBean.ColoreggBean.ListBean, BaseViewHolder> {
    public RoomGolEggAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmashedEggBean.ColoreggBean.ListBean item) {
        ImageView giftIv = helper.getView(R.id.gift_iv);
        GlideUtils.circleImage(giftIv, item.gift_image, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }
}
