/*
 * Sends reports about a room or a user and loads a ReportsBean for a given type, all over HTTP
 * through getApi, addSubscription and the base transformer. Room report and complaint results are
 * read in the ResponseModel overload of onSuccess, which passes the response's desc text to the
 * view. getReports passes its whole bean instead. Every callback checks the single view field,
 * which onDestroy clears.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.ReportsBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.RoomReportContact;

public class RoomReportPresenterImpl extends BasePresenter implements RoomReportContact.RoomReportPresenter {
    private RoomReportContact.IRoomReportView mReportView;

    @Override
    public void reportRoom(String id, String msg) {
        // Sent unsigned, unlike complain, which signs with the reported id.
        addSubscription(getApi(RetrofitApi.class).report_room(id,msg)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(ResponseModel<String> response) {
                        // Only the desc text of the response reaches the view, not its data.
                        if (null != mReportView)
                            mReportView.onReportRoom(response.desc);
                    }

                    // Left empty, so the view is told only from the ResponseModel overload above.
                    @Override
                    protected void onSuccess(String s) {

                    }

                    @Override
                    protected void onError(int code, String error) {
                        if (null != mReportView)
                            mReportView.onError(code, error);
                    }
                }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mReportView=null;
        super.onDestroy(owner);
    }

    @Override
    public void getReports(String type) {
        // Signed with signByToken, with type passed as given.
        addSubscription(getApi(RetrofitApi.class).getReports(type, SignatureUtils.signByToken())
                .compose(transformer()).subscribe(new NewSubscriberCallBack<ReportsBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mReportView)
                            mReportView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(ReportsBean bean) {
                        if (null != mReportView)
                            mReportView.onReports(bean);
                    }
                }));
    }

    @Override
    public void complain(String id, String msg) {
        // Signed with signWith(id), so the signature depends on the id being reported.
        addSubscription(getApi(RetrofitApi.class).complain(id,msg,SignatureUtils.signWith(id))
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(ResponseModel<String> response) {
                        // Complaints are reported through onReportUser and room reports through
                        // onReportRoom, while both share the same error callback.
                        if (null != mReportView)
                            mReportView.onReportUser(response.desc);
                    }

                    @Override
                    protected void onSuccess(String s) {

                    }

                    @Override
                    protected void onError(int code, String error) {
                        if (null != mReportView)
                            mReportView.onError(code, error);
                    }
                }));
    }
}
