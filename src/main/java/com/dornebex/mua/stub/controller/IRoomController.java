/*
 * Contract for the room connection. RoomJoinController drives a join by calling init, setting a
 * join listener, then calling startConnect with the gateway address and room id. The listener is
 * told of success once the room data arrives. The controller also sends room messages, holds the
 * RoomModel, runs the voice channel and pushes server events to the attached IRoomView. release
 * leaves the room.
 */
package com.dornebex.mua.stub.controller;

import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.entity.model.RoomMsgBean;
import com.dornebex.mua.stub.entity.socket.BaseMsg;
import com.dornebex.mua.stub.entity.socket.CountDown;
import com.dornebex.mua.stub.entity.socket.EmotionBean;
import com.dornebex.mua.stub.entity.socket.EnterRoomAnimationBean;
import com.dornebex.mua.stub.entity.socket.MicroUser;
import com.dornebex.mua.stub.entity.socket.OnlineUser;
import com.dornebex.mua.stub.entity.socket.ReceiveMessage;
import com.dornebex.mua.stub.entity.socket.ReceivePresent;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.entity.socket.receive.BaseMicroMsg;
import com.dornebex.mua.stub.entity.socket.receive.DownMicroMsg;
import com.dornebex.mua.stub.entity.socket.receive.FullRadioMsg;
import com.dornebex.mua.stub.entity.socket.receive.UpMicroMsg;
import com.dornebex.mua.stub.model.RoomModel;

import java.util.List;

/**
 * The room connection: WebSocket join, room state, voice channel and the screen it reports to.
 */
public interface IRoomController {

    void destroy();

    String getAgoraChnnelId();

    RoomModel getRoomModel();

    int getSocketStatus();

    boolean inRoom();

    /**
     * RoomJoinController calls this before setting the listener and connecting, after release has
     * ended any earlier room.
     */
    void init();

    void initAgoraEngineAndJoinChannel();

    /**
     * Called by RoomJoinController before every new join and by RoomMiniController.destroy to
     * leave the current room.
     */
    void release();

    boolean sendNormalMsg(String msgJson);

    <T extends BaseMsg> boolean sendRoomMsg(T msg);

    boolean sendRoomMsg(String msgJson);

    void setOnJoinRoomListener(JoinRoomListener listener);

    void setRoomView(IRoomView view);

    /**
     * RoomJoinController passes the gateway string from the API here, in the form host:port with
     * an optional gate token.
     */
    void startConnect(String url, String roomId);

    void updateSelfNick(String nick);

    /**
     * Outcome of a join: success once the room data (MsgId 200) has arrived.
     */
    interface JoinRoomListener {
        /**
         * RoomJoinController passes code -5 for an expired login. Errors go to the caller's
         * listener, or are shown as a toast when there is none.
         */
        void onError(int code, String msg);

        /**
         * On this call RoomJoinController requests the chat token and opens the room screen.
         */
        void onSuccess();
    }

    /**
     * The room screen.
     */
    interface IRoomView {
        void onAddMsg(List<RoomMsgBean> msgs);

        void onMessage(String text);

        void onOpen();

        void onReconnected();

        void onUpMicro(UpMicroMsg bean);

        void onDownMicro(DownMicroMsg bean);

        void onClientRoleChanged(int oldRole, int newRole);

        void onForbiddenMicro(BaseMicroMsg bean, boolean isForbidden);

        void onLockMicro(BaseMicroMsg bean, boolean isLock);

        void onHeartValue(BaseMicroMsg bean, int heartValue);

        void onHeartValueOpened(boolean isOpen);

        void onMicroTypeChanged(boolean isFreeMic);

        void onMicroSort();

        void onCountDown(CountDown countDown);

        void onMultiSend(int success);

        void onReceiveGift(ReceivePresent bean);

        void onUserInfo(MicroUser user);

        void onKickRoom();

        void onOutRoom();

        void onOwnerUpdated();

        void onlineUser(OnlineUser user);

        void onVisitorNum(String visitorNum);

        void onRankList(List<String> rankList);

        void roomNameChanged(String roomName);

        void onUpRoomTag(String tag);

        void onSendEmoJi();

        void onShowEmoJi(EmotionBean bean);

        void onEmoJiResult(EmotionBean bean, String resultUrl);

        void onShowMora(MoraListBean bean);

        void onShowRoomInfo(RoomMIInfoBean bean);

        void onEnterRoomAnimation(EnterRoomAnimationBean bean);

        void onFullRadio(FullRadioMsg msg);

        void onHyphenateMessage(ReceiveMessage message);

        void onAudioVolumeIndication(List<String> speakers);

        void onMsgClick(String userId);

        void onNewMessage(int unreadCount);
    }
}
