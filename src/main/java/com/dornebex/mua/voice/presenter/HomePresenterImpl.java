/*
 * Loads home screen data over HTTP: active events, banners, room modes and a hot room list. Each
 * request is an observable from the API, passed through the base presenter's transformer and
 * registered with addSubscription. Results reach the view through callbacks on mHomeView.
 * onDestroy clears mHomeView while requests may still be in flight, so every callback checks it
 * for null first.
 */
package com.dornebex.mua.voice.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.entity.ActiveBean;
import com.dornebex.mua.stub.entity.RoomModes;
import com.dornebex.mua.stub.entity.RoomsBean;
import com.dornebex.mua.stub.entity.VoiceBanner;
import com.dornebex.mua.stub.mvp.BasePresenter;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.SignatureUtils;
import com.dornebex.mua.voice.contact.HomeContact;

public class HomePresenterImpl extends BasePresenter implements HomeContact.HomePresenter {
    /**
     * Target of every result and error callback; it is nulled in onDestroy, which is why each
     * callback checks it before use.
     */
    private HomeContact.IHomeView mHomeView;

    @Override
    public void getActiveList() {
        // Uses the getApi overload with a second argument of 1, as onHotList does, while the
        // banner and room-mode requests use the one-argument form.
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class, 1).activelist()
                .compose(transformer()).subscribe(new NewSubscriberCallBack<ActiveBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mHomeView)
                            mHomeView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(ActiveBean bean) {
                        if (null != mHomeView)
                            mHomeView.onActives(null==bean?null:bean.getActive_list());
                    }
                }));
    }

    @Override
    public void getBanners() {
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class).bannerlist("1")
                .compose(transformer()).subscribe(new NewSubscriberCallBack<VoiceBanner>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mHomeView)
                            mHomeView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(VoiceBanner bean) {
                        if (null != mHomeView)
                            mHomeView.onBanners(null==bean?null:bean.getBannerList());
                    }
                }));
    }

    @Override
    public void getRoomModes() {
        // The signature from SignatureUtils.signByToken() is computed once, when getRoomModes
        // builds the request.
        addSubscription(HttpHelper.instance().getApi(RetrofitApi.class).getRoomModes(SignatureUtils.signByToken())
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomModes>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mHomeView)
                            mHomeView.onError(code, error);
                    }

                    @Override
                    protected void onSuccess(RoomModes bean) {
                        if (null != mHomeView)
                            mHomeView.onRoomModes(null==bean?null:bean.getRoom_mode());
                    }
                }));
    }

    /**
     * Clearing the view before the base teardown means any response that arrives later finds
     * mHomeView null and is dropped by the callbacks' checks.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        mHomeView = null;
        super.onDestroy(owner);
    }

    /**
     * Always asks for page 1 of the given type, and no page counter is kept, unlike the paged room
     * list presenter.
     */
    @Override
    public void onHotList(String type) {
        addSubscription(getApi(RetrofitApi.class,1).getRoomList(type, 1)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<RoomsBean>() {
                    @Override
                    protected void onError(int code, String error) {
                        if (null != mHomeView)
                            mHomeView.onError(1,error);
                    }

                    @Override
                    protected void onSuccess(RoomsBean rooms) {
                        if (null != mHomeView)
                            mHomeView.setHotData(rooms.getRoom_list());
                    }
                }));
    }
}
