/*
 * A compound LinearLayout that inflates layout_rank_view through data binding and shows avatars
 * for the first three entries of a ranking list. setData gives each slot whose index exists a
 * white-stroke background and a circle-cropped avatar. Slots with no entry are reset to a
 * placeholder background with no image. The one-argument setData uses the heart background, and
 * passing wealth as true picks the wealth one.
 */
package com.dornebex.mua.voice.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.entity.TotalRank;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.LayoutRankViewBinding;

import java.util.ArrayList;
import java.util.List;

public class RankView extends LinearLayout {
    private LayoutRankViewBinding mBinding;

    public RankView(Context context) {
        // Each constructor chains to the three-argument one, so init runs exactly once.
        this(context, null);
    }

    public RankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's children.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_rank_view, this, true);
    }

    public void setData(List<TotalRank> data) {
        setData(data, false);
    }

    public void setData(List<TotalRank> data, boolean wealth) {
        // A null list is treated as empty, so all three slots show the placeholder.
        if (data == null) {
            data = new ArrayList<>();
        }
        int rankBg = wealth ? R.drawable.ic_wealth_place : R.drawable.ic_heart_place;
        int avatarPlaceHolder = R.drawable.ic_place_avatar;
        // Example: two entries fill slots 1 and 2 and leave slot 3 on the placeholder; entries
        // past index 2 are ignored.
        if (0 < data.size()) {
            mBinding.rankNo1Iv.setBackgroundResource(R.drawable.white_stroke_3dp);
            GlideUtils.circleImage(mBinding.rankNo1Iv, data.get(0).getAvatar(), avatarPlaceHolder, avatarPlaceHolder);
            mBinding.rankNo1.setVisibility(VISIBLE);
            mBinding.rankNo1Mask.setVisibility(VISIBLE);
        } else {
            mBinding.rankNo1Iv.setBackgroundResource(rankBg);
            mBinding.rankNo1Iv.setImageDrawable(null);
            // Only the first slot has the extra rankNo1 and rankNo1Mask views, and both are hidden
            // while that slot is empty.
            mBinding.rankNo1.setVisibility(GONE);
            mBinding.rankNo1Mask.setVisibility(GONE);
        }
        if (1 < data.size()) {
            mBinding.rankNo2Iv.setBackgroundResource(R.drawable.white_stroke_3dp);
            GlideUtils.circleImage(mBinding.rankNo2Iv, data.get(1).getAvatar(), avatarPlaceHolder, avatarPlaceHolder);
        } else {
            mBinding.rankNo2Iv.setBackgroundResource(rankBg);
            mBinding.rankNo2Iv.setImageDrawable(null);
        }
        if (2 < data.size()) {
            mBinding.rankNo3Iv.setBackgroundResource(R.drawable.white_stroke_3dp);
            GlideUtils.circleImage(mBinding.rankNo3Iv, data.get(2).getAvatar(), avatarPlaceHolder, avatarPlaceHolder);
        } else {
            mBinding.rankNo3Iv.setBackgroundResource(rankBg);
            mBinding.rankNo3Iv.setImageDrawable(null);
        }
    }
}
