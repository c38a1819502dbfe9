/*
 * Fills one visitor row per item: avatar, nickname, intro, visit time and sex icon. A follow
 * button's text, colour and selected state follow the item's attention flag. Tapping the button
 * hands the row position, the raw flag and the user id to the listener set through
 * setAdapterClick. The adapter changes nothing itself, so the row only changes once the caller
 * updates the item and rebinds.
 */
package com.dornebex.mua.mine.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ItemVisitorsBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.VisitorBean;
import com.dornebex.mua.stub.utils.EasyClickListener;
import com.dornebex.mua.stub.utils.SexResUtils;

/**
 * Visitors list: who looked at my profile and when, with a follow button. The button reports
 * (position, current follow status, user id) to the EasyClickListener.
 */
public class VisitorsAdapter extends BaseBindingAdapter<VisitorBean.HistoryListBean, ItemVisitorsBinding> {

    /**
     * Null until setAdapterClick is called. Taps on the follow button are ignored while it is
     * unset.
     */
    private EasyClickListener mAdapterClick;

    public VisitorsAdapter(Context context) {
        super(context);
    }

    public void setAdapterClick(EasyClickListener listener) {
        mAdapterClick = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_visitors;
    }

    @Override
    protected void bind(BindingViewHolder<ItemVisitorsBinding> holder, VisitorBean.HistoryListBean item) {
        GlideUtils.circleImage(holder.binding.avatarIv, item.getAvatar(),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nickTv.setText(item.getNickname());
        holder.binding.descTv.setText(item.getIntro());
        holder.binding.timeTv.setText(item.getAddtime());
        SexResUtils.setSexImg(holder.binding.sexIv, item.getSex());
        // "1" means I already follow this visitor; the button then offers to unfollow.
        boolean isFollow = "1".equals(item.getIsAttention());
        // Following gets the muted text colour and the unfollow label; any other flag value, null
        // included, gets white text and the follow label.
        holder.binding.followTv.setTextColor(isFollow ? 0xff9b9b9b : Color.WHITE);
        holder.binding.followTv.setText(isFollow ? "取消关注" : "关注");
        holder.binding.followTv.setSelected(isFollow);
        // The listener is set on every bind so a recycled holder reports its current item. The
        // position is read at tap time and passed as a string, and the flag is passed as stored,
        // not as the isFollow boolean.
        holder.binding.followTv.setOnClickListener(v -> {
            if (mAdapterClick != null) {
                mAdapterClick.onEasyClick(String.valueOf(holder.getLayoutPosition()), item.getIsAttention(), item.getUser_id());
            }
        });
    }
}
