/*
 * Shows a paged list of wallet records for one record type in a pull-to-refresh layout, with
 * loading done by the presenter. newInstance stores the type in the arguments, and initView reads
 * it back, wires the list, then starts a refresh. Both the refresh and load-more listeners pass
 * that type to the presenter. Results arrive through the view callbacks below, which replace or
 * append rows and close the matching loading state.
 */
package com.dornebex.mua.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.WalletRecordAdapter;
import com.dornebex.mua.mine.contact.WalletContact;
import com.dornebex.mua.mine.databinding.FragmentMdBinding;
import com.dornebex.mua.mine.presenter.WalletPresenterImpl;
import com.dornebex.mua.stub.entity.WalletRecord;
import com.dornebex.mua.stub.mvp.BaseFragment;

import java.util.List;

public class MDFragment extends BaseFragment<FragmentMdBinding, WalletPresenterImpl> implements WalletContact.IWalletDetailView {

    private String type;
    private WalletRecordAdapter mAdapter;

    /**
     * Writes the type under the key "type", reusing an existing arguments bundle if there is one;
     * initView reads the same key.
     */
    public static BaseFragment newInstance(String type) {
        MDFragment fragment = new MDFragment();
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
        } else {
            bundle.putString("type", type);
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_md;
    }

    @Override
    protected WalletPresenterImpl initPresenter() {
        return new WalletPresenterImpl();
    }

    @Override
    protected void initView(View view) {
        // Must be set before initRefreshLayout, because autoRefresh fires the refresh listener,
        // which reads this field.
        type = mBundle.getString("type");
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        mAdapter = new WalletRecordAdapter(mContext);
        mAdapter.setOnItemClickListener((view, pos) -> {
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.refresh(type));
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore(type));
        // Called after both listeners are registered so the first page loads without user action.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    public void onError(int requestType, String msg) {
        showToast(msg);
        // request type 1 is a refresh, anything else a load-more
        if (requestType == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(List<WalletRecord> list, boolean canLoadMore) {
        // Appends to the rows already shown, unlike onRefresh, which replaces them.
        mAdapter.addData(list);
        mBinding.refreshLayout.finishLoadMore();
        // A false canLoadMore turns off load-more, so no further page requests are made after the
        // last page.
        mBinding.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public void onRefresh(List<WalletRecord> list, boolean canLoadMore) {
        mAdapter.setNewData(list);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.setEnableLoadMore(canLoadMore);
    }
}
