/*
 * Binds followed-user rows with avatar, nickname, VIP level label, intro and sex icon; this
 * adapter attaches no click handling.
 */
package com.dornebex.mua.mine.adapter;

import android.content.Context;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ItemFollowsBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.FollowFanBean;
import com.dornebex.mua.stub.utils.SexResUtils;

public class FollowsAdapter extends BaseBindingAdapter<FollowFanBean.UserInfoBean, ItemFollowsBinding> {

    public FollowsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_follows;
    }

    @Override
    protected void bind(BindingViewHolder<ItemFollowsBinding> holder, FollowFanBean.UserInfoBean item) {
        GlideUtils.circleImage(holder.binding.avatarIv, item.getAvatar(),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nickTv.setText(item.getNickname());
        // The label reads "V" plus the level and is hidden when the level is 0 or below.
        holder.binding.vipLevelTv.setText("V" + item.getIs_vip());
        holder.setVisible(holder.binding.vipLevelTv, item.getIs_vip() > 0);
        holder.binding.descTv.setText(item.getIntro());
        SexResUtils.setSexImg(holder.binding.sexIv, item.getSex());
    }
}
