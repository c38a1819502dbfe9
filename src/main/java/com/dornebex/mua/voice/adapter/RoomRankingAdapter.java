/*
 * Binds each string as an avatar image URL cropped to a circle, with the same placeholder while
 * loading and on failure.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemRankingBinding;

/**
 * The room's top three avatars in the title bar; an empty entry shows the placeholder.
 */
public class RoomRankingAdapter extends BaseBindingAdapter<String, ItemRankingBinding> {

    public RoomRankingAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_ranking;
    }

    @Override
    protected void bind(BindingViewHolder<ItemRankingBinding> holder, String item) {
        // Null or empty entries skip loading and set the placeholder directly, which also clears
        // an avatar a recycled row may still show.
        if (TextUtils.isEmpty(item)) {
            holder.binding.avatarIv.setImageResource(R.drawable.ic_place_avatar);
        } else {
            GlideUtils.circleImage(holder.binding.avatarIv, item, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }
    }
}
