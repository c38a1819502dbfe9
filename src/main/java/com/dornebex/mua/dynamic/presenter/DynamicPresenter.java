/*
 * Drives the dynamic screens. Each request method asks DynamicDataManager for an Observable,
 * subscribes a NewSubscriberCallBack to it and adds that subscription to mCompositeSubscription,
 * so detachView can cancel all of them at once. A presenter is built for one kind of view through
 * one of four constructors, which leaves the other three view fields null. Requests that several
 * screens share, such as toAttention or toEnjoytDynamic, send their results to whichever view
 * fields are non-null. Callbacks run on the Android main thread because the data manager observes
 * there. Failures reach showErrorMsg with a type number fixed per request, so one view can tell
 * which call failed.
 */
package com.dornebex.mua.dynamic.presenter;

import com.dornebex.mua.stub.entity.AttenDynamicBean;
import com.dornebex.mua.stub.entity.DynamicDetailReplylistBean;
import com.dornebex.mua.stub.entity.DynamicLisistBean;
import com.dornebex.mua.stub.entity.DynamicTagTopicBean;
import com.dornebex.mua.stub.entity.OSSConfigBean;
import com.dornebex.mua.stub.entity.ReportListBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;

import rx.subscriptions.CompositeSubscription;

import java.util.List;

public class DynamicPresenter extends BasePresenter implements DynamicContracts.Presenter {

    /**
     * Read only by loadTopicTag: 0 sends its result to the home list view and 1 to the release
     * view; any other value drops both success and error.
     */
    private int mType;
    /**
     * Holds the subscription of every request. detachView unsubscribes it and sets it to null, so
     * a request method called after detach fails on add.
     */
    public CompositeSubscription mCompositeSubscription;
    private DynamicDataManager mDataManager;
    /**
     * Exactly one of these four view fields is set, by whichever constructor was used; there are
     * no setters, so the rest stay null for the presenter's lifetime.
     */
    private DynamicContracts.HomeDynamicListView mHomeDynamicView;
    private DynamicContracts.ReleaseDynamicView mReleaseDynamicView;
    private DynamicContracts.MyDynamicView mMyDynamicView;
    private DynamicContracts.DynamicViewDetail mDynamicDetailView;

    /**
     * For the detail screen. mType is stored, but only loadTopicTag reads it, and that method
     * never notifies the detail view.
     */
    public DynamicPresenter(DynamicContracts.DynamicViewDetail view, int type) {
        mDynamicDetailView = view;
        mType = type;
        mDataManager = DynamicDataManager.getInstance();
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * For the home list screen; pass type 0 if this presenter should receive loadTopicTag results.
     */
    public DynamicPresenter(DynamicContracts.HomeDynamicListView view, int type) {
        mHomeDynamicView = view;
        mType = type;
        mDataManager = DynamicDataManager.getInstance();
        mCompositeSubscription = new CompositeSubscription();
    }

    public DynamicPresenter(DynamicContracts.MyDynamicView view, int type) {
        mMyDynamicView = view;
        mType = type;
        mDataManager = DynamicDataManager.getInstance();
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * For the release screen; pass type 1 if this presenter should receive loadTopicTag results.
     */
    public DynamicPresenter(DynamicContracts.ReleaseDynamicView view, int type) {
        mReleaseDynamicView = view;
        mType = type;
        mDataManager = DynamicDataManager.getInstance();
        mCompositeSubscription = new CompositeSubscription();
    }


    @Override
    public void loadTopicTag() {
        mCompositeSubscription.add(
                mDataManager.loadTopicTag()
                        .subscribe(new NewSubscriberCallBack<DynamicTagTopicBean>() {

                            @Override
                            protected void onError(int code, String msg) {
                                // Each branch checks both mType and the field, so a presenter
                                // built for another view with a matching type still gets no
                                // callback; the two ifs cannot both match.
                                if (mType==0&&mHomeDynamicView != null)
                                    mHomeDynamicView.showErrorMsg(0, msg);
                                if (mType==1&&mReleaseDynamicView != null)
                                    mReleaseDynamicView.showErrorMsg(0, msg);
                            }

                            @Override
                            protected void onSuccess(DynamicTagTopicBean beans) {
                                if (mType==0&&mHomeDynamicView != null)
                                    mHomeDynamicView.getTopicTag(beans);
                                if (mType==1&&mReleaseDynamicView != null)
                                    mReleaseDynamicView.getTopicTag(beans);
                            }

                        }));

    }

    /**
     * Only the home list view is notified, without a null check, so call this only on a presenter
     * built for HomeDynamicListView. pageNum goes out as its decimal string, for example 3 becomes
     * "3". tid is captured by the callback and handed back with the page.
     */
    @Override
    public void getDynamicList(int pageNum, String type, String tid) {
        mCompositeSubscription.add(mDataManager.getDynamicList(pageNum + "", type, tid)
                .subscribe(new NewSubscriberCallBack<DynamicLisistBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        mHomeDynamicView.showErrorMsg(0, msg);
                    }

                    @Override
                    protected void onSuccess(DynamicLisistBean dynamicLisistBean) {
                        mHomeDynamicView.getDynamicListOk(dynamicLisistBean,tid);
                    }
                }));
    }

    @Override
    public void toAttention(String userId, int type) {
        // type goes out as a string; on success userId is passed back as targetId so the view can
        // update the entries of that user.
        mCompositeSubscription.add(mDataManager.toAttention(userId, type + "")
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String msg) {
                        // The detail view gets error type 6, while both list views get 0.
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.showErrorMsg(6, msg);
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.showErrorMsg(0, msg);
                        if (mMyDynamicView != null)
                            mMyDynamicView.showErrorMsg(0, msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.toAttentionOk(msg, userId);
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.toAttentionOk(msg, userId);
                        if (mMyDynamicView != null)
                            mMyDynamicView.toAttentionOk(msg, userId);
                    }
                }));
    }

    @Override
    public void toDelMyDynamic(String dynamicId) {
        // The AttenDynamicBean result is not read; each non-null view only learns that the delete
        // succeeded.
        mCompositeSubscription.add(mDataManager.toDelMyDynamic(dynamicId)
                .subscribe(new NewSubscriberCallBack<AttenDynamicBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        // Delete failures are tagged 3 for the detail view, 0 for MyDynamicView
                        // and 8 for the home view.
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.showErrorMsg(3, msg);
                        if (mMyDynamicView != null)
                            mMyDynamicView.showErrorMsg(0, msg);
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.showErrorMsg(8, msg);
                    }

                    @Override
                    protected void onSuccess(AttenDynamicBean beans) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.toDelMyDynamicOk();
                        if (mMyDynamicView != null)
                            mMyDynamicView.toDelMyDynamicOk();
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.toDelMyDynamicOk();
                    }
                }));
    }

    @Override
    public void getReportList() {
        // Only the detail view (error type 2) and the home view (error type 0) are notified; a
        // presenter built for MyDynamicView or ReleaseDynamicView gets no callback.
        mCompositeSubscription.add(mDataManager.getReportList().subscribe(new NewSubscriberCallBack<List<ReportListBean>>() {
            @Override
            protected void onError(int code, String msg) {
                if (mDynamicDetailView != null)
                    mDynamicDetailView.showErrorMsg(2, msg);
                if (mHomeDynamicView != null)
                    mHomeDynamicView.showErrorMsg(0, msg);
            }

            @Override
            protected void onSuccess(List<ReportListBean> beans) {
                if (mDynamicDetailView != null)
                    mDynamicDetailView.getReportListOk(beans);
                if (mHomeDynamicView != null)
                    mHomeDynamicView.getReportListOk(beans);
            }
        }));
    }

    @Override
    public void toReportDynamic(String dynamicId, String reason, String content,String userId) {
        // The AttenDynamicBean result is not read; success is only signalled. Errors are tagged 0
        // for the home view and 7 for the detail view.
        mCompositeSubscription.add(mDataManager.toReportDynamic(dynamicId, reason, content,userId).subscribe(new NewSubscriberCallBack<AttenDynamicBean>() {
            @Override
            protected void onError(int code, String msg) {
                if (mHomeDynamicView != null)
                    mHomeDynamicView.showErrorMsg(0, msg);
                if (mDynamicDetailView != null)
                    mDynamicDetailView.showErrorMsg(7, msg);
            }

            @Override
            protected void onSuccess(AttenDynamicBean bean) {
                if (mHomeDynamicView != null)
                    mHomeDynamicView.toReportDynamicOk();
                if (mDynamicDetailView != null)
                    mDynamicDetailView.toReportDynamicOk();
            }
        }));
    }

    @Override
    public void toEnjoytDynamic(String dynamicId, int type) {
        // type goes out as a string, and the server's message string is passed to
        // toEnjoytDynamicOk unchanged. The detail view gets error type 1 and the two list views
        // get 0.
        mCompositeSubscription.add(mDataManager.toEnjoytDynamic(dynamicId, type + "")
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String msg) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.showErrorMsg(1, msg);
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.showErrorMsg(0, msg);
                        if (mMyDynamicView != null)
                            mMyDynamicView.showErrorMsg(0, msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.toEnjoytDynamicOk(msg);
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.toEnjoytDynamicOk(msg);
                        if (mMyDynamicView != null)
                            mMyDynamicView.toEnjoytDynamicOk(msg);
                    }
                }));
    }


    @Override
    public void getMyDynamicList(int pageNum, String pageSize) {
        // Only MyDynamicView is notified, without a null check, so call this only on a presenter
        // built for that view. pageNum is stringified and pageSize is sent as given.
        mCompositeSubscription.add(mDataManager.getMyDynamicList(pageNum + "", pageSize)
                .subscribe(new NewSubscriberCallBack<DynamicLisistBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        mMyDynamicView.showErrorMsg(0, msg);
                    }

                    @Override
                    protected void onSuccess(DynamicLisistBean dynamicLisistBean) {
                        mMyDynamicView.getMyDynamicOk(dynamicLisistBean);
                    }
                }));
    }

    @Override
    public void toDefriend(String userId, String block) {
        // block is forwarded as the data manager's targetId argument. Errors are tagged 3 for the
        // detail view, the same number its delete failure uses, and 9 for the home view; the
        // success string is not read.
        mCompositeSubscription.add(mDataManager.toDefriend(userId, block)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String msg) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.showErrorMsg(3, msg);
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.showErrorMsg(9, msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.toDefriendOk();
                        if (mHomeDynamicView != null)
                            mHomeDynamicView.toDefriendOk();
                    }
                }));
    }

    @Override
    public void addDynamic(String content, String picUrls, String videoUrl, String voiceTime, String securityToken, String topicId) {
        // Only the release view is notified, without a null check. Unlike most requests, a failure
        // passes the server's code straight through as the showErrorMsg type rather than a fixed
        // number. The success string is not read.
        mCompositeSubscription.add(mDataManager.addDynamic(content, picUrls, videoUrl, voiceTime, securityToken, topicId)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onError(int code, String msg) {
                        mReleaseDynamicView.showErrorMsg(code, msg);
                    }

                    @Override
                    protected void onSuccess(String s) {
                        mReleaseDynamicView.addDynamicOk();

                    }
                }));
    }

    @Override
    public void getOssConfig() {
        // Only the release view is notified, without a null check; the OSSConfigBean is handed to
        // getOSSConfigOk as received.
        mCompositeSubscription.add(mDataManager.getOssConfig()
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        mReleaseDynamicView.showErrorMsg(0, msg);
                    }

                    @Override
                    protected void onSuccess(OSSConfigBean data) {
                        mReleaseDynamicView.getOSSConfigOk(data);
                    }
                }));
    }

    @Override
    public void getDynamicDetail(String dynamicId) {
        // Only the detail view is notified, without a null check; failures are tagged 0.
        mCompositeSubscription.add(mDataManager.getDynamicDetail(dynamicId)
                .subscribe(new NewSubscriberCallBack<DynamicLisistBean.ListEntity>() {
                    @Override
                    protected void onError(int code, String msg) {
                        mDynamicDetailView.showErrorMsg(0, msg);
                    }

                    @Override
                    protected void onSuccess(DynamicLisistBean.ListEntity dynamicLisistBeans) {
                        mDynamicDetailView.getDetailOk(dynamicLisistBeans);
                    }
                }));
    }

    @Override
    public void getDynamicAddReply(String dynamicId, int type, String content, String atUid, String replyId) {
        // type goes out as a string. Like addDynamic, a failure passes the server's code through
        // as the type, and here both callbacks check the detail view for null first.
        mCompositeSubscription.add(mDataManager.getDynamicAddReply(dynamicId, type + "", content, atUid, replyId)
                .subscribe(new NewSubscriberCallBack<AttenDynamicBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.showErrorMsg(code, msg);

                    }

                    @Override
                    protected void onSuccess(AttenDynamicBean bean) {
                        if (mDynamicDetailView != null)
                            mDynamicDetailView.toAddReplyOk();
                    }
                }));
    }

    @Override
    public void getDynamicReplyList(String dynamicId, int pageNum, String userId) {
        // Only the detail view is notified, without a null check; failures are tagged 5 and
        // pageNum is stringified.
        mCompositeSubscription.add(mDataManager.getDynamicReplyList(dynamicId, pageNum + "", userId)
                .subscribe(new NewSubscriberCallBack<DynamicDetailReplylistBean>() {
                    @Override
                    protected void onError(int code, String msg) {
                        mDynamicDetailView.showErrorMsg(5, msg);
                    }

                    @Override
                    protected void onSuccess(DynamicDetailReplylistBean dynamicDetailReplylistBean) {
                        mDynamicDetailView.getDynamicReplyOk(dynamicDetailReplylistBean);
                    }
                }));
    }


    @Override
    public void detachView() {
        // The null check makes a second detachView call harmless. Unsubscribing cancels every
        // pending request, so none of their callbacks reach the views afterwards.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

}
