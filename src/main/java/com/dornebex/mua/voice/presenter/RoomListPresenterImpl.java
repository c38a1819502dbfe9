/*
 * Loads a tag's room list one page at a time over HTTP, with pageNumber as the only state shared
 * between calls. refresh restarts at page 1, and loadMore asks for the next page, stepping the
 * counter back if the request fails so a retry asks for the same page. Both work out whether more
 * pages exist from the response's page info. Errors are reported with a fixed code, 1 for refresh
 * and 2 for load more, instead of the server's.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.RoomsBean;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.voice.contact.RoomListContact;

public class RoomListPresenterImpl extends BasePresenter implements RoomListContact.RoomListPresenter {
    private RoomListContact.IRoomListView mRoomListView;
    /**
     * Last page requested; it starts at 0, so a loadMore before any refresh asks for page 1.
     */
    private int pageNumber;

    @Override
    public void refresh(String tag) {
        pageNumber=1;
        addSubscription(getApi(RetrofitApi.class,1).getRoomList(tag,pageNumber)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomsBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mRoomListView)
                            mRoomListView.onError(1, error);
                    }

                    @Override
                    protected void onSuccess(RoomsBean rooms) {
                        RoomsBean.PageInfoBean pageInfo=rooms.getPageInfo();
                        // Compares the page returned with the total: page 2 of 3 gives true, page
                        // 3 of 3 gives false.
                        boolean hasMore=pageInfo.getPage()<pageInfo.getTotalPage();
                        if (null != mRoomListView)
                            mRoomListView.onRefresh(rooms.getRoom_list(),hasMore);
                    }
                }));
    }

    @Override
    public void loadMore(String tag) {
        pageNumber++;
        addSubscription(getApi(RetrofitApi.class,1).getRoomList(tag,pageNumber)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomsBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        // Decremented before the view check, so the counter is restored even when
                        // the view is gone.
                        pageNumber--;
                        if (null != mRoomListView)
                            mRoomListView.onError(2, error);
                    }

                    @Override
                    protected void onSuccess(RoomsBean rooms) {
                        RoomsBean.PageInfoBean pageInfo=rooms.getPageInfo();
                        boolean hasMore=pageInfo.getPage()<pageInfo.getTotalPage();
                        if (null != mRoomListView)
                            mRoomListView.onLoadMore(rooms.getRoom_list(),hasMore);
                    }
                }));
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mRoomListView = null;
        super.onDestroy(owner);
    }
}
