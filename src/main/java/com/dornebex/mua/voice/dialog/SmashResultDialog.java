/*
 * Shows the outcome of a smash as a fullscreen dialog, with a single-gift card when one result
 * arrives and a three-column grid otherwise. The constructor picks the title image from the egg
 * type and builds the grid, and setData then fills the card or grid. setData also checks every
 * result's total against a pack limit and shows a success line or an error naming the gifts over
 * it. setMaxPackCount must therefore be called before setData for a non-default limit to apply.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.socket.SmashBean;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogSmashResultBinding;
import com.dornebex.mua.voice.databinding.ItemSmashResultBinding;

import java.util.List;
import java.util.Locale;

public class SmashResultDialog extends BaseDialog<DialogSmashResultBinding> {
    private SmashAdapter mAdapter;
    /**
     * A value of 1 selects the gold title image; any other value selects the silver one.
     */
    int mSelectEgg;
    /**
     * Pack limit read by getLimitNames, defaulting to 100000 until setMaxPackCount replaces it.
     */
    private long mMaxPackCount = 100000;

    public SmashResultDialog(Context context, int selectEgg) {
        super(context, R.style.FullscreenDialog);
        this.mSelectEgg = selectEgg;
        initView();
    }

    /**
     * Joins the gift names of results whose total count is strictly above mMaxPackCount, separated
     * by "、", and returns an empty string when none exceed it. With limit 100000 and totals
     * A=150000, B=100000, C=200000, the result is "A、C", since B equals the limit and is skipped.
     */
    private String getLimitNames(List<SmashBean> data) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            SmashBean smashBean = data.get(i);
            if (smashBean.getTotalCount() > mMaxPackCount) {
                String name = smashBean.getGiftData().getName();
                // Adds the separator only between names, so there is no leading "、".
                if (builder.length() != 0) {
                    builder.append("、");
                }
                builder.append(name);
            }
        }
        return builder.toString();
    }

    private void initRecyclerView() {
        mBinding.smashObtainHitIv.setBackgroundResource(
                this.mSelectEgg == 1 ? R.drawable.ic_smash_result_title : R.drawable.ic_smash_result_silver_title);
        mAdapter = new SmashAdapter(mContext);
        mBinding.multiSmashRv.setNestedScrollingEnabled(false);
        mBinding.multiSmashRv.setHasFixedSize(true);
        // Grid of three columns for multi-result lists.
        mBinding.multiSmashRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.multiSmashRv.setAdapter(mAdapter);

    }

    private void initView() {
        initRecyclerView();
    }

    @Override
    protected int getAnimationResId() {
        return R.style.PopScaleAnim;
    }

    @Override
    protected float getDimAmount() {
        return 0.74f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_smash_result;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }

    @Override
    protected void initListener() {
        mBinding.rootLayout.setOnClickListener(v -> {
            dismiss();
        });
        // Consumes every touch on the single-result card so a tap there is not passed up to
        // rootLayout, whose click dismisses the dialog.
        mBinding.singleSmashLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * A null list leaves the dialog untouched. An empty list hides both layouts and hands the
     * empty list to the adapter.
     */
    public void setData(List<SmashBean> data) {
        if (data == null) {
            return;
        }
        ViewBindUtils.setVisible(mBinding.singleSmashLayout, data.size() == 1);
        ViewBindUtils.setVisible(mBinding.multiSmashLayout, data.size() > 1);
        if (data.size() == 1) {
            SmashBean smashBean = data.get(0);
            if (smashBean != null) {
                GlideUtils.loadImage(mBinding.resultIv, smashBean.getGiftData().getImage());
                // Formats as name, "x", count, so a gift "Rose" with count 3 reads "Rosex3".
                mBinding.resultNameTv.setText(String.format(Locale.CHINA, "%sx%d", smashBean.getGiftData().getName(), smashBean.getCount()));
            }
        } else {
            mAdapter.setNewData(data);
            // Resets the grid to the top so a reused dialog does not keep the previous scroll
            // offset.
            mBinding.multiSmashRv.scrollToPosition(0);
        }

        String names = getLimitNames(data);
        if (TextUtils.isEmpty(names)) {
            mBinding.successTv.setVisibility(View.VISIBLE);
            mBinding.errorTv.setVisibility(View.GONE);
            mBinding.closeTv.setVisibility(View.GONE);
        } else {
            mBinding.successTv.setVisibility(View.GONE);
            mBinding.errorTv.setVisibility(View.VISIBLE);
            mBinding.closeTv.setVisibility(View.VISIBLE);
            // The pack_max_limit string is expected to take one %s for the joined names.
            mBinding.errorTv.setText(String.format(Locale.CHINA, mContext.getString(R.string.pack_max_limit), names));
        }

    }

    /**
     * Affects only later setData calls; text already shown is not recomputed.
     */
    public void setMaxPackCount(long maxPackCount) {
        mMaxPackCount = maxPackCount;
    }

    private static class SmashAdapter extends BaseBindingAdapter<SmashBean, ItemSmashResultBinding> {

        public SmashAdapter(Context context) {
            super(context);
        }

        @Override
        protected void bind(BindingViewHolder<ItemSmashResultBinding> holder, final SmashBean item) {
            if (item != null) {
                GlideUtils.loadImage(holder.binding.giftIv, item.getGiftData().getImage());
                holder.binding.giftNameTv.setText(String.format(Locale.CHINA, "%sx%d", item.getGiftData().getName(), item.getCount()));
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_smash_result;
        }
    }
}
