/*
 * Shows a dialog listing online users and pages more in as the list is scrolled to its end. The
 * caller fills the first page with setNewData, which resets the page counter and turns paging back
 * on. A scroll listener then asks the registered OnLoadMoreListener for the next page number, and
 * the caller answers with addData. Tapping a row opens that user's profile and closes the dialog.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.adapter.BaseBindingAdapter;
import com.dornebex.mua.stub.adapter.BindingViewHolder;
import com.dornebex.mua.stub.entity.socket.OnlineUser;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.databinding.DialogOnlineAccountBinding;
import com.dornebex.mua.voice.databinding.ItemOnlineAccountBinding;

import java.util.List;

/**
 * @Description 在线用户信息
 */
public class OnlineUserDialog extends BaseDialog<DialogOnlineAccountBinding> {

    private OnlineAccountAdapter  mAdapter;
    /**
     * Index of the last page requested. It is 0 after setNewData and is raised by one just before
     * each load-more callback.
     */
    private int                   pageNumber;
    /**
     * Gates load-more requests. setNewData sets it true, and addData sets it false once it
     * receives null.
     */
    private boolean               hasMore;
    private OnLoadMoreListener    mListener;
    private boolean               isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int pageNumber);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
    }

    public OnlineUserDialog(Context context) {
        // initRecyclerView reads mBinding, so BaseDialog must have created the binding by the time
        // super returns.
        super(context);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OnlineAccountAdapter(mContext);
        mAdapter.setOnItemClickListener((view, position) -> {
            // The row is looked up by adapter position at click time, so the user id comes from
            // the data currently shown.
            PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUser().getUserId());
            dismiss();
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs only when scrolling stops and ViewCompat.canScrollVertically(recyclerView, 1) returns false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    // Without a listener nothing is requested and pageNumber stays unchanged. Each
                    // stop at the bottom while hasMore holds fires one more request.
                    if (mListener != null && hasMore) {
                        // Incremented before the callback, so after setNewData the first request
                        // asks for page 1 and the next for page 2.
                        pageNumber++;
                        mListener.onLoadMore(pageNumber);
                    }
                }
            }
        });
    }

    public void setNewData(List<OnlineUser.UserBasis> newData) {
        pageNumber = 0;
        hasMore = true;
        mAdapter.setNewData(newData);
    }

    public void addData(List<OnlineUser.UserBasis> newData) {
        // Only a null page ends paging. A non-null list keeps hasMore true, even when it is empty.
        hasMore = newData != null;
        mAdapter.addData(newData);
    }

    @Override
    protected float getWidthPercent() {
        return 0.87f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_online_account;
    }

    @Override
    protected void initListener() {
        mBinding.closeIv.setOnClickListener(view -> {
            dismiss();
        });
    }

    public static class OnlineAccountAdapter extends
            BaseBindingAdapter<OnlineUser.UserBasis, ItemOnlineAccountBinding> {

        public OnlineAccountAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getLayoutId() {
            return R.layout.item_online_account;
        }

        @Override
        protected void bind(BindingViewHolder<ItemOnlineAccountBinding> holder, OnlineUser.UserBasis item) {
            GlideUtils.circleImage(holder.binding.avatarIv, item.getUser().getHeadImageUrl(),
                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            holder.binding.nickTv.setText(item.getUser().getName());
            // Level labels are prefixed, so user level 5 shows LV5 and VIP level 2 shows V2. The
            // VIP badge is hidden for 0 or below.
            holder.binding.levelTv.setText("LV" + item.getUserLevel());
            holder.binding.vipLevelTv.setText("V" + item.getVipLevel());
            holder.setVisible(holder.binding.vipLevelTv, item.getVipLevel() > 0);
            // Sex 1 shows the boy icon, 2 shows the girl icon, and any other value hides the icon.
            // Every branch sets visibility because row holders are reused.
            switch (item.getSex()) {
                case 1:
                    holder.setVisible(holder.binding.sexIv, true);
                    holder.binding.sexIv.setImageResource(R.drawable.ic_sex_boy);
                    break;
                case 2:
                    holder.setVisible(holder.binding.sexIv, true);
                    holder.binding.sexIv.setImageResource(R.drawable.ic_sex_girl);
                    break;
                default:
                    holder.setVisible(holder.binding.sexIv, false);
                    break;
            }
        }
    }
}
