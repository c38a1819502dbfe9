/*
 * Drives a header view listing the rooms the user created. It shows either a RecyclerView of rooms
 * or an empty placeholder, an add button opens RoomCreateActivity, and a tap on a row joins that
 * room through RoomJoinController. The adapter is built in mode 0 with this class as its
 * EasyClickListener, and onEasyClick does nothing here. The header view must hold recycler_view,
 * title, room_list_empty and add_room, because the constructor looks them up through initView.
 */
package com.dornebex.mua.voice.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.entity.MineRooms;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.EasyClickListener;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.activity.RoomCreateActivity;
import com.dornebex.mua.voice.adapter.MineRoomsAdapter;

public class MyCreateRoomHeader implements EasyClickListener {
    private Context mContext;
    private View mHeaderVie;
    RecyclerView mRv;
    MineRoomsAdapter mAdapter;
    private View mEmpty;
    private RoomJoinController mRoomJump;

    public MyCreateRoomHeader(Context context, View mItemView, RoomJoinController roomJump) {
        this.mContext = context;
        this.mHeaderVie = mItemView;
        this.mRoomJump = roomJump;
        initView();
    }

    private void initView() {
        mRv = mHeaderVie.findViewById(R.id.recycler_view);
        TextView titleTv = mHeaderVie.findViewById(R.id.title);
        titleTv.setText("我创建的");
        mEmpty = mHeaderVie.findViewById(R.id.room_list_empty);
        mHeaderVie.findViewById(R.id.add_room).setOnClickListener(view -> {
            mContext.startActivity(new Intent(this.mContext, RoomCreateActivity.class));
        });

        mAdapter = new MineRoomsAdapter(mContext, 0, this);
        // Each tap reads the row's bean and passes its room ID and the context to startJump.
        mAdapter.setOnItemClickListener((view, position) -> {
            MineRooms.MyroomListBean bean = mAdapter.getItem(position);
            mRoomJump.startJump(bean.getRoom_id(), mContext);
        });
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            MineRooms.MyroomListBean myroomListBean = mAdapter.getItem(position);
            mRoomJump.startJump(myroomListBean.getRoom_id(), mContext);
        });
    }

    @Override
    public void onEasyClick(String... id) {
    }

    /**
     * mineRooms must be non-null, and only its getMyroom_list is read.
     */
    public void setDetailData(MineRooms mineRooms) {
        if (!CollectionUtils.isEmpty(mineRooms.getMyroom_list())) {
            mEmpty.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
            mAdapter.setNewData(mineRooms.getMyroom_list());
        } else {
            mEmpty.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
        }
    }
}
