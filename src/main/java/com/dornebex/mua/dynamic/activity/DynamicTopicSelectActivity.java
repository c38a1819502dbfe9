/*
 * Lets the user pick a tag and then one of its topics, and hands the choice to other screens
 * through EventBus. initView builds a three-column tag grid and a topic list and asks the
 * presenter for tags, which arrive in getTopicTag. Tapping a tag fills the topic list from that
 * tag, swaps which list is visible and stores the tag name and id. Tapping a topic posts a
 * ClickEvent with code 16 carrying tag id, tag name, topic id and topic name, then closes. The
 * title's right text posts the same code with four empty strings, and isShowTopicPage lets back
 * return from topics to tags before closing.
 */
package com.dornebex.mua.dynamic.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.dynamic.R;
import com.dornebex.mua.dynamic.adapter.EasyAdapter;
import com.dornebex.mua.dynamic.databinding.DynamicTagSelectActivityBinding;
import com.dornebex.mua.dynamic.impl.DynamicClickListener;
import com.dornebex.mua.dynamic.presenter.DynamicContracts;
import com.dornebex.mua.dynamic.presenter.DynamicPresenter;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/dynamic/topicselect")
public class DynamicTopicSelectActivity extends BaseActivity<DynamicTagSelectActivityBinding, DynamicPresenter> implements DynamicClickListener, DynamicContracts.HomeDynamicListView{

    EasyAdapter mTagEasyAdapter;
    EasyAdapter mTopicEasyAdapter;
    /**
     * True while the topic list is shown instead of the tag grid; set by a tag tap, cleared by
     * onBackPressed.
     */
    boolean isShowTopicPage;
    /**
     * Name and id of the last tapped tag, kept so a later topic tap can send them along with the
     * topic.
     */
    String mTag;
    String mTagId;
    @Override
    public void getDynamicListOk(DynamicLisistBean dynamicLisistBean, String type) {

    }

    @Override
    public void getTopicTag(DynamicTagTopicBean tagTopicBean) {
        // A missing response or an empty tag list leaves the grid as it was.
        if (tagTopicBean == null || CollectionUtils.isEmpty(tagTopicBean.tag_list)) {
            return;
        }
        // Old tags are cleared first, so a repeated load replaces the grid rather than appending
        // to it.
        if (!CollectionUtils.isEmpty(mTagEasyAdapter.getData())) {
            mTagEasyAdapter.getData().clear();
        }
        mTagEasyAdapter.addData(tagTopicBean.tag_list);
    }

    @Override
    public void getReportListOk(List<ReportListBean> beans) {

    }

    @Override
    public void toEnjoytDynamicOk(String type) {

    }

    @Override
    public void toAttentionOk(String id, String type) {

    }

    @Override
    public void toReportDynamicOk() {

    }

    @Override
    public void toDefriendOk() {

    }

    @Override
    public void toDelMyDynamicOk() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void showErrorMsg(int type, String errorMsg) {
        ToastUtils.showToast(errorMsg);
        hideProgress();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_tag_select_activity;
    }

    @Override
    protected void initView() {
        mBinding.tvTitle.getLeftVolleyImg().setVisibility(View.VISIBLE);
        mBinding.tvTitle.getLeftVolleyImg().setImageResource(R.drawable.ic_back_black);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mTagEasyAdapter = new EasyAdapter<DynamicTagTopicBean.TagListBean>(8,R.layout.item_dynamic_head);
        mTagEasyAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicTagTopicBean.TagListBean tagListBean = (DynamicTagTopicBean.TagListBean) adapter.getData().get(position);
            // Clearing before adding makes the topic list show only the topics of the tag just
            // tapped.
            if (!CollectionUtils.isEmpty(mTopicEasyAdapter.getData())) {
                mTopicEasyAdapter.getData().clear();
            }
            mTopicEasyAdapter.addData(tagListBean.topic_list);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.recyclerTopic.setVisibility(View.VISIBLE);
            isShowTopicPage = true;
            // The right title text is hidden while topics are shown, so a bare event with empty
            // values can only be sent from the tag grid.
            mBinding.tvTitle.getRightTv().setVisibility(View.GONE);
            mTag = tagListBean.tag_name;
            // The id is turned into a String by concatenation, because setDataM takes four
            // Strings.
            mTagId = "" + tagListBean.id;
        });
        mBinding.recyclerView.setAdapter(mTagEasyAdapter);

        mTopicEasyAdapter = new EasyAdapter<DynamicTagTopicBean.TagListBean.TopicListBean>(9,R.layout.item_dynamic_head);
        mBinding.recyclerTopic.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerTopic.setAdapter(mTopicEasyAdapter);
        mTopicEasyAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicTagTopicBean.TagListBean.TopicListBean tagListBean = (DynamicTagTopicBean.TagListBean.TopicListBean) adapter.getData().get(position);
            ClickEvent event = new ClickEvent();
            event.setClick(16);
            // Argument order is tag id, tag name, topic id, topic name; the tag values come from
            // the earlier tag tap.
            event.setDataM(mTagId, mTag, "" + tagListBean.id, tagListBean.topic_name);
            EventBus.getDefault().post(event);
            finish();
        });

        mPresenter.loadTopicTag();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.tvTitle.getLeftVolleyImg(), o -> onBackPressed());
        subscribeClick(mBinding.tvTitle.getRightTv(), o -> {
            ClickEvent event = new ClickEvent();
            event.setClick(16);
            // Empty strings send the same event code with no tag or topic chosen.
            event.setDataM("", "", "", "");
            EventBus.getDefault().post(event);
            finish();
        });
    }

    @Override
    protected DynamicPresenter initPresenter() {
        return new DynamicPresenter(this, 0);
    }

    @Override
    public void onBackPressed() {
        // On the topic list, back only restores the tag grid and the right title text; the screen
        // closes only from the grid.
        if (isShowTopicPage) {
            mBinding.recyclerTopic.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            isShowTopicPage = false;
            mBinding.tvTitle.getRightTv().setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    @Override
    public void onClick(int action, int position, String str) {

    }
}
