/*
 * Fills a search-result row for a room member through data binding: avatar, nickname, pretty ID,
 * sex icon, VIP badge and level badge. Every optional element is shown or hidden on each bind.
 * Rows are recycled, so a branch that left visibility untouched would keep the previous member's
 * badge.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.RoomSearchs;
import com.dornebex.mua.stub.utils.span.LevelResUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemSearchPeopleBinding;

public class MemberSearchAdapter extends BaseBindingAdapter<RoomSearchs.MemberListBean, ItemSearchPeopleBinding> {
    public MemberSearchAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bind(BindingViewHolder<ItemSearchPeopleBinding> holder, RoomSearchs.MemberListBean item) {
        GlideUtils.circleImage(holder.binding.avatarIv,item.getAvatar(),R.drawable.ic_place_avatar,R.drawable.ic_place_avatar);
        holder.binding.nickTv.setText(item.getNickname());
        // The ID line uses pretty_id.
        holder.binding.uidTv.setText("ID: "+item.getPretty_id());

        // Sex is compared as a string, and TextUtils.equals accepts null, so null or any value
        // other than "1" or "2" hides the icon.
        if (TextUtils.equals(item.getSex(), "1")) {
//            男
            holder.setVisible(holder.binding.sexIv,true);
            holder.binding.sexIv.setImageResource(R.drawable.ic_sex_boy);
        } else if (TextUtils.equals(item.getSex(), "2")) {
//            女
            holder.setVisible(holder.binding.sexIv,true);
            holder.binding.sexIv.setImageResource(R.drawable.ic_sex_girl);
        } else {
//            保密
            holder.setVisible(holder.binding.sexIv,false);
        }

        // The VIP badge text is the is_vip number itself, with a matching background from
        // LevelResUtils; for example, 3 shows "3". A value of 0 or less hides the badge.
        if (item.getIs_vip() > 0) {
            holder.setVisible(holder.binding.vipLevelTv,true);
            holder.binding.vipLevelTv.setText(""+item.getIs_vip());
            holder.binding.vipLevelTv.setBackgroundResource(LevelResUtils.getVipLevelRes(item.getIs_vip()));
        } else {
            holder.setVisible(holder.binding.vipLevelTv,false);
        }

        // The level badge appears only for lv_dengji above zero. It then gets "LV." plus the
        // level, the bundled font and a level-specific background.
        if (item.getLv_dengji() > 0) {
            holder.setVisible(holder.binding.levelTv,true);
            holder.binding.levelTv.setText("LV." + item.getLv_dengji());
            Typeface fontface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DroidSans.ttf");
            holder.binding.levelTv.setTypeface(fontface);
            holder.binding.levelTv.setBackgroundResource(LevelResUtils.getLevelRes(item.getLv_dengji()));
        } else {
            holder.setVisible(holder.binding.levelTv, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_people;
    }
}
