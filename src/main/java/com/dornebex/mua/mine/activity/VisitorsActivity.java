/*
 * Paged list of visitor records with pull-to-refresh and load-more, where each row can toggle a
 * follow status. The refresh listeners, onVisitorsList and onError share pageNumber. mPosition
 * records which row a follow request or profile jump came from, so later callbacks and ClickEvent
 * updates change that row.
 */
package com.dornebex.mua.mine.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.adapter.VisitorsAdapter;
import com.dornebex.mua.mine.contact.ProfileContact;
import com.dornebex.mua.mine.databinding.ActivityVisitorsBinding;
import com.dornebex.mua.mine.presenter.ProfilePresenterImpl;
import com.dornebex.mua.stub.entity.VisitorBean;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.EasyClickListener;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class VisitorsActivity extends BaseActivity<ActivityVisitorsBinding, ProfilePresenterImpl> implements ProfileContact.IVisitorsView, EasyClickListener {

    private VisitorsAdapter mAdapter;
    public int pageNumber;
    /**
     * Row last touched, set by item clicks and by onEasyClick; onAttention and onEvent update only
     * this one row.
     */
    int mPosition;

    private void initRecyclerView() {
        mAdapter = new VisitorsAdapter(mContext);

        mAdapter.setOnItemClickListener((view, position) -> {
            mPosition = position;
            PageJumpUtils.jumpToProfile(mAdapter.getItem(position).getUser_id());
        });
        mAdapter.setAdapterClick(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            mPresenter.getVisitorsList(pageNumber);
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNumber++;
            mPresenter.getVisitorsList(pageNumber);
        });
        // Fires the refresh listener, so page 1 loads when the screen opens.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitors;
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    protected void initView() {
        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public void onAttention(String status) {
        // "1" comes back after a follow and "2" after an unfollow; other values change nothing.
        if (status.equals("1")) {
            toastShort("关注成功");
            mAdapter.getItem(mPosition).setIsAttention(status);
            mAdapter.notifyItemChanged(mPosition);
        } else if (status.equals("2")) {
            mAdapter.getItem(mPosition).setIsAttention(status);
            mAdapter.notifyItemChanged(mPosition);
            toastShort("取消关注成功");
        }
    }

    @Override
    public void onEasyClick(String... datas) {
        // datas holds the row index, the row's current follow status and the user id, in that
        // order. A status of "1" sends "2", and any other status sends "1", so each request
        // toggles the row.
        mPosition = Integer.parseInt(datas[0]);
        if (datas[1].equals("1")) {
            mPresenter.attentionMember(datas[2], "2");
        } else {
            mPresenter.attentionMember(datas[2], "1");
        }
    }

    @Override
    public void onError(int pageStatus, String errorMsg) {
        // Status 1 ends a refresh. Status 2 ends a load-more and steps pageNumber back, so the
        // failed page is asked for again: a failed page 3 leaves pageNumber at 2, and the next
        // load-more asks for page 3.
        if (pageStatus == 1) {
            mBinding.refreshLayout.finishRefresh();
        } else if (pageStatus == 2) {
            mBinding.refreshLayout.finishLoadMore();
            pageNumber--;
        }
        toastShort(errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // An event with click code 0x11 sets the follow status it carries on the row at mPosition.
        if (event.getClick() == 0x11){
            if (mAdapter.getData()!=null){
                mAdapter.getData().get(mPosition).setIsAttention(event.getDataS());
                mAdapter.notifyItemChanged(mPosition);
            }
        }
    }

    @Override
    public void onVisitorsList(VisitorBean data) {
        // Page 1 replaces the list and later pages append to it. Load-more stays on while page is
        // below totalPage: page 2 of 3 keeps it on, and page 3 of 3 turns it off.
        if (pageNumber == 1) {
            if (data == null) return;
            VisitorBean.PageInfo pageInfo = data.getPageInfo();
            mAdapter.setNewData(data.getHistory_list());
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
        } else {
            if (data == null) return;
            VisitorBean.PageInfo pageInfo = data.getPageInfo();
            mAdapter.addData(data.getHistory_list());
            mBinding.refreshLayout.finishLoadMore();
            mBinding.refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
        }
    }
}
