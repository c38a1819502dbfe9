/*
 * Lists the user's fans page by page, with pull-to-refresh and load-more, by requesting list kind
 * "2" from the presenter. Each row opens that user's profile, and each row has a follow button.
 * pageNumber is shared by the two refresh listeners, onError and onFollowFans: page 1 replaces the
 * adapter data and later pages append to it. A follow tap records its row in mPosition, so
 * onAttention can update that row when the presenter reports the new status.
 */
package com.dornebex.mua.mine.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.FansAdapter;
import com.dornebex.mua.mine.contact.ProfileContact;
import com.dornebex.mua.mine.databinding.FragmentFanBinding;
import com.dornebex.mua.mine.presenter.ProfilePresenterImpl;
import com.dornebex.mua.stub.entity.FollowFanBean;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.PageJumpUtils;

public class FanFragment extends BaseFragment<FragmentFanBinding, ProfilePresenterImpl> implements ProfileContact.IFollowersView {

    /**
     * The 1-based page last requested. It is raised before each load-more request and lowered
     * again if that request fails.
     */
    public int pageNumber;
    private FansAdapter mAdapter;
    /**
     * The row of the most recent follow tap; onAttention applies its result to this row.
     */
    int mPosition;


    public FanFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fan;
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
        mAdapter = new FansAdapter(mContext);
        mAdapter.setOnItemClickListener((srcView, position) -> {
            PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUserid());
        });
        mAdapter.setOnFollowListener((userId, isFollowed, position) -> {
            // A row that is already followed sends "2" and any other row sends "1". onAttention
            // reads "1" as followed and "2" as unfollowed.
            String statu = isFollowed ? "2" : "1";
            mPresenter.attentionMember(userId, statu);
            mPosition = position;
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener((layout -> {
            pageNumber = 1;
            mPresenter.getFollowFans("2", pageNumber);
        }));
        mBinding.refreshLayout.setOnLoadMoreListener((layout -> {
            pageNumber += 1;
            mPresenter.getFollowFans("2", pageNumber);
        }));
        // Triggers the refresh listener, so the first page is loaded from here.
        mBinding.refreshLayout.autoRefresh();
    }


    @Override
    public void onError(int type, String error) {
        super.onError(type, error);
        // Type 1 ends the refresh animation. Type 2 ends load-more and steps pageNumber back, so a
        // retry asks for the same page; for example, a failed page 3 leaves pageNumber at 2.
        if (type == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else if (type == 2) {
            mBinding.refreshLayout.finishLoadMore();
            pageNumber--;
        }
    }

    @Override
    public void onFollowFans(FollowFanBean data) {
        // pageNumber decides whether the reply replaces the list or appends to it.
        if (pageNumber == 1) {
            if (data == null) {
                return;
            }
            FollowFanBean.PageinfoBean pageinfo = data.getPageinfo();
            mAdapter.setNewData(data.getUser_info());
            mBinding.refreshLayout.finishRefresh();
            // Load-more stays enabled while page is below totalPage; page 3 of 3 turns it off.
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
        if (str.equals("1")) {
            toastShort("关注成功");
            // Writing the status into the item and notifying that row redraws its follow button.
            mAdapter.getItem(mPosition).setStatus(str);
            mAdapter.notifyItemChanged(mPosition);
        } else if (str.equals("2")) {
            mAdapter.getItem(mPosition).setStatus(str);
            mAdapter.notifyItemChanged(mPosition);
            toastShort("取消关注成功");
        }
    }

}
