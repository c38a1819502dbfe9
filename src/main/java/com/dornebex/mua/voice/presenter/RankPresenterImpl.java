/*
 * Gets room ranking data in two ways. ranklist pushes a JSON message over the shared
 * RoomController connection and returns the send result, while totalRanks and fansRanks make HTTP
 * requests whose lists go to two separate views. Each view has its own field, and both are cleared
 * in onDestroy. Each HTTP callback checks only its own view for null, so a result is dropped when
 * that view is gone, even if the other is still set.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.entity.FansRankBean;
import com.dornebex.mua.stub.entity.TotalRank;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.RankContact;
import com.google.gson.JsonObject;

import java.util.List;

public class RankPresenterImpl extends BasePresenter implements RankContact.RankPresenter {
    /**
     * Receives only totalRanks results and errors.
     */
    private RankContact.ITotalRankView mTotalRankView;
    /**
     * Receives only fansRanks results and errors.
     */
    private RankContact.IFansRankView mFansRankView;

    @Override
    public boolean ranklist(String type, String sign_token, String roomid) {
        // A flat JSON object whose MsgId selects the room command; the sign token travels in the
        // State field.
        JsonObject gson=new JsonObject();
        gson.addProperty("MsgId",59);
        gson.addProperty("Type",type);
        gson.addProperty("State",sign_token);
        // Returns the boolean from sendRoomMsg directly; no view or HTTP callback is involved on
        // this path.
        return RoomController.getInstance().sendRoomMsg(gson.toString());
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mTotalRankView = null;
        mFansRankView = null;
        super.onDestroy(owner);
    }

    @Override
    public void totalRanks(String type, String sign_token, String roomid) {
        // Type, token and room id are passed as given, and the result list goes to the view
        // unchanged, null or empty included.
        addSubscription(getApi(RetrofitApi.class).ranklist(type, sign_token, roomid).compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<TotalRank>>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mTotalRankView)
                            mTotalRankView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(List<TotalRank> totalRanks) {
                        if (null != mTotalRankView)
                            mTotalRankView.onTotalRanks(totalRanks);
                    }
                }));
    }

    @Override
    public void fansRanks(String roomId) {
        // Signs with signByToken rather than with the room id, which is sent as a separate
        // argument.
        addSubscription(getApi(RetrofitApi.class)
                .fansRanks(SignatureUtils.signByToken(), roomId)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<List<FansRankBean>>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mFansRankView)
                            mFansRankView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(List<FansRankBean> totalRanks) {
                        if (null != mFansRankView)
                            mFansRankView.onFansRanks(totalRanks);
                    }
                }));
    }
}
