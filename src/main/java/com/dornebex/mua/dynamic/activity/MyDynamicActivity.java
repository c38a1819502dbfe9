/*
 * Shows the user's own posts in a paged list with pull-to-refresh and load-more, backed by
 * DynamicPresenter. aPage and aLoadingMore track paging: load-more bumps the page before the
 * request, showErrorMsg rolls it back on failure, and getMyDynamicOk either replaces the list
 * (page 1) or appends to it. Row actions reach onClick from the adapter, which stores the row
 * index in aPosition; the like, delete and EventBus callbacks later act on the row at that index
 * rather than looking it up by id. Voice playback is stopped when the playing row scrolls off the
 * top, before each load and on pause.
 */
package com.dornebex.mua.dynamic.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.adapter.DynamicAdapter;
import com.dornebex.mua.dynamic.databinding.ActivityMydynamicBinding;
import com.dornebex.mua.dynamic.dialog.DelDynamicDialog;
import com.dornebex.mua.dynamic.dialog.MoreDialog;
import com.dornebex.mua.dynamic.dialog.ReportDialog;
import com.dornebex.mua.dynamic.impl.DynamicClickListener;
import com.dornebex.mua.dynamic.presenter.DynamicContracts;
import com.dornebex.mua.dynamic.presenter.DynamicPresenter;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.AudioPlaybackManager;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/my")
@BindEventBus
public class MyDynamicActivity extends BaseActivity<ActivityMydynamicBinding, DynamicPresenter> implements DynamicClickListener,DynamicContracts.MyDynamicView {

    DynamicAdapter aEasyAdapter;
    private List<String> mDatas;
    /**
     * Page number of the last request, starting at 1.
     */
    int aPage = 1;
    /**
     * True only while a load-more request is pending, so an error knows whether to undo the page
     * bump.
     */
    boolean aLoadingMore;
    /**
     * Page size, kept as a String because the presenter call takes it that way.
     */
    String aPageNum = "10";
    /**
     * Backing list handed to DynamicAdapter; it is changed in place and then the adapter is
     * notified.
     */
    List<DynamicLisistBean.ListEntity> aListEntity;
    /**
     * Row whose voice clip was last started, set by action 5 in onClick.
     */
    int mVoicePosition;
    /**
     * Row of the last like or delete action, read again when the server answers.
     */
    int aPosition;
    DelDynamicDialog aDelDynamicDialog;
    MoreDialog aMoreDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mydynamic;
    }

    @Override
    protected void initView() {
        aListEntity = new ArrayList<DynamicLisistBean.ListEntity>();
        initData();
        initRecyclerView();
        initRefreshLayout();
    }

    protected void initData() {
        // The first page is asked for here directly, not through loadData, so no audio is stopped
        // on startup.
        mPresenter.getMyDynamicList(1, aPageNum);
    }

    private void initRecyclerView() {
        aEasyAdapter = new DynamicAdapter(aListEntity,2);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(aEasyAdapter);
        aEasyAdapter.setDynamicClick(this);
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Child 0 is the top attached view; if its position is not the playing row, the
                // voice is stopped and the adapter's timer handled. Any exception here is ignored.
                if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() > 0) {
                    //第一个可见条目不是正在播放语音的条目时，停止播放
                    try {
                        View firstView = mBinding.recyclerView.getChildAt(0);
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) firstView.getLayoutParams();
                        int position = layoutParams.getViewLayoutPosition();
                        if (mVoicePosition != position) {
                            AudioPlaybackManager.getInstance().stopAudio();
                            aEasyAdapter.getPeterTimeCount();
                        }
                    } catch (Exception e) {

                    }


                }
            }
        });
    }

    private void initRefreshLayout() {
        // Load-more stays off until getMyDynamicOk receives a non-empty page.
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is bumped before the request; a failed request rolls it back.
            aPage++;
            aLoadingMore = true;
            loadData();
        });

    }

    private void refresh() {
        // Going back to page 1 with aLoadingMore false makes the result replace the list and keeps
        // an error from changing the page.
        aPage = 1;
        aLoadingMore = false;
        mBinding.refreshLayout.autoRefresh();
        loadData();
    }

    public void loadData() {
        AudioPlaybackManager.getInstance().stopAudio();
        aEasyAdapter.getPeterTimeCount();//只停掉语音
        if (mPresenter != null) {
            mPresenter.getMyDynamicList(aPage, aPageNum);
        }
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter(this, 3);
    }

    @Override
    protected void initListener() {
        mBinding.titleBar.getLeftImg().setImageResource(R.drawable.ic_back_black);
        mBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        mBinding.titleBar.getTitleTv().setTextColor(getResources().getColor(R.color.F313131));
    }

    @Override
    public void getMyDynamicOk(DynamicLisistBean dynamicLisistBean) {
        hideProgress();
        mBinding.refreshLayout.finishRefresh();
        aLoadingMore = false;
        // First page: scroll to the top, then either show the empty view and stop, or clear the
        // old rows before adding.
        if (aPage == 1) {
            mBinding.recyclerView.scrollToPosition(0);
            if(dynamicLisistBean.list.size() <= 0){
                aEasyAdapter.notifyDataSetChanged();
                mBinding.noDynamic.setVisibility(View.VISIBLE);
                return;
            }
            mBinding.noDynamic.setVisibility(View.GONE);
            aListEntity.clear();
        } else {
            mBinding.refreshLayout.finishLoadMore();
            // An empty later page turns load-more off to mark the end; for example an empty page 4
            // leaves aPage at 4 and the list as it was.
            if(dynamicLisistBean.list.size() <= 0){
                mBinding.refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        aListEntity.addAll(dynamicLisistBean.list);
        aEasyAdapter.notifyDataSetChanged();
        // Reached only after rows were added, so more pages may follow.
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onClick(int action, int position, String str) {
        DynamicLisistBean.ListEntity list = (DynamicLisistBean.ListEntity) aEasyAdapter.getData().get(position);
        // Remembered so toEnjoytDynamicOk and toDelMyDynamicOk update the right row when the
        // request returns.
        aPosition = position;
        switch (action){
            case 2://点赞
                showProgress();
                // A liked post (is_enjoy 1) sends 2, anything else sends 1.
                mPresenter.toEnjoytDynamic(list.forum_id,list.is_enjoy == 1 ? 2 : 1);
                break;
            case 4://删除
                showDelDynamicDialog(list.forum_id);
                break;
            case 5:
                // Recorded so the scroll listener knows which row's voice is playing.
                mVoicePosition = position;
                break;
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlaybackManager.getInstance().stopAudio();
        aEasyAdapter.getPeterTimeCount();//只停掉语音
    }

    @Override
    public void showErrorMsg(int type, String errorMsg) {
        hideProgress();
        // Only a failed load-more undoes the page bump; for example a failed page 2 sets aPage
        // back to 1, so the next load-more asks for 2 again.
        if (aLoadingMore) {
            aLoadingMore = false;
            aPage--;
        }
        // Both finish calls are made because the error may come from either a refresh or a
        // load-more.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void toAttentionOk(String id, String type) {
        hideProgress();
    }

    @Override
    public void toDelMyDynamicOk() {
        hideProgress();
        // Removes the row chosen in onClick, then shows the empty view if none are left.
        aEasyAdapter.getData().remove(aPosition);
        aEasyAdapter.notifyDataSetChanged();
        if(aEasyAdapter.getData().size()>0){
            mBinding.noDynamic.setVisibility(View.GONE);
        }else {
            mBinding.noDynamic.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void toEnjoytDynamicOk(String type) {
        hideProgress();
        DynamicLisistBean.ListEntity tagBean = (DynamicLisistBean.ListEntity) aEasyAdapter.getData().get(aPosition);
        // The like flag is flipped locally and the count moves by one with it; for example 0 likes
        // 5 becomes 1 likes 6.
        if(tagBean.is_enjoy == 1){
            tagBean.is_enjoy = 0;
        }else {
            tagBean.is_enjoy = 1;
        }
        tagBean.enjoy_num = tagBean.is_enjoy == 1 ? tagBean.enjoy_num + 1 : tagBean.enjoy_num - 1;
        if (mBinding.recyclerView.getItemAnimator() != null) {
            //关闭条目变化动画
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        // Passing a payload lets the adapter update just this row without a full rebind.
        aEasyAdapter.notifyItemChanged(aPosition, "102");


    }

    //删除我的动态弹窗
    private void showDelDynamicDialog(String forumId) {
        if (aDelDynamicDialog == null) {
            aDelDynamicDialog = new DelDynamicDialog(mContext);
        }
        // The listener is set on every call so the delete button uses the forumId of the row just
        // tapped, even though the dialog is reused.
        aDelDynamicDialog.setCreatListener(new DelDynamicDialog.CreateListener() {
            @Override
            public void onCancle() {
                aDelDynamicDialog.dismiss();
            }

            @Override
            public void onDelDynamic() {
               showProgress();
               mPresenter.toDelMyDynamic(forumId);
            }
        });

        aDelDynamicDialog.showAtBottom();
    }

    //更多弹窗
    private void showMoreDialog() {
        if (aMoreDialog == null) {
            aMoreDialog = new MoreDialog(mContext);
        }
        aMoreDialog.setCreatListener(new MoreDialog.CreateListener() {
            @Override
            public void onReport() {
                aMoreDialog.dismiss();
                ReportDialog aReportDialog = new ReportDialog(mContext,0);
                aReportDialog.setCreatListener(refreshLayout -> {
                    aReportDialog.dismiss();
                });
                aReportDialog.showAtBottom();
            }

            @Override
            public void onShielding() {
                aMoreDialog.dismiss();
            }
        });

        aMoreDialog.showAtBottom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached so late presenter results are not delivered to this destroyed screen.
        if(mPresenter != null){
            mPresenter.detachView();
        }
        if(aListEntity != null){
            aListEntity.clear();
            aListEntity = null;
        }
    }
    //更新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        //没有对应条目时忽略
        if (aPosition >= aEasyAdapter.getData().size()) {
            // Guards the get below, since aPosition may be from a row that has since been removed.
            return;
        }
        // All codes except 3 change the row at aPosition, the last row acted on from this screen.
        DynamicLisistBean.ListEntity tagBean = (DynamicLisistBean.ListEntity) aEasyAdapter.getData().get(aPosition);
        //这里面是我们定义的一个常量用于区分到底是那个页面传递来的
        switch (event.getClick()) {
            // Code 3 removes the first row whose forum_id equals the event's string data and does
            // not use aPosition.
            case 3:
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    if (aEasyAdapter.getData().get(i).forum_id.equals(event.getDataS())) {
                        aEasyAdapter.getData().remove(i);
                        break;
                    }
                }
                aEasyAdapter.notifyDataSetChanged();
                if(aEasyAdapter.getData().size()>0){
                    mBinding.noDynamic.setVisibility(View.GONE);
                }else {
                    mBinding.noDynamic.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
               // The new follow state is copied as sent by the event.
               tagBean.is_attention = event.getData();
               break;
            case 1:
                tagBean.is_enjoy = event.getData();
                // The count moves up for 1 and down for any other value, in step with the new like
                // flag.
                tagBean.enjoy_num = event.getData() == 1 ? tagBean.enjoy_num + 1 : tagBean.enjoy_num - 1;
                break;
            case 5://布局刷新
                // Each event of code 5 adds one reply to the count.
                tagBean.reply_num  = tagBean.reply_num + 1;
                break;
            default:
                // Other codes, such as 16 from the topic picker, change nothing and trigger no
                // rebind.
                return;
        }
        aEasyAdapter.notifyItemChanged(aPosition);
    }
}
