/*
 * Explains an egg-smashing game with a background image, a formatted description and a four-column
 * grid of possible reward gifts. The egg kind chosen at construction picks the background. In
 * setData it also picks which price goes into the description, and setData then fills the grid
 * with the bean's gift list.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.SmashParamBean;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogSmashDescBinding;
import com.dornebex.mua.voice.databinding.ItemSmashRewardBinding;

import java.util.Locale;

public class SmashDescDialog extends BaseDialog<DialogSmashDescBinding> {

    private SmashRewardAdapter mAdapter;
    /**
     * 1 selects the colour egg, with the colour background and colour price. Any other value uses
     * the plain egg.
     */
    int mSelectEgg;

    public SmashDescDialog(Context context, int selectEgg) {
        super(context);
        mSelectEgg = selectEgg;
        // Runs after mSelectEgg is assigned because the background choice reads it.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.smashDescIv.setBackgroundResource(mSelectEgg != 1 ? R.drawable.ic_smash_desc :
                R.drawable.ic_smash_color_desc);
        mAdapter = new SmashRewardAdapter(mContext, mSelectEgg);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected float getDimAmount() {
        return 0.74F;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_desc;
    }

    @Override
    protected void initListener() {
        mBinding.closeIv.setOnClickListener(view -> dismiss());
    }

    public void setData(SmashParamBean bean) {
        // A null bean leaves the dialog unchanged.
        if (bean != null) {
            // Fills the description format with the price, a fixed 100% and the max pack number
            // divided by 10000 as a long. So 250000 becomes 25, and the remainder is dropped.
            mBinding.descTv.setText(String.format(Locale.CHINA,
                    mContext.getString(R.string.smash_egg_desc),
                    mSelectEgg == 1 ? bean.getColor_price() : bean.getUnit_price(),
                    "100%",
                    bean.getMax_packnum() / 10000L));
            mAdapter.setNewData(bean.getGift_list());
        }
    }

    private static class SmashRewardAdapter
            extends BaseBindingAdapter<GiftBean, ItemSmashRewardBinding> {

        int mSelectEgg;
        public SmashRewardAdapter(Context context, int selectEgg) {
            super(context);
            mSelectEgg = selectEgg;
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_smash_reward;
        }

        @Override
        protected void bind(BindingViewHolder<ItemSmashRewardBinding> holder, GiftBean item) {
            GlideUtils.loadImage(holder.binding.giftIv, item.getGift_image());
            holder.binding.nameTv.setText(item.getGift_name());
            // TextUtils.isEmpty covers both null and empty, so rows without a prize rate hide that
            // label. Both branches set visibility because rows are reused.
            if (!TextUtils.isEmpty(item.getPrizeRate())) {
                holder.binding.prizeRate.setText(item.getPrizeRate());
                holder.binding.prizeRate.setVisibility(View.VISIBLE);
            } else {
                holder.binding.prizeRate.setVisibility(View.GONE);
            }
            // The coin amount is shown as its decimal string.
            holder.binding.priceTv.setText(String.valueOf(item.getGift_coin()));
        }
    }
}
