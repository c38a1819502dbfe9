/*
 * Binds profile photo cells where an empty or null entry is the add-photo slot. That slot shows
 * the add icon with the delete control hidden. Other entries load as rounded images with the
 * delete control visible.
 */
package com.dornebex.mua.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.ItemProfileAvatarBinding;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;

public class ProfileAvatarAdapter extends BaseBindingAdapter<String, ItemProfileAvatarBinding> {

    public ProfileAvatarAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_profile_avatar;
    }

    @Override
    protected void bind(BindingViewHolder<ItemProfileAvatarBinding> holder, String avatar) {
        // TextUtils.isEmpty treats both null and "" as the add slot.
        if (TextUtils.isEmpty(avatar)) {
            GlideUtils.loadRes(holder.binding.avatarIv, R.drawable.ic_add_album);
        } else {
            GlideUtils.roundImage(holder.binding.avatarIv, avatar,
                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar, 12);
        }
        holder.setVisible(holder.binding.deleteLayout, !TextUtils.isEmpty(avatar));
        // The listener is attached on every row, but the delete layout is only visible, and so
        // only tappable, for real photos.
        holder.addOnClickListener(holder.binding.deleteLayout);
    }
}
