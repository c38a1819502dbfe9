/*
 * Shows a paged feed of posts for one topic and handles follow, like, delete, defriend and report
 * actions on them. Refresh and load-more both go through loadData, which asks the presenter for
 * page aPage of mTopicId. The presenter answers through getDynamicListOk, or through the error
 * callbacks, which roll the page step back. A row tap in onClick first stores that row's position,
 * post id and author id in fields, and the later success callbacks and dialogs act on those
 * fields, so each refers to the most recently tapped row. Changes made here are posted as
 * ClickEvents over EventBus, and onEvent applies incoming ClickEvents to the loaded rows.
 */
package com.dornebex.mua.dynamic.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.adapter.DynamicAdapter;
import com.dornebex.mua.dynamic.adapter.DynamicHeadAdapter;
import com.dornebex.mua.dynamic.databinding.DynamicTopicActivityBinding;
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
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.AudioPlaybackManager;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
@Route(path = "/dynamic/topic")
public class DynamicTopicActivity extends BaseActivity<DynamicTopicActivityBinding, DynamicPresenter> implements DynamicClickListener, DynamicContracts.HomeDynamicListView {

    /**
     * aPage is the 1-based page being requested. aLoadingMore marks the pending request as a
     * load-more, so a failure can undo the page step. aPosition is the adapter row of the last
     * tap. mVoicePosition is the row stored by tap type 5, which the scroll listener compares with
     * the first visible row.
     */
    int aPage = 1, aPosition, mVoicePosition;
    boolean aLoadingMore;
    /**
     * Page size, sent to the presenter as a string.
     */
    String aPageNum = "10";
    DynamicAdapter aEasyAdapter;
    DynamicHeadAdapter mHeadAdapter;
    /**
     * Row list handed to the adapter in initRecyclerView; page results and removals edit it and
     * then notify the adapter.
     */
    List<DynamicLisistBean.ListEntity> aListEntity;
    DelDynamicDialog aDelDynamicDialog;
    MoreDialog aMoreDialog;
    /**
     * Post id and author id of the last tapped row, read later by the report dialog and by
     * toDefriendOk.
     */
    String forum_id, forum_uid;
    /**
     * Report reasons requested from initView; null until getReportListOk runs, and the report
     * dialog is skipped while this is null or empty.
     */
    List<ReportListBean> aReportList;

    /**
     * These three fields are filled from the intent extras TOPIC, TAG and TOPIC_ID by the ARouter
     * injector; mTopicId selects which topic's posts are requested.
     */
    @Autowired(name = "TOPIC")
    String mTopic;
    @Autowired(name = "TAG")
    String mTag;
    @Autowired(name = "TOPIC_ID")
    String mTopicId;

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_topic_activity;
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter(this, 0);
    }

    @Override
    public void getReportListOk(List<ReportListBean> aReportList) {
        this.aReportList = aReportList;
    }

    @Override
    protected void initView() {
        // Created before initRecyclerView because the adapter is built from this list.
        aListEntity = new ArrayList<>();
        mBinding.tvTitle.setTitle(mTopic);
        initRecyclerView();
        initRefreshLayout();

        mBinding.tvTitle.getLeftVolleyImg().setVisibility(View.VISIBLE);
        mBinding.tvTitle.getLeftVolleyImg().setImageResource(R.drawable.ic_back_black);
        mBinding.tvTitle.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        mBinding.tvTitle.getTitleTv().setTextColor(getResources().getColor(R.color.F313131));

        // Reasons are fetched up front so the report dialog can list them; the right title image
        // opens the post editor preset with this topic's tag, name and id.
        mPresenter.getReportList();
        subscribeClick(mBinding.tvTitle.getRightImg(), v -> startActivity(ReleaseDynamicActivity.newIntent(mContext, mTag, mTopic, mTopicId)));
        subscribeClick(mBinding.tvTitle.getLeftVolleyImg(), v -> finish());
    }

    private void initRecyclerView() {
        aEasyAdapter = new DynamicAdapter(aListEntity, 1);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(aEasyAdapter);
        aEasyAdapter.setDynamicClick(this);
        // Glide image loading is paused while the list moves and resumed when it is idle. On each
        // state change, if the first visible row differs from mVoicePosition, audio is stopped and
        // getPeterTimeCount is called. Example: with mVoicePosition 3 and first visible row 5, the
        // audio stops.
        mBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(mContext).resumeRequests();
                } else {
                    Glide.with(mContext).pauseRequests();
                }

                if (mBinding.recyclerView != null && mBinding.recyclerView.getChildCount() > 0) {
                    try {
                        // Layout position of the first attached child, which is the top visible
                        // row under this vertical LinearLayoutManager.
                        int firstVisibleItemPosition = ((RecyclerView.LayoutParams) mBinding.recyclerView.getChildAt(0).getLayoutParams()).getViewLayoutPosition();
                        if (mVoicePosition != firstVisibleItemPosition) {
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
        // Load-more starts off and is only enabled after a page arrives with rows, so no later
        // page can be requested before page 1.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.autoRefresh();
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request and rolled back if the request fails,
            // so the next load-more asks for that page again.
            aPage++;
            aLoadingMore = true;
            loadData();
        });
    }


    /**
     * Clearing aLoadingMore means a failed refresh leaves aPage at 1 in rollBackPage.
     */
    public void refresh() {
        aPage = 1;
        aLoadingMore = false;
        loadData();
    }


    public void loadData() {
        // Every request first stops audio and calls getPeterTimeCount, so playback does not carry
        // over into the replaced rows.
        AudioPlaybackManager.getInstance().stopAudio();
        aEasyAdapter.getPeterTimeCount();

        if (mPresenter != null) {
            // Passing mTopicId lets getDynamicListOk drop answers that belong to another topic.
            mPresenter.getDynamicList(aPage, aPageNum, mTopicId);
        }
    }

    @Override
    public void getDynamicListOk(DynamicLisistBean beans, String topicId) {
        // A result for another topic id is ignored and leaves the refresh and load-more states
        // untouched.
        if (!topicId.equals(mTopicId)) {
            return;
        }
        aLoadingMore = false;
        mBinding.refreshLayout.finishRefresh();
        // Page 1 replaces the list, moves focus to dynamicLl and scrolls to the top. An empty page
        // 1 only shows the noDynamic view and returns before load-more is re-enabled.
        if (aPage == 1) {
            if (beans.list.size() > 0) {
                aListEntity.clear();
                aListEntity.addAll(beans.list);
                aEasyAdapter.notifyDataSetChanged();
                mBinding.dynamicLl.setFocusable(true);
                mBinding.dynamicLl.setFocusableInTouchMode(true);
                mBinding.dynamicLl.requestFocus();
                mBinding.recyclerView.scrollToPosition(0);
                mBinding.noDynamic.setVisibility(View.GONE);
            } else {
                mBinding.noDynamic.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // Later pages are appended to the list. An empty page turns load-more off until a
            // later result with rows turns it back on. Example: pages of 10, 10 and then 0 rows
            // leave 20 rows and load-more disabled.
            mBinding.refreshLayout.finishLoadMore();
            if (beans.list.size() > 0) {
                aListEntity.addAll(beans.list);
                aEasyAdapter.notifyDataSetChanged();
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
                return;
            }
        }
        // Reached only when the page had rows, so more pages may follow.
        mBinding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void toReportDynamicOk() {
        hideProgress();
        ToastUtils.showToast("举报成功");
    }

    @Override
    public void toDefriendOk() {
        hideProgress();
        if (aMoreDialog != null) {
            aMoreDialog.dismiss();
        }
        ToastUtils.showToast("拉黑成功");
        // Removes every post whose author equals forum_uid, the author of the row last passed to
        // onClick, not only that one row.
        Iterator<DynamicLisistBean.ListEntity> iterator = aListEntity.iterator();
        while (iterator.hasNext()) {
            DynamicLisistBean.ListEntity listEntity = iterator.next();
            if (listEntity.forum_uid.equals(forum_uid)) {
                iterator.remove();
            }
        }
        aEasyAdapter.notifyDataSetChanged();
    }

    @Override
    public void toAttentionOk(String forum_uid, String uid) {
        hideProgress();
        // Toggles the follow flag of the row at aPosition, copies the new flag to every loaded
        // post by uid, and sends a partial change for every row. The change duration is set to 0
        // so rows redraw without the change animation.
        DynamicLisistBean.ListEntity entity = aEasyAdapter.getData().get(aPosition);
        if (entity.is_attention == 1) {
            entity.is_attention = 0;
        } else {
            entity.is_attention = 1;
        }
        if (mBinding.recyclerView.getItemAnimator() != null) {
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
            DynamicLisistBean.ListEntity post = aEasyAdapter.getData().get(i);
            if (post.forum_uid.equals(uid)) {
                post.is_attention = entity.is_attention;
            }
            aEasyAdapter.notifyItemChanged(i, "103");
        }

        // Posts the new follow state and the author id as a ClickEvent with code 2, the same shape
        // that onEvent case 2 applies.
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(2);
        clickEvent.setData(entity.is_attention);
        clickEvent.setDataS(entity.forum_uid);
        EventBus.getDefault().post(clickEvent);
    }

    @Override
    public void toEnjoytDynamicOk(String forum_id) {
        hideProgress();
        DynamicLisistBean.ListEntity entity = aEasyAdapter.getData().get(aPosition);
        // The like flag is toggled and the count moves with it. Example: is_enjoy 0 with enjoy_num
        // 5 becomes 1 with 6, and a second success turns them back to 0 and 5.
        if (entity.is_enjoy == 1) {
            entity.is_enjoy = 0;
        } else {
            entity.is_enjoy = 1;
        }
        if (entity.is_enjoy == 1) {
            entity.enjoy_num += 1;
        } else {
            entity.enjoy_num -= 1;
        }
        if (mBinding.recyclerView.getItemAnimator() != null) {
            mBinding.recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        aEasyAdapter.notifyItemChanged(aPosition, "102");
        // The like change is posted under click code 101 with the post id; onEvent has no case for
        // 101.
        ClickEvent clickEvent = new ClickEvent();
        clickEvent.setClick(101);
        clickEvent.setData(entity.is_enjoy);
        clickEvent.setDataS(entity.forum_id);
        EventBus.getDefault().post(clickEvent);
    }

    @Override
    public void toDelMyDynamicOk() {
        hideProgress();
        // Removes the row at aPosition, set by the tap that opened the delete dialog, then shows
        // the empty view if no rows remain.
        aEasyAdapter.getData().remove(aPosition);
        aEasyAdapter.notifyDataSetChanged();
        if (aEasyAdapter.getData().size() > 0) {
            mBinding.noDynamic.setVisibility(View.GONE);
        } else {
            mBinding.noDynamic.setVisibility(View.VISIBLE);
        }
    }

    private void showDelDynamicDialog(String forum_id) {
        // The dialog is created once and reused. Its listener is set again on every call so
        // onDelDynamic deletes the post id passed this time.
        if (aDelDynamicDialog == null) {
            aDelDynamicDialog = new DelDynamicDialog(mContext);
        }

        aDelDynamicDialog.setCreatListener(new DelDynamicDialog.CreateListener() {
            @Override
            public void onDelDynamic() {
                showProgress();
                mPresenter.toDelMyDynamic(forum_id);
            }

            @Override
            public void onCancle() {
                aDelDynamicDialog.dismiss();
            }
        });

        aDelDynamicDialog.showAtBottom();
    }

    private void showMoreDialog(final String uid) {
        // Reused like the delete dialog; the listener is replaced on each call so onShielding acts
        // on the current uid.
        if (aMoreDialog == null) {
            aMoreDialog = new MoreDialog(mContext);
        }
        aMoreDialog.setCreatListener(new MoreDialog.CreateListener() {
            @Override
            public void onShielding() {
                showProgress();
                // The defriend request carries uid and a signature computed from it by
                // SignatureUtils.
                mPresenter.toDefriend(uid, SignatureUtils.signWith(uid));
            }

            @Override
            public void onReport() {
                aMoreDialog.dismiss();
                // The report list opens only once reasons have loaded; otherwise the tap just
                // closes the menu.
                if (aReportList != null && aReportList.size() > 0) {
                    ReportDialog reportDialog = new ReportDialog(mContext, 0);
                    reportDialog.setListData(aReportList);
                    reportDialog.getAdapter().setOnItemClickListener((adapter, view, position1) -> {
                        ReportListBean bean = reportDialog.getAdapter().getData().get(position1);
                        showProgress();
                        // Reports the forum_id field, the post of the last tap, with the chosen
                        // reason's content and id.
                        mPresenter.toReportDynamic(forum_id, bean.content, bean.id, "");
                        reportDialog.dismiss();
                    });
                    reportDialog.showAtBottom();
                }
            }
        });
        aMoreDialog.showAtBottom();
    }


    @Override
    public void onClick(int type, int i, String url) {
        // The tapped row is stored before any action because the success callbacks and dialogs
        // read aPosition, forum_id and forum_uid later; i must be a valid index into the adapter
        // data.
        DynamicLisistBean.ListEntity entity = aEasyAdapter.getData().get(i);
        aPosition = i;
        forum_id = entity.forum_id;
        forum_uid = entity.forum_uid;
        switch (type) {
            case 1:
                showProgress();
                // Sends action 2 when the author is already followed and 1 otherwise; the flag
                // itself is toggled only in toAttentionOk.
                mPresenter.toAttention(entity.forum_uid, entity.is_attention == 1 ? 2 : 1);
                break;

            case 4://收起。举报。用户屏蔽
                // Another user's post opens the more menu for its author; the current user's own
                // post opens the delete dialog.
                if (!entity.forum_uid.equals(UserUtils.getUser().getUid())) {
                    showMoreDialog(entity.forum_uid);
                } else {
                    showDelDynamicDialog(entity.forum_id);
                }
                break;

            case 2://喜欢
                showProgress();
                // Same 2-or-1 choice as the follow case, based on is_enjoy.
                mPresenter.toEnjoytDynamic(entity.forum_id, entity.is_enjoy == 1 ? 2 : 1);
                break;

            case 5:
                // Stores the row that the scroll listener compares with the first visible row.
                mVoicePosition=i;
                break;
        }
    }

    @Override
    public void showErrorMsg(int code, String msg) {
        ToastUtils.showToast(msg);
        hideProgress();
        rollBackPage();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view, then empties and drops the row list.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (aListEntity != null) {
            aListEntity.clear();
            aListEntity = null;
        }
        hideProgress();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Audio is stopped whenever the screen pauses.
        AudioPlaybackManager.getInstance().stopAudio();
        aEasyAdapter.getPeterTimeCount();
    }

    @Override
    public void onFailure() {
        hideProgress();
        rollBackPage();
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    private void rollBackPage() {
        // Only a load-more past page 1 is undone. Example: load-more moves aPage from 2 to 3, the
        // request fails, aPage returns to 2, and the next load-more asks for page 3 again.
        if (aLoadingMore && aPage > 1) {
            aPage--;
        }
        aLoadingMore = false;
    }

    private List<String> stringToList(String strs) {
        String[] str = strs.split(",");
        return Arrays.asList(str);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // Applies changes made elsewhere. Codes 1, 3 and 5 match rows by post id in dataS, and
        // codes 2 and 7 match by author id.
        switch (event.getClick()) {
            case 1://点赞
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity listEntity = aEasyAdapter.getData().get(i);
                    // Codes 1 and 5 stop at the first matching post; code 2 updates every post by
                    // the author.
                    if (listEntity.forum_id.equals(event.getDataS())) {
                        listEntity.is_enjoy = event.getData();
                        listEntity.enjoy_num = event.getData() == 1 ? listEntity.enjoy_num + 1 : listEntity.enjoy_num - 1;
                        aEasyAdapter.notifyItemChanged(i, "100");
                        return;
                    }
                }
                break;
            case 2:
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity listEntity = aEasyAdapter.getData().get(i);
                    if (listEntity.forum_uid.equals(event.getDataS())) {
                        listEntity.is_attention = event.getData();
                        aEasyAdapter.notifyItemChanged(i, "103");
                    }
                }
                break;
            case 3:
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    if (aEasyAdapter.getData().get(i).forum_id.equals(event.getDataS())) {
                        // Removes at most one post with that id, then redraws the whole list.
                        aEasyAdapter.getData().remove(i);
                        break;
                    }
                }
                aEasyAdapter.notifyDataSetChanged();
                break;

            case 4:
                // Reloads from page 1 without changing aLoadingMore.
                aPage=1;
                loadData();
                break;

            case 5:
                for (int i = 0; i < aEasyAdapter.getData().size(); i++) {
                    DynamicLisistBean.ListEntity listEntity = aEasyAdapter.getData().get(i);
                    if (listEntity.forum_id.equals(event.getDataS())) {
                        listEntity.reply_num++;
                        aEasyAdapter.notifyItemChanged(i, "104");
                        return;
                    }
                }
                break;

            case 7:
                // Removes every post by the given author.
                Iterator<DynamicLisistBean.ListEntity> iterator = aListEntity.iterator();
                while (iterator.hasNext()) {
                    DynamicLisistBean.ListEntity listEntity = iterator.next();
                    if (listEntity.forum_uid.equals(event.getDataS())) {
                        iterator.remove();
                    }
                }
                aEasyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void getTopicTag(DynamicTagTopicBean tagTopicBean) {
    }
}
