/*
 * Shows hot-room cover images in a data-binding list. Each image is sized as a square one third of
 * the screen width left after margins and gaps. It is then loaded with rounded corners and a
 * placeholder.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.HomeInfo;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemVoiceHotBinding;

public class VoiceHotAdapter extends BaseBindingAdapter<HomeInfo.RoomBean, ItemVoiceHotBinding> {
    private final int SINGLE_WIDTH;

    public VoiceHotAdapter(Context context) {
        super(context);
        // Computed once per adapter as screen width minus two 20dp margins and one more 20dp,
        // divided by three. If 20dp converts to 60px on a 1080px screen, the result is (1080 - 120
        // - 60) / 3 = 300px.
        SINGLE_WIDTH = (context.getResources().getDisplayMetrics().widthPixels - ResUtils.dp2px(mContext, 20) * 2 - ResUtils.dp2px(mContext, 20)) / 3;
    }

    @Override
    protected void bind(BindingViewHolder<ItemVoiceHotBinding> holder, HomeInfo.RoomBean item) {
        ViewGroup.LayoutParams layoutParams = holder.binding.roomIv.getLayoutParams();
        // Width and height take the same value, so the image is square. Reassigning the params
        // makes the view lay out again with the new size.
        layoutParams.width = SINGLE_WIDTH;
        layoutParams.height = SINGLE_WIDTH;
        holder.binding.roomIv.setLayoutParams(layoutParams);
        GlideUtils.roundImage(holder.binding.roomIv, item.getRoom_image(), R.drawable.ic_place, R.drawable.ic_place, 10);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_voice_hot;
    }
}
