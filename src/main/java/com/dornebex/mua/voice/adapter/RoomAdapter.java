/*
 * Binds room cards for a two-column grid: a square cover sized to half the usable width, name,
 * visitor count, a lock or mask overlay, and an optional tag.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.HomeInfo;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemRoomBinding;

public class RoomAdapter extends BaseBindingAdapter<HomeInfo.RoomBean, ItemRoomBinding> {

    /**
     * Field initializers run after super(mContext) returns. The value is screen width minus two
     * 22dp margins and a 10dp gap, halved; at 1080 px wide and density 3, this is (1080 - 132 -
     * 30) / 2 = 459 px.
     */
    private final int SINGLE_WIDTH = (mContext.getResources().getDisplayMetrics().widthPixels
            - ResUtils.dp2px(mContext, 22) * 2 - ResUtils.dp2px(mContext, 10)) / 2;

    public RoomAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomBinding> holder, HomeInfo.RoomBean item) {
        ViewGroup.LayoutParams params = holder.binding.roomIv.getLayoutParams();
        // Setting both dimensions to SINGLE_WIDTH makes the cover square whatever the layout file
        // specifies.
        params.width = SINGLE_WIDTH;
        params.height = SINGLE_WIDTH;
        holder.binding.roomIv.setLayoutParams(params);
        holder.binding.nameTv.setText(item.getRoom_name());
        holder.binding.hotNumTv.setText(item.getVisitor_number());
        GlideUtils.roundImage(holder.binding.roomIv, item.getRoom_image(),
                R.drawable.ic_place, R.drawable.ic_place, 10);
        // The lock overlay shows for "1" and the mask for "0"; null or any other value hides both.
        holder.setVisible(holder.binding.roomLockRl, TextUtils.equals("1", item.getRoom_lock()));
        holder.setVisible(holder.binding.roomMask, TextUtils.equals("0", item.getRoom_lock()));
        holder.setVisible(holder.binding.tagTv, !TextUtils.isEmpty(item.getRoom_tags()));
        holder.binding.tagTv.setText(item.getRoom_tags());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room;
    }
}
