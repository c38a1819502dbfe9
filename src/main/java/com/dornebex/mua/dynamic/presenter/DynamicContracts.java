/*
 * Holds the contracts for the dynamic screens: one Presenter interface with every request plus
 * detachView, and four view interfaces, each extending BaseView<Presenter>, that receive results
 * for the home list, the user's own list, the detail page and the release page. A presenter
 * answers a request by calling the matching ...Ok method on the view it serves. Failures go
 * through showErrorMsg, whose int type tells the view which request failed.
 */
package com.dornebex.mua.dynamic.presenter;

import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.mvp.BaseView;

import java.util.List;

public class DynamicContracts {


    public interface Presenter {

        void loadTopicTag();

        /**
         * tid comes back unchanged in HomeDynamicListView.getDynamicListOk, so the view can tell
         * which tag a page belongs to.
         */
        void getDynamicList(int pageNum,String type,String tid);

        void toAttention(String userId,int type);

        void toDelMyDynamic(String dynamicId);

        void getReportList();

        void toReportDynamic(String dynamicId, String reason, String content,String userId);//举报

        void toEnjoytDynamic(String dynamicId, int type);//点赞

        /**
         * pageNum is an int while pageSize is already a string; both reach the network layer as
         * strings.
         */
        void getMyDynamicList(int pageNum, String pageSize);

        void toDefriend(String userId, String block);//加入黑名单

        void addDynamic(String content, String picUrls, String videoUrl, String voiceTime, String securityToken, String topicId);

        void getOssConfig();

        void getDynamicDetail(String dynamicId);

        void getDynamicAddReply(String dynamicId, int type, String content, String atUid, String replyId);

        void getDynamicReplyList(String dynamicId, int pageNum, String userId);

        /**
         * In DynamicPresenter this cancels pending requests and drops the subscription holder, so
         * no request may be issued afterwards.
         */
        void detachView();
    }

    public interface HomeDynamicListView extends BaseView<Presenter> {

        void getDynamicListOk(DynamicLisistBean dynamicLisistBean,String tid);

        void toAttentionOk(String msg, String targetId);//关注成功

        void toDelMyDynamicOk();

        void toReportDynamicOk();//举报成功

        void toEnjoytDynamicOk(String msg);

        void toDefriendOk();

        void getReportListOk(List<ReportListBean> beans);

        void getTopicTag(DynamicTagTopicBean dynamicTopicBeans);

        /**
         * type is a number that the presenter fixes per request, for example 8 for a failed
         * toDelMyDynamic and 9 for a failed toDefriend.
         */
        void showErrorMsg(int type, String msg);

    }

    public interface MyDynamicView extends BaseView<Presenter> {

        void getMyDynamicOk(DynamicLisistBean dynamicLisistBean);

        void toAttentionOk(String msg, String targetId);

        void toDelMyDynamicOk();

        void toEnjoytDynamicOk(String msg);

        void showErrorMsg(int type, String msg);

    }

    public interface DynamicViewDetail extends BaseView<Presenter> {

        /**
         * Receives one ListEntity, the same type as one item of a list page.
         */
        void getDetailOk(DynamicLisistBean.ListEntity dynamicLisistBeans);

        void toAttentionOk(String msg, String targetId);//关注成功

        void toAddReplyOk();

        void toReportDynamicOk();//举报成功

        void getReportListOk(List<ReportListBean> beans);

        void toEnjoytDynamicOk(String msg);

        void toDefriendOk();

        void showErrorMsg(int type, String msg);

        void getDynamicReplyOk(DynamicDetailReplylistBean dynamicDetailReplylistBean);

        void toDelMyDynamicOk();
    }

    public interface ReleaseDynamicView extends BaseView<Presenter> {

        void getOSSConfigOk(OSSConfigBean data);

        void addDynamicOk();

        void showErrorMsg(int type, String msg);

        void getTopicTag(DynamicTagTopicBean dynamicTopicBeans);
    }
}
