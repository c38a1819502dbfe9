/*
 * Runs room searches over HTTP and routes the results to two views. roomSearch and visited report
 * to mSearchView, while getmoremsg reports to mSearchMoreView, and all three decode the same
 * RoomSearchs type. Each callback checks only its own view, so a result whose view is gone is
 * dropped quietly even if the other view is still set. onDestroy clears both.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.RoomSearchs;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.voice.contact.RoomSearchContact;

public class RoomSearchPresenterImpl extends BasePresenter implements RoomSearchContact.RoomSearchPresenter {
    /**
     * Receives roomSearch and visited results and errors.
     */
    private RoomSearchContact.IRoomSearchView mSearchView;
    /**
     * Receives only getmoremsg results and errors; its errors never reach mSearchView.
     */
    private RoomSearchContact.ISearchMoreView mSearchMoreView;

    @Override
    public void roomSearch(String type, String id) {
        // type and id are passed as given, and no signature is sent.
        addSubscription(getApi(RetrofitApi.class).roomSearch(type, id)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomSearchs>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mSearchView)
                            mSearchView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomSearchs bean) {
                        if (null != mSearchView)
                            mSearchView.onRoomSearchs(bean);
                    }
                }));
    }

    @Override
    public void getmoremsg(String keyword) {
        // Searches by keyword alone, with no type or signature.
        addSubscription(getApi(RetrofitApi.class).getmoremsg(keyword)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomSearchs>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mSearchMoreView)
                            mSearchMoreView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomSearchs roomSearchs) {
                        if (null != mSearchMoreView)
                            mSearchMoreView.onRoomMore(roomSearchs);
                    }
                }));
    }

    @Override
    public void visited() {
        // Sends no arguments and no signature.
        addSubscription(getApi(RetrofitApi.class).visited()
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomSearchs>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mSearchView)
                            mSearchView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomSearchs roomSearchs) {
                        // Delivered through onVisited rather than onRoomSearchs, so the view can
                        // tell the two results apart even though they share a type.
                        if (null != mSearchView)
                            mSearchView.onVisited(roomSearchs);
                    }
                }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mSearchView = null;
        mSearchMoreView = null;
        super.onDestroy(owner);
    }
}
