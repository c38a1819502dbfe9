/*
 * Binds rows for the user's rooms: cover, name, room ID, an optional type tag, and lock and live
 * icons. The type passed to the constructor decides whether the row's more-actions area is hidden
 * or forwards the room's ID and name to the EasyClickListener.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.MineRooms;
import com.dornebex.mua.stub.utils.EasyClickListener;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemMineRoomBinding;

public class MineRoomsAdapter extends BaseBindingAdapter<MineRooms.MyroomListBean, ItemMineRoomBinding> {
    /**
     * Assigned only by the constructor in this class; 0 hides the more area, and any other value
     * gives it a click handler.
     */
    int mType;
    private EasyClickListener mEasyClickListener;

    public MineRoomsAdapter(Context mContext, int type, EasyClickListener listener) {
        super(mContext);
        mType = type;
        mEasyClickListener = listener;
    }

    @Override
    protected void bind(BindingViewHolder<ItemMineRoomBinding> holder,
        MineRooms.MyroomListBean item) {
        GlideUtils.circleImage(holder.binding.avatarIv, item.getRoom_image(), R.drawable.ic_place,
                R.drawable.ic_place);
        holder.binding.nickTv.setText(item.getRoom_name());
        holder.binding.uidTv.setText("ID：" + item.getRoom_id());
        holder.binding.roomTagTv.setText(item.getRoom_type());
        // TextUtils.isEmpty covers both null and "", so the tag is hidden for either.
        holder.setVisible(holder.binding.roomTagTv,!TextUtils.isEmpty(item.getRoom_type()));

        // Calling equals on the "1" literal needs no null check; null or any other value hides the
        // icon.
        holder.setVisible(holder.binding.lockIv,"1".equals(item.getRoom_lock()));
        holder.setVisible(holder.binding.liveIv,"1".equals(item.getIs_live()));

        if (mType == 0) {
            holder.binding.itemMoreLl.setVisibility(View.GONE);
        } else {
            // The listener is checked on each click, so constructing with a null listener gives a
            // clickable area that does nothing.
            holder.binding.itemMoreLl.setOnClickListener(v -> {
                if (mEasyClickListener != null) {
                    mEasyClickListener.onEasyClick(item.getRoom_id(), item.getRoom_name());
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_room;
    }
}
