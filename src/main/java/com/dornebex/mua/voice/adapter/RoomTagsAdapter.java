/*
 * Binds room tag names into a data-binding list and tracks one selected position, starting at the
 * first tag. Callers move the selection with setSelectPos and read the chosen tag's id with
 * getSelectTag. Replacing the data puts the selection back at position 0.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;

import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.RoomTags;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemRoomTagBinding;

import java.util.List;

public class RoomTagsAdapter extends BaseBindingAdapter<RoomTags.ModeListBean.TypeListBean, ItemRoomTagBinding> {
    private int mSelectPos = 0;

    public RoomTagsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomTagBinding> holder, RoomTags.ModeListBean.TypeListBean item) {
        int adapterPosition = holder.getAdapterPosition();
        holder.binding.tagTv.setText(item.type_name);
        // Only the row whose adapter position equals the stored selection gets the selected state.
        holder.binding.tagTv.setSelected(mSelectPos == adapterPosition);
        // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
        holder.binding.tagTv.setTextColor(-1);
    }

    public String getSelectTag(){
        // getItem is passed the stored position directly, so the list must hold at least
        // mSelectPos + 1 items when this is called.
        RoomTags.ModeListBean.TypeListBean listBean = getItem(mSelectPos);
        return listBean.type_id;
    }

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
        // Redraws every row, since both the old and the new selected row change state.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_tag;
    }

    @Override
    public void setNewData(List<RoomTags.ModeListBean.TypeListBean> newData) {
        // Reset before the super call, so rows bound from the new data already see position 0.
        mSelectPos = 0 ;
        super.setNewData(newData);
    }

}
