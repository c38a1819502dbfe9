/*
 * Lists users whose messaging is disabled in a room, on the shared item_room_account row layout.
 * Each row shows the user's round avatar, name, pretty id, optional VIP badge and sex icon. Its
 * action button reports a tap to the OnForbiddensListener set by setOnForbiddensListener, along
 * with the row position and item.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.socket.ForbiddensBean;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemRoomAccountBinding;

public class RoomForbiddensAdapter extends BaseBindingAdapter<ForbiddensBean.DisableMsgUser, ItemRoomAccountBinding> {

    /**
     * Optional. Until it is set, taps on the action button do nothing.
     */
    private OnForbiddensListener mListener;

    public RoomForbiddensAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomAccountBinding> holder, ForbiddensBean.DisableMsgUser item) {
        GlideUtils.circleImage(holder.binding.avatarIv, item.getUser().getHeadImageUrl(),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nameTv.setText(item.getUser().getName());
        // The row's manager flag is always false in this list.
        holder.binding.setManager(false);
        holder.binding.managerTv.setText("取消禁言");
        // Captured when the row is bound. The callback receives the position from the last bind,
        // not a position looked up at tap time.
        final int layoutPosition = holder.getLayoutPosition();
        holder.setOnClickListener(holder.binding.managerTv, view -> {
            if (mListener != null) {
                mListener.onRelieve(layoutPosition, item);
            }
        });
        // The text is set for every row, but the badge only shows for levels above 0. Level 0
        // binds "V0" and hides it.
        holder.binding.vipLevelTv.setText("V" + item.getVipLevel());

        holder.setVisible(holder.binding.vipLevelTv, item.getVipLevel() > 0);

        holder.binding.uidTv.setText("id:  " + item.getUser().getPrettyId());
        // 1 shows the man icon and 2 the woman icon. Any other value hides the icon, so a recycled
        // row never keeps an old one.
        switch (item.getSex()) {
            case 1:
                holder.setVisible(holder.binding.sexIv, true);
                holder.binding.sexIv.setImageResource(R.drawable.ic_rank_man);
                break;
            case 2:
                holder.setVisible(holder.binding.sexIv, true);
                holder.binding.sexIv.setImageResource(R.drawable.ic_rank_woman);
                break;
            default:
                holder.setVisible(holder.binding.sexIv, false);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_account;
    }

    public void setOnForbiddensListener(OnForbiddensListener listener) {
        mListener = listener;
    }

    public interface OnForbiddensListener {
        void onRelieve(int position, ForbiddensBean.DisableMsgUser item);
    }
}
