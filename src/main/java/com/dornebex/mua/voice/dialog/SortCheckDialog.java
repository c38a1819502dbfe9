/*
 * Shows a queued user the mic queue with their own place pulled out on top, and lets them leave
 * the queue. setData hands the list to the adapter in non-manager mode, then looks for the entry
 * whose user id matches the logged-in user's uid to fill the self row; the cancel button reports
 * to the listener and closes.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.stub.entity.socket.MicroSort;
import com.dornebex.mua.stub.entity.socket.WsUser;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MicroSortAdapter;
import com.dornebex.mua.voice.databinding.DialogMicroSortBinding;

import java.util.List;

/**
 * The mic queue as a queued user sees it: their own place on top, the whole queue below, and a
 * button to leave the queue.
 */
public class SortCheckDialog extends BaseDialog<DialogMicroSortBinding> {

    private MicroSortAdapter mAdapter;
    private OnCancelSortListener mListener;

    public SortCheckDialog(Context context) {
        super(context);
        mAdapter = new MicroSortAdapter(mContext);
        mBinding.microSortRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.microSortRv.setAdapter(mAdapter);
        // The self row always shows as the viewer's own place, with no manager or take-the-mic
        // controls.
        mBinding.include.setIsSelf(true);
        mBinding.include.setIsManager(false);
        mBinding.include.setIsUpMicro(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_micro_sort;
    }

    @Override
    protected void initListener() {
        mBinding.cancelSort.setOnClickListener(v -> {
            // The listener is told before dismiss(), so it runs while the dialog is still showing.
            if (mListener != null) {
                mListener.onCancelSort();
            }
            dismiss();
        });
    }

    public void setOnCancelSortListener(OnCancelSortListener listener) {
        mListener = listener;
    }

    public void setData(List<MicroSort> list) {
        mAdapter.setManager(false);
        mAdapter.setNewData(list);
        // The uid comes from the logged-in user, so UserUtils.getUser() has to return a user here.
        String uid = UserUtils.getUser().getUid();
        // Hidden first, so the self row stays hidden when the list is null or the user is not
        // queued.
        mBinding.selfSortLayout.setVisibility(View.GONE);
        if (list == null) {
            return;
        }
        // The first matching entry wins; its label comes from the adapter's sortPos for the same
        // index, so the top row and the list number the place the same way.
        for (int i = 0; i < list.size(); i++) {
            WsUser user = list.get(i).getMicroOrderData().getUser();
            if (user != null && uid.equals(user.getUserId())) {
                mBinding.include.sortTv.setText(mAdapter.sortPos(i));
                mBinding.include.nickTv.setText(user.getName());
                GlideUtils.circleImage(mBinding.include.avatarIv, user.getHeadImageUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                mBinding.selfSortLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public interface OnCancelSortListener {
        void onCancelSort();
    }
}
