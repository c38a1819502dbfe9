/*
 * Binds follower rows with avatar, name, VIP level, intro and sex icon. A follow button reports
 * taps to an optional listener with the user id, whether the user was shown as followed, and the
 * row position.
 */
package com.dornebex.mua.mine.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ItemFansBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.FollowFanBean;
import com.dornebex.mua.stub.utils.SexResUtils;

public class FansAdapter extends BaseBindingAdapter<FollowFanBean.UserInfoBean, ItemFansBinding> {
    private OnFollowListener mListener;

    public FansAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_fans;
    }

    @Override
    protected void bind(BindingViewHolder<ItemFansBinding> holder, FollowFanBean.UserInfoBean item) {
        // A null item leaves the row as it was, so a recycled view keeps its old content.
        if (item == null) return;
        GlideUtils.circleImage(holder.binding.avatarIv, item.getAvatar(),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nickTv.setText(item.getNickname());
        // is_vip is shown as the level number, and the label is hidden at 0 or below.
        holder.binding.vipLevelTv.setText("V" + item.getIs_vip());
        holder.setVisible(holder.binding.vipLevelTv, item.getIs_vip() > 0);
        holder.binding.descTv.setText(item.getIntro());
        // Only status "1" counts as followed; any other value, null included, shows the follow
        // button.
        boolean isFollow = "1".equals(item.getStatus());
        holder.binding.followTv.setTextColor(isFollow ? 0xff9b9b9b : Color.WHITE);
        holder.binding.followTv.setText(isFollow ? "取消关注" : "关注");
        holder.binding.followTv.setSelected(isFollow);
        holder.binding.followTv.setOnClickListener(v -> {
            if (null != mListener) {
                // isFollow is fixed at bind time while the position is read at tap time, so the
                // row must be rebound after its status changes for the next tap to report
                // correctly.
                mListener.onFollow(item.getUserid(), isFollow, holder.getLayoutPosition());
            }
        });
        SexResUtils.setSexImg(holder.binding.sexIv, item.getSex());
    }

    public interface OnFollowListener {
        /**
         * cancelFollow is true when the row showed the user as already followed.
         */
        void onFollow(String followId, boolean cancelFollow, int position);
    }

    public void setOnFollowListener(OnFollowListener listener) {
        mListener = listener;
    }
}
