/*
 * Shows room modes as selectable tags and tracks one selected position. bind marks the tag at
 * mSelectPos as selected. setSelectPos moves the selection and redraws every row. getSelectTag
 * returns the chosen item's mode_id. Loading a new list through setNewData resets the selection to
 * the first item.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.RoomTags;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemRoomTagBinding;

import java.util.List;

public class RoomModeAdapter extends BaseBindingAdapter<RoomTags.ModeListBean, ItemRoomTagBinding> {
    /**
     * Index into the adapter's data, starting at 0. It is not range-checked against the list size.
     */
    private int mSelectPos;

    public RoomModeAdapter(Context context) {
        super(context);
        mSelectPos = 0;
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomTagBinding> holder, RoomTags.ModeListBean item) {
        // The holder's current adapter position is compared with mSelectPos, so exactly the row at
        // that index is selected.
        final int pos = holder.getAdapterPosition();
        holder.binding.tagTv.setText(item.room_mode);
        holder.binding.tagTv.setSelected(mSelectPos == pos);
        holder.binding.tagTv.setTextColor(Color.WHITE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_tag;
    }


    public String getSelectTag() {
        // Reads the item at the stored index, so it assumes mSelectPos is within the current list.
        return getItem(mSelectPos).mode_id;
    }

    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
        // A full refresh clears the old selected row and marks the new one in a single pass.
        notifyDataSetChanged();
    }

    @Override
    public void setNewData(List<RoomTags.ModeListBean> data) {
        // Reset before the data is replaced, so the new list binds with its first item selected.
        mSelectPos = 0;
        super.setNewData(data);
    }

}
