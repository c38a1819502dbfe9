/*
 * Renders mora dialog items whose concrete type is chosen by mType rather than by the generic
 * parameter. Type 0 treats each item as a MoraGiftBean and shows its image, name, price and a
 * selection mark. Type 1 goes to toMoraList, and any other type binds nothing.
 */
package com.dornebex.mua.voice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseQuickAdapter;
import com.dornebex.mua.stub.adapter.BaseViewHolder;
import com.dornebex.mua.stub.entity.MoraGiftBean;
import com.dornebex.mua.voice.R;

public class MoraDialogAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Set at construction. With type 0, every item must be a MoraGiftBean, or the cast throws
     * ClassCastException.
     */
    private int mType;

    public MoraDialogAdapter(int type, int layoutResId) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        switch (mType) {
            case 0:
                toMoraGiftList(helper, item);
                break;
            case 1:
                toMoraList(helper, item);
                break;
            default:
                break;
        }
    }

    private void toMoraGiftList(BaseViewHolder helper, Object item) {
        MoraGiftBean giftBean = (MoraGiftBean) item;
        GlideUtils.loadImage(helper.getView(R.id.mora_gift_iv),
                giftBean.getGift_image(),
                R.drawable.ic_place_avatar,
                R.drawable.ic_place_avatar);
        helper.setText(R.id.mora_gift_tv, giftBean.getGift_name());
        helper.setText(R.id.mora_gift_m_tv, giftBean.getGift_coin() + "UU币");
        ImageView viewById = helper.getView(R.id.mora_gift_select_iv);

        // GONE, rather than INVISIBLE, takes the mark out of layout for unselected gifts.
        viewById.setVisibility(giftBean.isSelect() ? View.VISIBLE : View.GONE);
    }

    private void toMoraList(BaseViewHolder helper, Object bean) {

    }
}
