package com.dornebex.mua.stub.controller;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.stub.api.RetrofitApi;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.mvp.NewSubscriberCallBack;
import com.dornebex.mua.stub.mvp.ResponseModel;
import com.dornebex.mua.stub.network.HttpHelper;
import com.dornebex.mua.stub.utils.ArouterConst;
import com.dornebex.mua.stub.utils.ArouterUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The way into a room: leaves the room joined before, asks the API for the room's gateway
 * ("host:port[:gateToken]"), lets RoomController connect and join, and opens the room screen once
 * the room data has arrived. A room that is only minimised is opened again as it is.
 */
public class RoomJoinController {

    private Context mContext;

    private IRoomController.JoinRoomListener mListener;

    private Subscription mSubscription;

    /**
     * Emits the gateway string host:port[:gateToken] that startConnect takes.
     */
    static Observable<ResponseModel<String>> getGateway(String roomId) {
        return HttpHelper.instance().getApi(RetrofitApi.class, 1).getgateway(roomId);
    }

    public void startJump(String roomId, Context context) {
        startJump(roomId, context, null);
    }

    /**
     * Errors go to the listener (code -5: login expired); without one they are shown as a toast.
     */
    public void startJump(String roomId, Context context, IRoomController.JoinRoomListener listener) {
        mContext = context;
        mListener = listener;
        // A new jump cancels a gateway request still pending, so an older request's answer can't
        // connect after this one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        RoomMiniController mini = RoomMiniController.getInstance();
        // Same room while minimised: it is reopened without a new connection, and success is
        // reported at once.
        if (mini.isMini()) {
            RoomModel model = RoomController.getInstance().getRoomModel();
            if (model != null && model.getRoomData() != null
                    && TextUtils.equals(roomId, model.getRoomData().getRoomData().getId())) {
                mini.open(context);
                if (mListener != null) {
                    mListener.onSuccess();
                }
                return;
            }
            // A different room: the window goes and that room is left before the new join.
            mini.destroy();
        }
        // Leaves any room still joined before connecting, also when nothing was minimised.
        RoomController.getInstance().release();
        mSubscription = getGateway(roomId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String url) {
                        RoomController controller = RoomController.getInstance();
                        // init comes first, then the listener, then connect. The listener is
                        // mJoinRoomListener rather than mListener, so a success also opens the
                        // room screen.
                        controller.init();
                        controller.setOnJoinRoomListener(mJoinRoomListener);
                        controller.startConnect(url, roomId);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Gateway failures take the same path as join failures: the listener, else
                        // a toast.
                        mJoinRoomListener.onError(code, msg);
                    }
                });
    }

    public void destroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Drops the context and listener so this object holds neither once its owner is gone.
        mSubscription = null;
        mListener = null;
        mContext = null;
    }

    private final IRoomController.JoinRoomListener mJoinRoomListener = new IRoomController.JoinRoomListener() {
        @Override
        public void onError(int code, String msg) {
            if (mListener != null) {
                mListener.onError(code, msg);
            } else if (!TextUtils.isEmpty(msg)) {
                ToastUtils.showToast(msg);
            }
        }

        @Override
        public void onSuccess() {
            // RoomController logs in to the room's MQTT chat by itself only after a reconnect.
            RoomController.getInstance().getMQTTToken(null);
            // Uses the context given to the most recent startJump.
            ArouterUtils.build(ArouterConst.PAGE_ROOM).navigation(mContext);
            if (mListener != null) {
                mListener.onSuccess();
            }
        }
    };
}
