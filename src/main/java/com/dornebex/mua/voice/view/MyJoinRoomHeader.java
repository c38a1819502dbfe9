/*
 * Drives the header for a second room list, titled as rooms the user takes part in. It hides the
 * add button, fills a mode-1 MineRoomsAdapter and supports paged appends and removing a row by
 * room ID. A tap on a row joins that room through RoomJoinController. The adapter's
 * EasyClickListener callback opens a two-step flow: a bottom ManageRoomDialog, then a
 * ManageRoomTwoDialog confirmation, before CreateListener.onReportA gets the room ID. Without a
 * CreateListener the first dialog's action does nothing and that dialog stays open. Both dialogs
 * are built lazily and reused.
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
import com.dornebex.mua.voice.dialog.ManageRoomDialog;
import com.dornebex.mua.voice.dialog.ManageRoomTwoDialog;

public class MyJoinRoomHeader implements EasyClickListener {
    private Context mContext;
    private View mHeaderVie;
    RecyclerView mRv;
    MineRoomsAdapter mAdapter;
    private View mEmpty;
    private RoomJoinController mRoomJump;
    private CreateListener mListener;
    ManageRoomTwoDialog mManageRoomTwoDialog;
    ManageRoomDialog mManageRoomDialog;

    public MyJoinRoomHeader(Context context, View mItemView, RoomJoinController roomJump) {
        this.mContext = context;
        this.mHeaderVie = mItemView;
        this.mRoomJump = roomJump;
        initView();
    }

    private void initView() {
        mHeaderVie.findViewById(R.id.add_room).setVisibility(View.GONE);
        mRv = mHeaderVie.findViewById(R.id.recycler_view);
        TextView title = mHeaderVie.findViewById(R.id.title);
        TextView no_has_room_hit = mHeaderVie.findViewById(R.id.no_has_room_hit);
        title.setText("我参与的");
        no_has_room_hit.setText("还没有在他人房间拿到身份呦～");
        mEmpty = mHeaderVie.findViewById(R.id.room_list_empty);
        mHeaderVie.findViewById(R.id.add_room).setOnClickListener(view -> {
            mContext.startActivity(new Intent(this.mContext, RoomCreateActivity.class));
        });

        mAdapter = new MineRoomsAdapter(mContext, 1, this);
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

    /**
     * id[0] is the room ID and id[1] is the text highlighted in the message, so at least two
     * values are needed. The listeners are reset on every call, so the reused dialogs act on the
     * current ID.
     */
    @Override
    public void onEasyClick(String... id) {
        if (mManageRoomDialog == null) {
            mManageRoomDialog = new ManageRoomDialog(mContext);
        }
        mManageRoomDialog.setCreatListener(position -> {
            if (mListener != null) {
                if (mManageRoomTwoDialog == null) {
                    mManageRoomTwoDialog = new ManageRoomTwoDialog(mContext);
                }
                // The message places id[1] inside a colored font tag and puts id[0] after the ID
                // label.
                mManageRoomTwoDialog.setContentText("删除房间意味着您将丧失在房间<font color=\"#FFA3C3\">" + id[1] + "</font>（ID：" + id[0] + "）的所有特权和地位，确认放弃在此房间的所有权益么？");
                mManageRoomTwoDialog.setCreatListener(vie -> {
                    if (mListener != null) {
                        mListener.onReportA(id[0]);
                        // The dialog is dismissed only after reporting, and only if the listener
                        // is still set.
                        mManageRoomTwoDialog.dismiss();
                    }
                });
                mManageRoomTwoDialog.show();
                // The first dialog closes once the confirmation dialog opens.
                mManageRoomDialog.dismiss();
            }
        });
        mManageRoomDialog.showAtBottom();
    }

    public void setCreatListener(CreateListener listener) {
        mListener = listener;
    }

    /**
     * When append is false the rows are replaced, and when it is true a page is added. Example: a
     * second page that comes back empty keeps the page-one rows visible, because in append mode
     * the empty view shows only when the adapter data is null.
     */
    public void setDetailData(MineRooms mineRooms, Boolean append) {
        if (!append) {
            if (!CollectionUtils.isEmpty(mineRooms.getMyroom_member())) {
                mEmpty.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                mAdapter.setNewData(mineRooms.getMyroom_member());
            } else {
                mEmpty.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
            }
        } else {
            if (!CollectionUtils.isEmpty(mineRooms.getMyroom_member())) {
                mEmpty.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
                mAdapter.addData(mineRooms.getMyroom_member());
            } else if (mAdapter.getData() == null) {
                mEmpty.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Removes the first row whose room ID equals id, then shows the list or the empty view
     * according to what remains. Nothing happens if the adapter has no rows. Each row's room ID
     * must be non-null, because equals is called on it.
     */
    public void setRemoveManager(String id) {
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getRoom_id().equals(id)) {
                    mAdapter.getData().remove(i);
                    mAdapter.notifyDataSetChanged();
                    // Breaking right after the removal means the shifted indexes are never read.
                    break;
                }
            }
            if (!CollectionUtils.isEmpty(mAdapter.getData())) {
                mEmpty.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);
            } else {
                mEmpty.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * onReportA receives the room ID from id[0] once the user confirms.
     */
    public interface CreateListener {
        void onReportA(String id);
    }
}
