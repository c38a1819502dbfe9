/*
 * Shows a paged feed of posts in a RecyclerView, with a pager of hot topic tags above it, and lets
 * the user like, follow, delete, report or block from each row. A tap from the adapter reaches
 * onClick, which stores the row's position and ids in fields and asks the presenter for a request.
 * The presenter answers through the *Ok callbacks, which read those same fields to find and patch
 * the row. ClickEvent messages arriving in onEvent patch matching rows in place. aPage and
 * aLoadingMore track paging, and audio playback is stopped on reload, on scrolling away from the
 * voice row, on pause and on hide.
 */
package com.dornebex.mua.dynamic.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.activity.ReleaseDynamicActivity;
import com.dornebex.mua.dynamic.adapter.DynamicAdapter;
import com.dornebex.mua.dynamic.adapter.DynamicHeadAdapter;
import com.dornebex.mua.dynamic.databinding.FragmentDynamicBinding;
import com.dornebex.mua.dynamic.dialog.DelDynamicDialog;
import com.dornebex.mua.dynamic.dialog.MoreDialog;
import com.dornebex.mua.dynamic.dialog.ReportDialog;
import com.dornebex.mua.dynamic.impl.DynamicClickListener;
import com.dornebex.mua.dynamic.presenter.DynamicContracts;
import com.dornebex.mua.dynamic.presenter.DynamicPresenter;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.mvp.BaseFragment;
import com.dornebex.mua.stub.utils.AudioPlaybackManager;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, DynamicPresenter> implements DynamicClickListener, DynamicContracts.HomeDynamicListView {
    /**
     * Backing list handed to the adapter in initRecyclerView; getDynamicListOk, toDefriendOk and
     * event case 7 change it directly.
     */
    List<DynamicLisistBean.ListEntity> aListEntity;
    DynamicAdapter aEasyAdapter;
    /**
     * Page size, sent as a string to getDynamicList.
     */
    String aPageNum = "10";
    /**
     * 1-based page number: page 1 replaces the list in getDynamicListOk, any higher page appends
     * to it.
     */
    int aPage = 1;
    /**
     * Set only by load-more, so rollBackPage undoes only the page increments that load-more made.
     */
    boolean aLoadingMore;
    /**
     * Row of the last onClick; toEnjoytDynamicOk, toAttentionOk and toDelMyDynamicOk index with
     * it, so it must still match that row when the reply arrives.
     */
    int aPosition;
    /**
     * Ids of the last tapped row: forum_id feeds the report request, and forum_uid picks the rows
     * toDefriendOk removes.
     */
    String forum_id, forum_uid;
    /**
     * Report reasons from getReportListOk; while null or empty, choosing report only closes the
     * menu.
     */
    List<ReportListBean> aReportList;

    /**
     * The second adapter argument is passed as 0. Glide requests are paused while the list moves
     * and resumed once it is idle.
     */
    private void initRecyclerView() {
        aEasyAdapter = new DynamicAdapter(aListEntity,0);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(aEasyAdapter);
        aEasyAdapter.setDynamicClick(this);

        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //开启Glide加载图片
                    Glide.with(mContext).resumeRequests();
                } else {
                    //禁止Glide加载图片
                    Glide.with(mContext).pauseRequests();
                }
                // The layout position of the first attached child is compared with mVoicePosition,
                // e.g. voice row 3 and first child 5 stops the audio; any exception here is
                // swallowed.
                if(mBinding.recyclerView!=null && mBinding.recyclerView.getChildCount()>0) {
                    try {
                        int position = ((RecyclerView.LayoutParams) mBinding.recyclerView.getChildAt(0).getLayoutParams()).getViewLayoutPosition();
                        if(mVoicePosition!=position){
                            AudioPlaybackManager.getInstance().stopAudio();
                            aEasyAdapter.getPeterTimeCount();
                        }
                    }catch (Exception e){
                    }

                }
            }
        });
    }

    /**
     * Load-more starts disabled and is turned on only by getDynamicListOk once a non-empty page
     * arrives.
     */
    private void initRefreshLayout() {
        mBinding.refreshLayout.setPrimaryColor(R.color.white);
        mBinding.refreshLayout.setEnableLoadMore(false); //禁用上拉加载
        /**
         * 刷新动画
         */
        mBinding.refreshLayout.autoRefresh(); // 自动刷新,会触发setOnRefreshLayout
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request, e.g. 2 to 3, and aLoadingMore lets a
            // failure bring it back to 2.
            aPage++;
            aLoadingMore = true;
            loadData();
        });
    }

    MoreDialog aMoreDialog;

    /**
     * One MoreDialog is kept and reused, but its listener is replaced on every call so shielding
     * uses this call's forum_uid, while reporting reads the forum_id field set in onClick.
     */
    private void showMoreDialog(String forum_uid) {
        if (aMoreDialog == null) {
            aMoreDialog = new MoreDialog(mContext);
        }
        aMoreDialog.setCreatListener(new MoreDialog.CreateListener() {
            @Override
            public void onReport() {
                aMoreDialog.dismiss();
                if (aReportList != null && aReportList.size() > 0) {
                    ReportDialog dialog = new ReportDialog(mContext, 0);
                    dialog.setListData(aReportList);
                    // Each reason row sends its content and id with the last tapped forum_id; the
                    // result comes back in toReportDynamicOk.
                    dialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
                        ReportListBean bean = dialog.getAdapter().getData().get(position);
                        showProgress();
                        mPresenter.toReportDynamic(forum_id, bean.content, bean.id, "");
                        dialog.dismiss();
                    });
                    dialog.showAtBottom();
                }
            }

            @Override
            public void onShielding() {
                showProgress();
                // The uid goes with a signature built from it; on success toDefriendOk removes
                // that author's rows.
                mPresenter.toDefriend(forum_uid, SignatureUtils.signWith(forum_uid));
            }
        });
        aMoreDialog.showAtBottom();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter(this, 0);
    }

    /**
     * aListEntity must exist before initRecyclerView, because the adapter is built over it. The
     * head pager stays hidden until getTopicTag finds topics.
     */
    @Override
    protected void initView(View rootView) {
        mPresenter = new DynamicPresenter(this, 0);
        aListEntity = new ArrayList<>();
        initRecyclerView();
        initRefreshLayout();
        mPresenter.getReportList();
        subscribeClick(mBinding.publishDynamic, o -> {
            startActivity(ReleaseDynamicActivity.newIntent(mContext,"","",""));
        });

        mPresenter.loadTopicTag();
        mHeadAdapter = new DynamicHeadAdapter();
        mBinding.dynamicHeadPager.setAdapter(mHeadAdapter);
        mBinding.dynamicHeadPager.setVisibility(View.GONE);
        mBinding.indicator.setViewPager(mBinding.dynamicHeadPager);
    }
    /**
     * Resetting to page 1 makes the reply replace the list instead of appending; aLoadingMore is
     * left as it is.
     */
    public void refresh(){
        aPage = 1;
        loadData();
    }
    DynamicHeadAdapter mHeadAdapter;



    /**
     * Audio is stopped before every request, and "0" is passed as the last list argument.
     */
    public void loadData() {
        AudioPlaybackManager.getInstance().stopAudio();
        aEasyAdapter.getPeterTimeCount();
        if (mPresenter != null) {
            mPresenter.getDynamicList(aPage, aPageNum, "0");
        }
    }

    /**
     * Row whose voice was last started, set by onClick code 5; it is 0 until then.
     */
    int mVoicePosition;
    @Override
    public void onClick(int dialog, int position, String dataS) {
        DynamicLisistBean.ListEntity aListEntity = aEasyAdapter.getData().get(position);
        aPosition = position;
        forum_id = aListEntity.forum_id;
        forum_uid = aListEntity.forum_uid;
        switch (dialog) {
            case 1:
                showProgress();
                // Sends 2 when already following (is_attention 1), else 1; the like toggle below
                // does the same with is_enjoy.
                mPresenter.toAttention(aListEntity.forum_uid, aListEntity.is_attention == 1 ? 2 : 1);
                break;
            case 2:
                showProgress();
                mPresenter.toEnjoytDynamic(aListEntity.forum_id, aListEntity.is_enjoy == 1 ? 2 : 1);
                break;
            case 4:
                // The current user's own post gets the delete menu, anyone else's gets report or
                // block.
                if (aListEntity.forum_uid.equals(UserUtils.getUser().getUid())) {//查看自己的
                    showDelDynamicDialog(aListEntity.forum_id);
                } else {
                    showMoreDialog(aListEntity.forum_uid);
                }
                break;
            case 5:
                mVoicePosition = position;
                break;
        }
    }

    DelDynamicDialog aDelDynamicDialog;

    /**
     * One dialog is kept and reused; its listener captures this id, but toDelMyDynamicOk removes
     * the row at aPosition, not by id.
     */
    private void showDelDynamicDialog(final String id) {
        if (aDelDynamicDialog == null) {
            aDelDynamicDialog = new DelDynamicDialog(mContext);
        }
        aDelDynamicDialog.setCreatListener(new DelDynamicDialog.CreateListener() {
            @Override
            public void onCancle() {
                aDelDynamicDialog.dismiss();
            }
            @Override
            public void onDelDynamic() {
                showProgress();
                mPresenter.toDelMyDynamic(id);
            }
        });
        aDelDynamicDialog.showAtBottom();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached so replies after destroy are not sent to this view.
        if (mPresenter != null) mPresenter.detachView();
        hideProgress();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent clickEvent) {
        // Events are matched by getDataS, a forum_id or forum_uid, and getData carries the new
        // state.
        switch (clickEvent.getClick()) {
            case 1:
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity post = aEasyAdapter.getData().get(i);
                    if (post.forum_id.equals(clickEvent.getDataS())) {
                        post.is_enjoy = clickEvent.getData();
                        // The count moves with the new state, e.g. enjoy_num 7 and state 1 gives
                        // 8, state 0 gives 6; only the first matching post changes.
                        post.enjoy_num = clickEvent.getData() == 1 ? post.enjoy_num + 1 : post.enjoy_num - 1;
                        aEasyAdapter.notifyItemChanged(i, "100");
                        break;
                    }
                }
                break;
            case 2:

                // No break here: every post by that author gets the new follow state.
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity post = aEasyAdapter.getData().get(i);
                    if (post.forum_uid.equals(clickEvent.getDataS())) {
                        post.is_attention = clickEvent.getData();
                        aEasyAdapter.notifyItemChanged(i, "103");
                    }
                }
                break;
            case 3://删除动态成功
                // Only the first post with that id is removed, then the whole list is redrawn.
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    if (aEasyAdapter.getData().get(i).forum_id.equals(clickEvent.getDataS())) {
                        aEasyAdapter.getData().remove(i);
                        break;
                    }
                }
                aEasyAdapter.notifyDataSetChanged();
                break;
            case 4:
                // Same as refresh(): reload from page 1.
                aPage = 1;
                loadData();
                break;
            case 5:
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity post = aEasyAdapter.getData().get(i);
                    if (post.forum_id.equals(clickEvent.getDataS())) {
                        post.reply_num++;
                        aEasyAdapter.notifyItemChanged(i, "104");
                        break;
                    }
                }
                break;

            case 7://屏蔽/拉黑 人
                // The iterator's remove is used so removing while looping does not throw a
                // ConcurrentModificationException; all posts by that uid go.
                Iterator it = aListEntity.iterator();
                while (it.hasNext()) {
                    DynamicLisistBean.ListEntity post = (DynamicLisistBean.ListEntity) it.next();
                    if (post.forum_uid.equals(clickEvent.getDataS())) {
                        it.remove();
                    }
                }
                aEasyAdapter.notifyDataSetChanged();
                break;
            case 101://同步点赞状态
                // Same as case 1 except for the "102" change payload.
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity post = aEasyAdapter.getData().get(i);
                    if (post.forum_id.equals(clickEvent.getDataS())) {
                        post.is_enjoy = clickEvent.getData();
                        post.enjoy_num = clickEvent.getData() == 1 ? post.enjoy_num + 1 : post.enjoy_num - 1;
                        aEasyAdapter.notifyItemChanged(i, "102");
                        break;
                    }

                }
                break;
        }
    }

    @Override
    public void onFailure() {
        // Undoes a failed load-more page and stops both refresh and load-more indicators.
        rollBackPage();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        hideProgress();
    }

    private void rollBackPage() {
        // E.g. a failed load-more at page 3 goes back to 2, while a refresh at page 1 stays at 1;
        // the flag is always cleared.
        if (aLoadingMore && aPage > 1) {
            aPage--;
        }
        aLoadingMore = false;
    }

    @Override
    public void getDynamicListOk(DynamicLisistBean dynamicLisistBean, String msg) {
        aLoadingMore = false;
        mBinding.refreshLayout.finishRefresh();
        // An empty first page returns early, keeping the old list and the current load-more
        // setting.
        if (aPage == 1) {
            if (dynamicLisistBean.list.size() > 0) {
                aListEntity.clear();
                aListEntity.addAll(dynamicLisistBean.list);
                aEasyAdapter.notifyDataSetChanged();
                mBinding.dynamicLl.setFocusable(true);
                mBinding.dynamicLl.setFocusableInTouchMode(true);
                mBinding.dynamicLl.requestFocus();
                mBinding.recyclerView.scrollToPosition(0);
            } else {
                return;
            }
        } else {
            mBinding.refreshLayout.finishLoadMore();
            if (dynamicLisistBean.list.size() > 0) {
                aListEntity.addAll(dynamicLisistBean.list);
                aEasyAdapter.notifyDataSetChanged();
            } else {
                // An empty later page means no more data, so load-more is switched off until the
                // next non-empty page.
                mBinding.refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        // Reached only after a non-empty page was added.
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void toEnjoytDynamicOk(String msg) {
        hideProgress();
        DynamicLisistBean.ListEntity aListEntity = aEasyAdapter.getData().get(aPosition);
        // The like state is flipped locally, not read from the reply, e.g. is_enjoy 0 and
        // enjoy_num 4 become 1 and 5.
        aListEntity.is_enjoy = aListEntity.is_enjoy == 1 ? 0 : 1;
        aListEntity.enjoy_num = aListEntity.is_enjoy == 1 ? aListEntity.enjoy_num + 1 : aListEntity.enjoy_num - 1;
        // A zero change duration drops the change animation for this row update.
        if (mBinding.recyclerView.getItemAnimator() != null)
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0L);
        aEasyAdapter.notifyItemChanged(aPosition, "102");
    }

    @Override
    public void toDelMyDynamicOk() {
        hideProgress();
        // Removes by aPosition, so the list must be unchanged since the tap.
        aEasyAdapter.getData().remove(aPosition);
        aEasyAdapter.notifyDataSetChanged();
    }

    @Override
    public void toAttentionOk(String msg, String forum_uid) {
        hideProgress();
        DynamicLisistBean.ListEntity aListEntity = aEasyAdapter.getData().get(aPosition);
        // The tapped row is flipped, then its new state is copied to every post whose forum_uid
        // matches the argument.
        if (aListEntity.is_attention == 1) {
            aListEntity.is_attention = 0;
        } else {
            aListEntity.is_attention = 1;
        }
        if (mBinding.recyclerView.getItemAnimator() != null)
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0L);
        for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
            DynamicLisistBean.ListEntity post = aEasyAdapter.getData().get(i);
            if (post.forum_uid.equals(forum_uid)) {
                post.is_attention = aListEntity.is_attention;
            }
            // This notify sits outside the if, so every row gets the "103" payload, not only the
            // matching ones.
            aEasyAdapter.notifyItemChanged(i, "103");
        }
    }

    @Override
    public void showErrorMsg(int i, String s) {
        // Same cleanup as onFailure after showing the server message.
        ToastUtils.showToast(s);
        rollBackPage();
        hideProgress();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void toReportDynamicOk() {
        hideProgress();
        ToastUtils.showToast("举报成功");
    }

    @Override
    public void getReportListOk(List<ReportListBean> bean) {
        // Kept for showMoreDialog; may be null or empty.
        aReportList = bean;
    }

    @Override
    public void toDefriendOk() {
        hideProgress();
        if (aMoreDialog != null) aMoreDialog.dismiss();
        ToastUtils.showToast("拉黑成功");
        // Removes every post by the forum_uid field, the author of the last tapped row, via the
        // iterator.
        Iterator it = aListEntity.iterator();
        while (it.hasNext()) {
            DynamicLisistBean.ListEntity post = (DynamicLisistBean.ListEntity) it.next();
            if (post.forum_uid.equals(forum_uid)) {
                it.remove();
            }
        }
        aEasyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio stops whenever the fragment pauses.
        AudioPlaybackManager.getInstance().stopAudio();
        aEasyAdapter.getPeterTimeCount();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops audio, and showing again reloads through autoRefresh.
        if (hidden){
            AudioPlaybackManager.getInstance().stopAudio();
            aEasyAdapter.getPeterTimeCount();
        }else {
            mBinding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void getTopicTag(DynamicTagTopicBean bean) {
        int visible =  View.GONE;
        if (bean != null && bean.hot_topic_list != null&& bean.hot_topic_list.size()>0) {
            // Topics are split into pager pages of four, e.g. 10 topics give [0,4), [4,8) and
            // [8,10), three pages; each page is a subList view of hot_topic_list.
            int second = 4;
            List<List<DynamicTagTopicBean.HotTopicListBean>> data = new ArrayList<>();
            List<DynamicTagTopicBean.HotTopicListBean> listBeans = bean.hot_topic_list;
            if (listBeans != null) {
                visible = View.VISIBLE;
                int size = listBeans.size();
                int cursor = 0;
                while (cursor < size) {
                    int next = cursor + second;
                    if (next <= size) {
                        List<DynamicTagTopicBean.HotTopicListBean> subList = listBeans.subList(cursor, next);
                        data.add(subList);
                        cursor = next;
                    } else {
                        List<DynamicTagTopicBean.HotTopicListBean> subList = listBeans.subList(cursor, listBeans.size());
                        data.add(subList);
                        cursor += subList.size();
                    }
                }
                mHeadAdapter.setNewData(data);
            }
        }

        // The pager stays GONE when bean is null or the topic list is null or empty.
        mBinding.dynamicHeadPager.setVisibility(visible);
    }
}
