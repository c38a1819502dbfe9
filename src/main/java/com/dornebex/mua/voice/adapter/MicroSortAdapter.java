/*
 * Lists mic-order entries, numbered from 01, and reports the row's user ID to an OnMicroListener
 * when one of the row's three action views is clicked. The manager flag is pushed into each row's
 * binding on bind, and setManager rebinds the whole list only when the flag changes. For
 * non-managers, the current user's own row is highlighted by comparing its user ID with the
 * logged-in user's uid.
 */
package com.dornebex.mua.voice.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.socket.MicroSort;
import com.dornebex.mua.stub.entity.socket.WsUser;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.ItemMicroSortBinding;

import java.util.Locale;

public class MicroSortAdapter extends BaseBindingAdapter<MicroSort, ItemMicroSortBinding> {
    private boolean isManager;
    private OnMicroListener mListener;

    public MicroSortAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void bind(BindingViewHolder<ItemMicroSortBinding> holder, MicroSort item) {
        int pos = holder.getAdapterPosition();
        holder.binding.setIsManager(isManager);
        // Numbering uses the adapter position at bind time; see sortPos for the format.
        holder.binding.sortTv.setText(sortPos(pos));
        // isUpMicro is reset to false on every bind so a recycled row does not keep an earlier
        // value.
        holder.binding.setIsUpMicro(false);
        WsUser user = item.getMicroOrderData().getUser();

        GlideUtils.circleImage(holder.binding.avatarIv,user.getHeadImageUrl(),R.drawable.ic_place_avatar,R.drawable.ic_place_avatar);
        holder.binding.nickTv.setText(user.getName());
        if (!isManager) {
            //若用户是我
            if (user.getUserId().equals(UserUtils.getUser().getUid())) {
                holder.binding.sortLl.setBackgroundColor(mContext.getResources().getColor(R.color.FF8B8B));
                holder.binding.sortTv.setTextColor(Color.WHITE);
                holder.binding.nickTv.setTextColor(Color.WHITE);
            } else {
                holder.binding.sortLl.setBackgroundColor(Color.TRANSPARENT);
                holder.binding.sortTv.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.binding.nickTv.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }

        // Each listener reads mListener at click time, so setOnMicroListener can be called after
        // binding; with no listener, a click does nothing.
        holder.setOnClickListener(holder.binding.upMicroTv, v -> {
            if (mListener != null) {
                mListener.onUpMicro(user.getUserId());
            }
        });
        holder.setOnClickListener(holder.binding.onWheatMicroTv, v -> {
            if (mListener != null) {
                mListener.onOnWheat(user.getUserId());
            }
        });
        holder.setOnClickListener(holder.binding.removeMicro, v -> {
            if (mListener != null) {
                mListener.onRemove(user.getUserId());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_micro_sort;
    }

    public void setManager(boolean manager) {
        // Returning early on an unchanged value avoids a full rebind.
        if (isManager != manager) {
            isManager = manager;
            notifyDataSetChanged();
        }
    }

    public void setOnMicroListener(OnMicroListener listener) {
        mListener = listener;
    }

    public interface OnMicroListener {
        void onOnWheat(String mId);

        void onUpMicro(String mId);

        void onRemove(String mId);
    }

    /**
     * Turns a zero-based position into a label that is zero-padded to two digits for the first
     * nine rows: 0 gives "01", 8 gives "09", 9 gives "10" and 99 gives "100".
     */
    public String sortPos(int pos) {
        if (pos < 9) {
            return String.format(Locale.CHINA, "0%d", pos + 1);
        } else {
            return String.valueOf(pos + 1);
        }
    }
}
