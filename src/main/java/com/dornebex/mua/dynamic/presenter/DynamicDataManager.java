/*
 * Wraps each dynamic-related RetrofitApi call in an Observable that runs the request on RxJava's
 * io scheduler and delivers its result on the Android main thread, so callers such as
 * DynamicPresenter can update views directly in their callbacks. Every method takes its arguments
 * as strings and only adds the two scheduler steps to what RetrofitApi returns. DynamicPresenter
 * converts its int arguments before calling in. The instance field is the only state the class
 * holds.
 */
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

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

import java.util.List;

public class DynamicDataManager {

    /**
     * Returned by getInstance when it is non-null.
     */
    private static DynamicDataManager instance;

    /**
     * Yields instance when it is set and a newly built manager otherwise; since the class has no
     * other fields, any two managers behave the same.
     */
    public static DynamicDataManager getInstance() {
        return instance == null ? new DynamicDataManager() : instance;
    }

    /**
     * type arrives already as a string; the presenter turns its int into one with + "".
     */
    public Observable<ResponseModel<String>> toAttention(String userId, String type) {
        // subscribeOn moves the network call off the main thread and observeOn brings the emission
        // back to it, so subscribers may touch views. Every method here uses the same pair;
        // dropping either would block the UI thread or deliver results off it.
        return HttpHelper.instance().getApi(RetrofitApi.class).toAttention(userId, type)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseModel<AttenDynamicBean>> toDelMyDynamic(String dynamicId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toDelMyDynamic(dynamicId)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseModel<List<ReportListBean>>> getReportList() {
        return HttpHelper.instance().getApi(RetrofitApi.class).getReportList()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseModel<AttenDynamicBean>> toReportDynamic(String dynamicId, String reason, String content,String userId) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toReportDynamic(dynamicId, reason, content,userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseModel<String>> toEnjoytDynamic(String dynamicId, String type) {
        return HttpHelper.instance().getApi(RetrofitApi.class).toEnjoytDynamic(dynamicId, type).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseModel<DynamicLisistBean>> getMyDynamicList(String pageNum, String pageSize) {
        return HttpHelper.instance().getApi(RetrofitApi.class).getMyDynamicList(pageNum, pageSize).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加入黑名单
     *
     * @param userId
     * @param targetId
     * @return
     */
    public Observable<ResponseModel<String>> toDefriend(String userId, String targetId) {
        // The second argument is forwarded as targetId; DynamicPresenter passes its block argument
        // in this position.
        return HttpHelper.instance().getApi(RetrofitApi.class).toDefriend(userId, targetId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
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
    public Observable<ResponseModel<String>> addDynamic(String content, String picUrls, String videoUrl, String voiceTime, String securityToken, String topicId) {
        // Arguments are forwarded to RetrofitApi.addDynamic in the order content, picUrls,
        // videoUrl, voiceTime, securityToken, topicId; this order must match that API's signature.
        return HttpHelper.instance().getApi(RetrofitApi.class).addDynamic(content, picUrls, videoUrl, voiceTime, securityToken, topicId)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 话题标签
     *
     * @return
     */
    public Observable<ResponseModel<DynamicTagTopicBean>> loadTopicTag() {
        // The only method here that calls getApi with a second argument, 1; all the others use the
        // one-argument form.
        return HttpHelper.instance().getApi(RetrofitApi.class, 1).loadTopicTag()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取OSS配置
     *
     * @return
     */
    public Observable<ResponseModel<OSSConfigBean>> getOssConfig() {
        return HttpHelper.instance().getApi(RetrofitApi.class).getOssConfig()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 动态列表
     *
     * @param pageNum
     * @param tagId
     * @return
     */
    public Observable<ResponseModel<DynamicLisistBean>> getDynamicList(String pageNum, String type, String tagId) {
        // The presenter's tid becomes tagId here, and pageNum comes in as its decimal string, for
        // example "2".
        return HttpHelper.instance().getApi(RetrofitApi.class).getDynamicList(pageNum, type, tagId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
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
    public Observable<ResponseModel<AttenDynamicBean>> getDynamicAddReply(String dynamicId, String type,
                                                                   String content, String atUid, String replyId) {
        // type is the presenter's int as a string; atUid and replyId are forwarded as given.
        return HttpHelper.instance().getApi(RetrofitApi.class)
                .getDynamicAddReply(dynamicId,type,content,atUid,replyId)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 动态详情
     *
     * @param dynamicId
     * @return
     */
    public Observable<ResponseModel<DynamicLisistBean.ListEntity>> getDynamicDetail(String dynamicId) {
        // Emits a single ListEntity, the same entry type the list endpoints return, so the list
        // and detail pages share one model.
        return HttpHelper.instance().getApi(RetrofitApi.class).getDynamicDetail(dynamicId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 评论列表
     *
     * @param dynamicId
     * @param pageNum
     * @param userId
     * @return
     */
    public Observable<ResponseModel<DynamicDetailReplylistBean>> getDynamicReplyList(String dynamicId, String pageNum, String userId) {
        // pageNum is already stringified by the presenter; userId is forwarded as given.
        return HttpHelper.instance().getApi(RetrofitApi.class).getDynamicReplyList(dynamicId, pageNum, userId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
