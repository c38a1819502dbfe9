package com.dornebex.mua.dynamic.presenter;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.AttenDynamicBean;
import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;

import d.a.b.a_2;
import d.d_2;

import java.util.List;

/**
 * Wraps the Retrofit calls; every stream is set to subscribe on one scheduler and to deliver on
 * another before it is returned.
 */
public class DynamicDataManager {

    /**
     * This field is never assigned, so it stays null.
     */
    private static DynamicDataManager instance;

    /**
     * Because instance is never set, each call returns a new manager; keeping one shared manager
     * would need instance to be assigned here.
     */
    public static DynamicDataManager getInstance() {
        return instance == null ? new DynamicDataManager() : instance;
    }

    /**
     * type is passed as a string because the presenter converts its int with type + "".
     */
    public d_2<ResponseModel<String>> toAttention(String userId, String type) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toAttention(userId, type)
                .b(d.g.a_2.b()).a(a_2.a());
    }

    public d_2<ResponseModel<AttenDynamicBean>> toDelMyDynamic(String dynamicId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toDelMyDynamic(dynamicId)
                .b(d.g.a_2.b()).a(a_2.a());
    }

    public d_2<ResponseModel<List<ReportListBean>>> getReportList() {
        return HttpHelper.instance().getApi(RetrofitApi.class).getReportList()
                .b(d.g.a_2.b()).a(a_2.a());
    }

    public d_2<ResponseModel<AttenDynamicBean>> toReportDynamic(String dynamicId, String reason, String content,String userId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toReportDynamic(dynamicId, reason, content,userId).b(d.g.a_2.b()).a(a_2.a());
    }

    public d_2<ResponseModel<String>> toEnjoytDynamic(String dynamicId, String type) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toEnjoytDynamic(dynamicId, type).b(d.g.a_2.b()).a(a_2.a());
    }

    public d_2<ResponseModel<DynamicLisistBean>> getMyDynamicList(String pageNum, String userId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).getMyDynamicList(pageNum, userId).b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 加入黑名单
     *
     * @param userId
     * @param targetId
     * @return
     */
    public d_2<ResponseModel<String>> toDefriend(String userId, String targetId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toDefriend(userId, targetId).b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 添加动态
     *
     * @param content
     * @param picUrls
     * @param videoUrl
     * @param tagId
     * @param location
     * @param userId
     * @return
     */
    public d_2<ResponseModel<String>> addDynamic(String content, String picUrls, String videoUrl, String tagId, String location, String userId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).addDynamic(content, picUrls, videoUrl, tagId, location, userId)
                .b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 话题标签
     *
     * @return
     */
    public d_2<ResponseModel<DynamicTagTopicBean>> loadTopicTag() {
        // Unlike the other calls, this one asks HttpHelper for the API with an extra argument of
        // 1.
        return HttpHelper.instance().getApi(RetrofitApi.class, 1).loadTopicTag()
                .b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 获取OSS配置
     *
     * @return
     */
    public d_2<ResponseModel<OSSConfigBean>> getOssConfig() {
        return HttpHelper.instance().getApi(RetrofitApi.class).getOssConfig()
                .b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 动态列表
     *
     * @param pageNum
     * @param tagId
     * @return
     */
    public d_2<ResponseModel<DynamicLisistBean>> getDynamicList(String pageNum, String type, String tagId) {
        // pageNum arrives already turned into text, for example page 2 becomes "2".
        return HttpHelper.instance().getApi(RetrofitApi.class).getDynamicList(pageNum, type, tagId).b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 动态评论
     *
     * @param dynamicId
     * @param content
     * @param replyId（如果是评论）
     * @param type
     * @param userId
     * @return
     */
    public d_2<ResponseModel<AttenDynamicBean>> getDynamicAddReply(String dynamicId, String content,
                                                                   String replyId, String type, String userId) {
        return HttpHelper.instance().getApi(RetrofitApi.class)
                .getDynamicAddReply(dynamicId,content,replyId,type,userId)
                .b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 动态详情
     *
     * @param dynamicId
     * @return
     */
    public d_2<ResponseModel<DynamicLisistBean.ListEntity>> getDynamicDetail(String dynamicId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).getDynamicDetail(dynamicId).b(d.g.a_2.b()).a(a_2.a());
    }

    /**
     * 评论列表
     *
     * @param dynamicId
     * @param pageNum
     * @param userId
     * @return
     */
    public d_2<ResponseModel<DynamicDetailReplylistBean>> getDynamicReplyList(String dynamicId, String pageNum, String userId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).getDynamicReplyList(dynamicId, pageNum, userId).b(d.g.a_2.b()).a(a_2.a());
    }


}
