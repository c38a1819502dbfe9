/*
 * Lists room members on the item_room_account row, with a toggle button for either the host role
 * or the manager role. The role shown is chosen by the type passed to the constructor. The
 * logged-in user's identity decides whether the button is visible. Taps call
 * OnManagersListener.onAdd or onRemove with the row position, the item, and HOST_TAG or
 * MANAGER_TAG so the listener knows which role to change.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.view.View;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemRoomAccountBinding;

public class RoomManagersAdapter extends BaseBindingAdapter<RoomMIInfoBean.Admin, ItemRoomAccountBinding> {
    public static final String UNMANAGER_TAG = "0";
    /**
     * Passed to the listener as the tag when a host change is requested.
     */
    public static final int HOST_TAG = 1;
    /**
     * Passed to the listener as the tag when a manager change is requested.
     */
    public static final int MANAGER_TAG = 2;
    /**
     * Only 1 selects host mode. Every other value, not just 0, takes the manager branch in bind.
     */
    int mType;//0管理员1主持人
    /**
     * Compared against 2 and 3 to decide whether the toggle button is shown.
     */
    private int mUserIdentity;//当前登录用户的身份

    private OnManagersListener mListener;

    public RoomManagersAdapter(Context context, int userIdentity, int type) {
        super(context);
        mType = type;
        mUserIdentity = userIdentity;
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomAccountBinding> holder, RoomMIInfoBean.Admin item) {
        GlideUtils.circleImage(holder.binding.avatarIv, item.getHeadImg(),
                R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        holder.binding.nameTv.setText(item.getNickName());

        if (mType == 1) {
            // Permission 1 marks a host. It decides both the button label and whether a tap adds
            // or removes.
            boolean isHost = 1 == item.getPermmision();
            holder.binding.setManager(isHost);
            holder.binding.managerTv.setText(isHost ? "取消主持" : "设为主持");
            // In host mode, viewers with identity 2 or 3 may toggle.
            holder.setVisible(holder.binding.managerTv, mUserIdentity == 3 || mUserIdentity == 2);
            final int layoutPosition = holder.getLayoutPosition();
            // The add or remove choice is fixed at bind time. For example, a row with permission 1
            // calls onRemove(position, item, 1) until it is rebound with new data.
            holder.setOnClickListener(holder.binding.managerTv, view -> {
                if (mListener != null) {
                    if (isHost) {
                        mListener.onRemove(layoutPosition, item, HOST_TAG);
                    } else {
                        mListener.onAdd(layoutPosition, item, HOST_TAG);
                    }
                }
            });
        } else {
            // Permission 2 marks a manager. A host, with permission 1, therefore shows up as not a
            // manager in this mode.
            boolean isMan = 2 == item.getPermmision();
            holder.binding.setManager(isMan);
            holder.binding.managerTv.setText(isMan ? "取消管理" : "设为管理");
            // Stricter than host mode: only identity 3 sees the manager toggle.
            holder.setVisible(holder.binding.managerTv, mUserIdentity == 3);
            final int layoutPosition = holder.getLayoutPosition();
            holder.setOnClickListener(holder.binding.managerTv, view -> {
                if (mListener != null) {
                    if (isMan) {
                        mListener.onRemove(layoutPosition, item, MANAGER_TAG);
                    } else {
                        mListener.onAdd(layoutPosition, item, MANAGER_TAG);
                    }
                }
            });
        }

        // The VIP badge is always hidden in this list, even though the row layout has one.
        holder.binding.vipLevelTv.setVisibility(View.GONE);
        holder.binding.uidTv.setText("id:  " + item.getUserId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_account;
    }

    public void setOnManagersListener(OnManagersListener listener) {
        mListener = listener;
    }

    public interface OnManagersListener {
        void onAdd(int position, RoomMIInfoBean.Admin item, int tag);

        void onRemove(int position, RoomMIInfoBean.Admin item, int tag);
    }
}
