/*
 * Lists the accounts the user follows, page by page, with pull-to-refresh and load-more, by
 * requesting list kind "1" from the presenter; tapping a row opens that user's profile. pageNumber
 * is shared by the refresh listeners, onError and onFollowFans: page 1 replaces the adapter data
 * and later pages append to it. There is no follow button here, so onAttention does nothing.
 */
package com.dornebex.mua.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.FollowsAdapter;
import com.dornebex.mua.mine.contact.ProfileContact;
import com.dornebex.mua.mine.databinding.FragmentFollowBinding;
import com.dornebex.mua.mine.presenter.ProfilePresenterImpl;
import com.dornebex.mua.stub.entity.FollowFanBean;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.PageJumpUtils;

public class FollowFragment extends BaseFragment<FragmentFollowBinding, ProfilePresenterImpl> implements ProfileContact.IFollowersView {

    private FollowsAdapter mAdapter;
    /**
     * The 1-based page last requested. It is raised before each load-more request and stepped back
     * when that request fails.
     */
    public int pageNumber;

    public FollowFragment() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        mAdapter = new FollowsAdapter(mContext);
        mAdapter.setOnItemClickListener((srcView, position) -> {
            PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUserid());
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener((layout -> {
            pageNumber = 1;
            mPresenter.getFollowFans("1", pageNumber);
        }));
        mBinding.refreshLayout.setOnLoadMoreListener((layout -> {
            pageNumber += 1;
            mPresenter.getFollowFans("1", pageNumber);
        }));
        // Fires the refresh listener, which loads page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onError(int type, String error) {
        super.onError(type, error);
        // Type 1 stops the refresh animation. Type 2 stops load-more and undoes the page
        // increment, so the next load-more asks for the same page.
        if (type == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else if (type == 2) {
            mBinding.refreshLayout.finishLoadMore();
            pageNumber--;
        }
    }

    @Override
    public void onFollowFans(FollowFanBean data) {
        // Page 1 replaces the list and later pages append to it; a null reply changes nothing.
        if (pageNumber == 1) {
            if (data == null) {
                return;
            }
            FollowFanBean.PageinfoBean pageinfo = data.getPageinfo();
            mAdapter.setNewData(data.getUser_info());
            mBinding.refreshLayout.finishRefresh();
            // Load-more is enabled only while the returned page is below totalPage.
            mBinding.refreshLayout.setEnableLoadMore(pageinfo.getPage() < pageinfo.getTotalPage());
        } else {
            if (data == null) {
                return;
            }
            FollowFanBean.PageinfoBean pageinfo = data.getPageinfo();
            mAdapter.addData(data.getUser_info());
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.setEnableLoadMore(pageinfo.getPage() < pageinfo.getTotalPage());
        }
    }

    @Override
    public void onAttention(String str) {
    }

}
