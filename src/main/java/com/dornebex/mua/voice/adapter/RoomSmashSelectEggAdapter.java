/*
 * Shows gift images for one of two egg lists. The type passed to the constructor decides which
 * bean class each item is cast to. That item's gift image is then loaded into the gift view, using
 * the avatar placeholder for both loading and error.
 */
package com.dornebex.mua.voice.adapter;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.SmashedEggBean;
import com.dornebex.mua.voice.R;

public class RoomSmashSelectEggAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private int mType;

    public RoomSmashSelectEggAdapter(int type, int layoutResId) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object bean) {
        // Type 0 reads items as gold-egg entries and type 1 as colour-egg entries. Any other type
        // binds nothing, so every type must match the bean class of the data supplied.
        switch (mType) {
            case 0:
                toGolEgg(holder, bean);
                break;
            case 1:
                toColorEgg(holder, bean);
                break;
        }
    }

    private void toColorEgg(BaseViewHolder holder, Object bean) {
        SmashedEggBean.ColoreggBean.ListBean listBean = (SmashedEggBean.ColoreggBean.ListBean) bean;
        GlideUtils.loadImage(holder.getView(R.id.gift_iv), listBean.gift_image, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    private void toGolEgg(BaseViewHolder holder, Object bean) {
        SmashedEggBean.GoldeggBean.ListBean listBean = (SmashedEggBean.GoldeggBean.ListBean) bean;
        GlideUtils.loadImage(holder.getView(R.id.gift_iv), listBean.gift_image, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }
}
