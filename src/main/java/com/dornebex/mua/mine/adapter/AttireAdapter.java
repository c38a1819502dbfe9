/*
 * Binds each owned item into one shared row layout. Every type section is hidden first. The row is
 * then styled by whether the item is worn, and only the section for item.getType() is revealed and
 * filled. Types 1–3 pass through bindAttireTimeView, which compares the end time with the server
 * time in seconds. It shows either the remaining time or a permanent or expired label. All rows
 * share the avatar URL and one lifecycle-bound AvatarDecoration.
 */
package com.dornebex.mua.mine.adapter;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.c.a.a.ShapeBuilder;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ItemMeAttireBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.socket.SoundWaveBean;
import com.dornebex.mua.stub.utils.AvatarDecoration;

import java.util.Locale;

public class AttireAdapter extends BaseBindingAdapter<GiftBean, ItemMeAttireBinding> {
    /**
     * User avatar drawn in the preview of types 1, 2 and 3.
     */
    private String mAvatarUrl;
    private AvatarDecoration mAvatarDecoration;

    public AttireAdapter(Context context, LifecycleOwner lifecycleOwner, String avatar) {
        super(context);
        mAvatarDecoration = new AvatarDecoration(lifecycleOwner);
        mAvatarUrl = avatar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_me_attire;
    }

    @Override
    protected void bind(BindingViewHolder<ItemMeAttireBinding> holder, GiftBean item) {
        // Rows are recycled, so every section is reset before one is turned back on; without this
        // a row could show two sections. The name and time labels use INVISIBLE so they keep their
        // space.
        holder.binding.giftLayout.setVisibility(View.GONE);
        holder.binding.joinLayout.setVisibility(View.GONE);
        holder.binding.soundLayout.setVisibility(View.GONE);
        holder.binding.attireWareTv.setVisibility(View.GONE);
        holder.binding.attireNameTv.setVisibility(View.INVISIBLE);
        holder.binding.attireTimeLayout.setVisibility(View.INVISIBLE);

        // Only is_ware == 1 counts as worn; any other value is treated as not worn.
        boolean isWare = item.getIs_ware() == 1;
        holder.itemView.setSelected(isWare);
        holder.binding.attireNameTv.setSelected(isWare);
        holder.binding.attireTimeLayout.setSelected(isWare);
        holder.binding.line.setVisibility(isWare ? View.INVISIBLE : View.VISIBLE);

        // Top corners are rounded 12dp and the bottom corners are square. The fill is purple when
        // worn and white otherwise. The one drawable backs both labels, and at most one of them is
        // made visible per row.
        Drawable build = new ShapeBuilder.Builder()
                .corners(ResUtils.dp2px(mContext, 12), ResUtils.dp2px(mContext, 12), 0, 0)
                .solidColor(isWare ? 0xff8494ff : Color.WHITE)
                .build();
        holder.binding.attireNameTv.setBackground(build);
        holder.binding.attireTimeLayout.setBackground(build);
        int textColor = Color.parseColor(isWare ? "#FFFFFF" : "#999999");

        switch (item.getType()) {
            case 0: // 礼物
                holder.binding.giftLayout.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(holder.binding.giftIv, item.getGift_image());
                holder.binding.nameTv.setText(item.getGift_coin() + "UU币");
                holder.binding.attireNameTv.setVisibility(View.VISIBLE);
                holder.binding.attireNameTv.setTextColor(textColor);
                // Locale.CHINA fixes the number format; for example, name "Rose" with pack_num 3
                // gives "Rose*3".
                holder.binding.attireNameTv.setText(String.format(Locale.CHINA, "%s*%d", item.getGift_name(), item.getPack_num()));
                break;
            case 1: // 饰品
                holder.binding.soundLayout.setVisibility(View.VISIBLE);
                holder.binding.soundWave.setVisibility(View.INVISIBLE);
                GlideUtils.circleImage(holder.binding.soundAvatarIv, mAvatarUrl, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                // Draws the decoration image, plus its animation when given, over the avatar
                // preview.
                mAvatarDecoration.addDecoration(holder.binding.prettyAvatarIv, item.getGift_image(), holder.binding.prettyAvatarSvga, item.getGift_animation());
                holder.setVisible(holder.binding.attireWareTv, isWare);
                holder.binding.nameTv.setText(item.getGift_name());
                bindAttireTimeView(holder, item);
                break;
            case 2: // 声波
                holder.binding.soundLayout.setVisibility(View.VISIBLE);
                holder.binding.soundWave.setVisibility(View.VISIBLE);
                GlideUtils.circleImage(holder.binding.soundAvatarIv, mAvatarUrl, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                // prop_info holds a JSON string that is parsed into SoundWaveBean on every bind to
                // get the preview image.
                SoundWaveBean soundWaveBean = JsonConverter.fromJson(item.getProp_info(), SoundWaveBean.class);
                GlideUtils.loadImage(holder.binding.soundWave, soundWaveBean.getPreview());
                // Hides the decoration views that type 1 fills in the same soundLayout, so a
                // recycled row does not keep them.
                holder.binding.prettyAvatarIv.setVisibility(View.GONE);
                holder.binding.prettyAvatarSvga.setVisibility(View.GONE);
                holder.setVisible(holder.binding.attireWareTv, isWare);
                holder.binding.nameTv.setText(item.getGift_name());
                bindAttireTimeView(holder, item);
                break;
            case 3: // 入场
                holder.binding.joinLayout.setVisibility(View.VISIBLE);
                GlideUtils.circleImage(holder.binding.joinAvatarIv, mAvatarUrl, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                GlideUtils.loadImage(holder.binding.joinIv, item.getGift_image());
                holder.binding.nameTv.setText(item.getGift_name());
                holder.setVisible(holder.binding.attireWareTv, isWare);
                bindAttireTimeView(holder, item);
                break;
            // Unknown types keep every section hidden and show neither label.
            default:
                break;
        }
        // Both labels get click listeners on every row, whatever the type.
        holder.addOnClickListener(holder.binding.attireNameTv, holder.binding.attireTimeLayout);
    }

    private void bindAttireTimeView(BindingViewHolder<ItemMeAttireBinding> holder, GiftBean item) {
        // Same worn/not-worn color rule that bind uses.
        int textColor = Color.parseColor(item.getIs_ware() == 1 ? "#FFFFFF" : "#999999");
        // Example: endtime 5000 and server_time 1400 shows the time layout with the time left. If
        // endtime is not later, the name label shows "已失效" when endtime is above 0 and "永久" when
        // it is 0 or less.
        if (item.getEndtime() > item.getServer_time()) {
            holder.binding.attireTimeLayout.setVisibility(View.VISIBLE);
            holder.binding.attireTimeTv.setTextColor(textColor);
            holder.binding.attireTimeTv.setText(getSurplusDate(item.getEndtime(), item.getServer_time()));
        } else {
            holder.binding.attireNameTv.setVisibility(View.VISIBLE);
            holder.binding.attireNameTv.setTextColor(textColor);
            holder.binding.attireNameTv.setText(item.getEndtime() > 0 ? "已失效" : "永久");
        }
    }

    /**
     * Callers pass only a positive difference in seconds. Example: 1800 gives "1小时", 7300 gives
     * 7300/3600 = "2小时", and 90000 gives 90000/86400 = "1天". Integer division truncates, so 47
     * hours shows as 1 day.
     */
    private String getSurplusDate(long endTime, long serTime) {
        long s = endTime - serTime;
        if (s < 60 * 60) {
            return "1小时";
        } else if (s < 24 * 60 * 60) {
            return s / 3600 + "小时";
        } else {
            long day = s / (24 * 60 * 60);
            return day + "天";
        }
    }
}
