/*
 * Lists microphone queue entries in a vertical list with the adapter switched to manager mode, and
 * offers a button that takes the user off the microphone. One OnManageSortListener serves both the
 * dialog's own button and the adapter's item callbacks, because it extends the adapter's listener
 * type. The adapter is built in the constructor, so setData and setOnMicroSortCallback work any
 * time after construction.
 */
package com.dornebex.mua.voice.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.stub.entity.socket.MicroSort;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MicroSortAdapter;
import com.dornebex.mua.voice.databinding.DialogSortManageBinding;

import java.util.List;

public class SortManageDialog extends BaseDialog<DialogSortManageBinding> {
    private MicroSortAdapter mAdapter;

    public SortManageDialog(Context context) {
        super(context);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new MicroSortAdapter(mContext);
        mBinding.sortRv.setNestedScrollingEnabled(false);
        mBinding.sortRv.setHasFixedSize(true);
        mBinding.sortRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.sortRv.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sort_manage;
    }

    @Override
    protected void initListener() {
        // The dialog closes on this click even when no listener has been registered.
        ViewBindUtils.RxClicks(mBinding.downMicroTv, view -> {
            if (mListener != null) {
                mListener.onDownMicro();
            }
            dismiss();
        });
    }

    private OnManageSortListener mListener;

    public void setData(List<MicroSort> list) {
        // Manager mode is set again on every setData call, just before the new list is given to
        // the adapter.
        mAdapter.setManager(true);
        mAdapter.setNewData(list);
    }

    public void setOnMicroSortCallback(OnManageSortListener listener) {
        mListener = listener;
        // The same listener object is also passed to the adapter, so item actions and the
        // down-micro button report to one place.
        mAdapter.setOnMicroListener(listener);
    }

    public interface OnManageSortListener extends MicroSortAdapter.OnMicroListener {
        void onDownMicro();
    }
}
