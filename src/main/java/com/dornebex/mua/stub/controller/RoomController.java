/*
 * Keeps one process-wide session with a voice chat room. startConnect opens a WebSocket, and
 * onOpen sends a handshake (msgId 1). A successful reply sends JoinRoom (msgId 2), and a
 * successful join sets status 69 and joins the Agora audio channel. The room snapshot (msgId 200)
 * then fills the shared RoomModel and completes the join listener. Every later frame passes
 * through dispatchMessage, which updates RoomModel, MicroSortHandler and the chat list before
 * telling any attached IRoomView. Room chat text and emoji go over MQTT with a token renewed on a
 * timer. init must run before connecting, and release closes every channel and drops the state.
 */
package com.dornebex.mua.stub.controller;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.mqtt.MQTTController;
import com.dornebex.mua.mqtt.RoomMQTTMessage;
import com.dornebex.mua.mqtt.msg.MQCons;
import com.dornebex.mua.mqtt.msg.mode.MqtEmoJiBody;
import com.dornebex.mua.mqtt.msg.mode.MqtMessage;
import com.dornebex.mua.mqtt.msg.mode.MqtTxtBody;
import com.dornebex.mua.mqtt.msg.mode.MqtUser;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.app.ActivityCache;
import com.dornebex.mua.stub.callback.CommonCallback;
import com.dornebex.mua.stub.client.agora.AgoraClient;
import com.dornebex.mua.stub.client.agora.IAgoraEventHandler;
import com.dornebex.mua.stub.controller.active.TimerTask;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.dialog.RoomPasswordInputDialog;
import com.dornebex.mua.stub.dialog.UnauthorizedDialog;
import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.entity.MoraResultWholeHall;
import com.dornebex.mua.stub.entity.MqttTokenBean;
import com.dornebex.mua.stub.entity.model.RoomMsgBean;
import com.dornebex.mua.stub.entity.socket.BaseMsg;
import com.dornebex.mua.stub.entity.socket.CountDown;
import com.dornebex.mua.stub.entity.socket.EmotionBean;
import com.dornebex.mua.stub.entity.socket.EnterRoomAnimationBean;
import com.dornebex.mua.stub.entity.socket.ForbiddenMsg;
import com.dornebex.mua.stub.entity.socket.GiftData;
import com.dornebex.mua.stub.entity.socket.JoinUser;
import com.dornebex.mua.stub.entity.socket.MicroSort;
import com.dornebex.mua.stub.entity.socket.MicroUser;
import com.dornebex.mua.stub.entity.socket.OnlineUser;
import com.dornebex.mua.stub.entity.socket.ReceiveMessage;
import com.dornebex.mua.stub.entity.socket.ReceivePresent;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.entity.socket.RoomManager;
import com.dornebex.mua.stub.entity.socket.RoomRanks;
import com.dornebex.mua.stub.entity.socket.SmashBean;
import com.dornebex.mua.stub.entity.socket.SmashEggBean;
import com.dornebex.mua.stub.entity.socket.SoundWaveBean;
import com.dornebex.mua.stub.entity.socket.WsUser;
import com.dornebex.mua.stub.entity.socket.receive.AccountUpdateMsg;
import com.dornebex.mua.stub.entity.socket.receive.BaseMicroMsg;
import com.dornebex.mua.stub.entity.socket.receive.BaseReMsg;
import com.dornebex.mua.stub.entity.socket.receive.DownMicroMsg;
import com.dornebex.mua.stub.entity.socket.receive.FullRadioMsg;
import com.dornebex.mua.stub.entity.socket.receive.JoinRoomMsg;
import com.dornebex.mua.stub.entity.socket.receive.UpMicroMsg;
import com.dornebex.mua.stub.entity.socket.send.JoinRoom;
import com.dornebex.mua.stub.entity.socket.send.SendTokenMsg;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.network.HttpUtils;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.HanziUtils;
import com.dornebex.mua.stub.utils.LogoutUtils;
import com.dornebex.mua.stub.utils.MobEventUtils;
import com.dornebex.mua.stub.utils.SdkUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.agora.rtc.IRtcEngineEventHandler;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Response;
import okhttp3.OkHttpClient;

/**
 * 房间连接控制器
 */
public class RoomController implements RoomMQTTMessage, IRoomController, RoomMsgHandler.OnMsgEventListener {
    /**
     * Timer that fires when the MQTT token's time to live runs out. toRefreshToken creates it
     * lazily, and release stops it.
     */
    TimerTask mRefreshToken;
    private static final String TAG = "RoomController";

    //房间消息保留的最大行号量
    public static final int DEFAULT_MSG_MAX_NUM = 100;

    /**
     * volatile so that the double-checked locking in getInstance never hands a partly constructed
     * instance to another thread.
     */
    private static volatile RoomController mInstance;

    //声网Channel唯一标识
    private String mAgoraChannelId;

    //65 已连接，66 初始，67 已发送连接请求，68 离开中，69 已进入房间
    private int mSocketStatus = 66;

    /**
     * Set only while a first join is in progress. If it is present, onJoinError reports a failure
     * to the caller instead of retrying through SocketReconnect, and the room snapshot completes
     * the join instead of counting as a reconnection.
     */
    private IRoomController.JoinRoomListener mJoinListener;

    /**
     * Room being joined. It goes into JoinRoom requests, and it prefixes the MQTT client id and
     * names the MQTT receiver.
     */
    String mRoomId;

    /**
     * Shared room state: messages, seats, own user and room data. It is null after release, and
     * onMessage skips dispatching while it is null.
     */
    RoomModel mRoomModel;

    /**
     * Optional UI. Every push handler checks it for null and still updates the model when no view
     * is attached.
     */
    IRoomController.IRoomView mView;

    /**
     * Builds RoomMsgBean chat entries from socket payloads. This controller listens to its click
     * events.
     */
    private RoomMsgHandler mMsgHandler;

    /**
     * Holds the mic queue. It is filled from the room snapshot and from queue pushes, and cleared
     * when free mic mode is switched off or the socket drops.
     */
    private MicroSortHandler mSortHandler;

    /**
     * Password dialog shown when the server answers the join with code 3. Its listener re-sends
     * JoinRoom with the typed password.
     */
    RoomPasswordInputDialog mRoomPassword;

    private static final String AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO;

    /**
     * Stops initAgoraEngineAndJoinChannel from joining twice. init and a socket loss reset it, so
     * a reconnection can join again.
     */
    private boolean mAgoraChannelJoined;

    /**
     * Gate token that startConnect splits off the third colon-separated part of the connect URL.
     * It is sent in the handshake.
     */
    private String mGetGateToken;

    /**
     * Retries the room connection when a failure arrives outside a first join.
     */
    private SocketReconnect mSocketReconnect;
    /**
     * Fetches and refreshes the MQTT token and publishes through it. Created on the first
     * getMQTTToken call.
     */
    private RefreshMQToken mRefreshMQToken;

    /**
     * Main-thread handler. Socket, Agora and MQTT callbacks post UI work here, and release removes
     * anything still queued, including the delayed emoji reset.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Creates the single controller lazily with double-checked locking. The instance survives
     * release, which only clears its state.
     */
    public static RoomController getInstance() {
        if (mInstance == null) {
            synchronized (RoomController.class) {
                if (mInstance == null) {
                    mInstance = new RoomController();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to obtain the controller. The shared WebSocket
     * client is configured once, here.
     */
    private RoomController() {
        initWebSocket();
    }

    /**
     * Appends a batch to RoomModel's list and then hands the same batch to the view. When the list
     * passes DEFAULT_MSG_MAX_NUM, the oldest entries are cut until half the cap remains. With 103
     * entries, remain is 103 - 50 = 53, and clearing the first 53 leaves the newest 50. A null
     * batch is ignored, and without a model the view is still told.
     */
    private void addRoomMsg(List<RoomMsgBean> msgs) {
        if (msgs == null) {
            return;
        }
        if (null != mRoomModel) {
            List<RoomMsgBean> msgList = mRoomModel.getMsgs();
            msgList.addAll(msgs);
            if (msgList.size() > DEFAULT_MSG_MAX_NUM) {
                // subList(...).clear() removes the range in place from the model's own list, so
                // anything holding that list sees the trim.
                int remain = msgList.size() - DEFAULT_MSG_MAX_NUM / 2;
                msgList.subList(0, remain).clear();
            }
        }
        if (mView != null) {
            mView.onAddMsg(msgs);
        }
    }

    private void initWebSocket() {
        // Logs every WebSocket frame body through LogUtils under this class's tag.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(message -> LogUtils.d(TAG, message));
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().addInterceptor(logInterceptor).build();
        WsocketManager.create().setOkHttpClient(okHttpClient);
        // Turns off the manager's own reconnection. Drops are handled here instead, through
        // onJoinError and SocketReconnect.
        WsocketManager.create().setNeedReconnect(false);
    }

    /**
     * Generic server failure, reported with code 100.
     */
    private void onJoinError() {
        onJoinError(100, "服务器异常");
    }

    private void onJoinError(String err) {
        onJoinError(100, err);
    }

    /**
     * During a first join (listener set), the error goes to the caller and the attempt is
     * abandoned. The room id and dialog are dropped, the socket listener is removed, and an open
     * socket (65) is closed. With no listener the session had already joined, so the same room is
     * retried through SocketReconnect, which is created here if it is null. mRoomId is cleared
     * only on the first-join branch, so the retry still has it.
     */
    private void onJoinError(int code, String err) {
        if (mJoinListener != null) {
            mJoinListener.onError(code, err);
            mRoomId = null;
            if (mRoomPassword != null) {
                mRoomPassword = null;
            }
            WsocketManager.create().removeWsocketListener(mWsocketListener);
            // Only an open socket (65) is stopped, because in the other states there is no live
            // connection to close.
            if (mSocketStatus == 65) {
                WsocketManager.create().stopConnect();
            }
        } else {
            if (mSocketReconnect == null) {
                mSocketReconnect = new SocketReconnect();
            }
            mSocketReconnect.reconnect(mRoomId);
        }
    }

    private void releaseHyphenateAndAgora() {
        // Acts only when a channel id is set. Because the id is nulled afterwards, a second call
        // does nothing.
        if (!TextUtils.isEmpty(mAgoraChannelId)) {
            AgoraClient.create().removeAgoraEventHandler(mRtcEngineHandler);
            AgoraClient.create().leaveChannel();
            mAgoraChannelId = null;
        }
    }

    /**
     * Sends the handshake (msgId 1) and marks the status 67. The handshake carries the SdkUtils
     * channel and version, Build.MODEL passed through HanziUtils.hanzi2Pinyin, "Android," plus the
     * OS release, the package name, the user's token (or "" when there is no user or token) and
     * the gate token from startConnect. dispatchMessage handles the reply.
     */
    private void requestConnect() {
        mSocketStatus = 67;
        SendTokenMsg msg = new SendTokenMsg();
        msg.setMsgId(1);
        msg.setChannel(SdkUtils.getChannel(AppUtils.getApp()));
        msg.setVersion(SdkUtils.getApkVersionName(AppUtils.getApp()));
        msg.setDevice(HanziUtils.hanzi2Pinyin(Build.MODEL));
        msg.setPlatform("Android," + Build.VERSION.RELEASE);
        msg.setId(AppUtils.getApp().getPackageName());
        msg.setUserToken(UserUtils.getUser() != null && UserUtils.getUser().getToken() != null ?
                UserUtils.getUser().getToken() : "");
        msg.setGetGateToken(mGetGateToken);
        // sendNormalMsg skips the in-room check of sendRoomMsg, which is needed because the status
        // is not yet 69 during the handshake.
        sendNormalMsg(JsonConverter.toJson(msg));
    }

    final void showToast(String msg) {
        ToastUtils.showToast(msg);
    }

    /**
     * Detaches only the view and the join listener. The socket, Agora channel, MQTT link and
     * RoomModel stay alive, so pushes keep updating the model.
     */
    @Override
    public void destroy() {
        mView = null;
        mJoinListener = null;
    }

    /**
     * Routes one WebSocket text frame by its msgId. The frame is parsed twice: into BaseReMsg for
     * the id and success code, and into a Gson JsonObject for fields read by name. Fields read
     * with obj.get(...) are expected to be present; a missing one throws, and onMessage catches
     * and logs that. Ids not listed fall through with no effect.
     */
    public void dispatchMessage(String socketMsg) {
        BaseReMsg baseReMsg = JsonConverter.fromJson(socketMsg, BaseReMsg.class);
        JsonObject obj = new JsonParser().parse(socketMsg).getAsJsonObject();
        final int msgId = baseReMsg.getMsgId();
        switch (msgId) {
            case 1://连接结果，成功后继续发 JoinRoom
                // Success 1 goes on to the join request for the same room. -5 is reported with
                // code -5, and 7 and any other code with code 100.
                switch (baseReMsg.getSuccess()) {
                    case 1:
                        JoinRoom msg2 = new JoinRoom();
                        msg2.setMsgId(2);
                        msg2.setRoomId(mRoomId);
                        sendNormalMsg(JsonConverter.toJson(msg2));
                        break;
                    case -5:
                        onJoinError(-5, "登录过期");
                        break;
                    case 7:
                        onJoinError("该房间正在关闭中");
                        break;
                    default:
                        onJoinError();
                        break;
                }
                break;

            case 2://进入房间结果
                switch (baseReMsg.getSuccess()) {
                    case 1://进入成功

                        // Status 69 makes inRoom true, which sendRoomMsg requires.
                        mSocketStatus = 69;
                        JoinRoomMsg joinRoomMsg = JsonConverter.fromJson(socketMsg, JoinRoomMsg.class);
                        // The audio channel is the Agora room id from the reply, or the room id
                        // itself when the reply has none.
                        mAgoraChannelId = TextUtils.isEmpty(joinRoomMsg.getShengwangRoomId()) ?
                                mRoomId : joinRoomMsg.getShengwangRoomId();
                        // The join is skipped if it has already happened, or if audio permission,
                        // the channel id or the user is missing.
                        initAgoraEngineAndJoinChannel();
                        if (mRoomPassword != null && mRoomPassword.isShowing()) {
                            mRoomPassword.dismiss();
                        }
                        break;
                    case 3://房间被锁，需输入密码
                        // The dialog needs an Activity, so it is attached to the topmost one from
                        // ActivityCache. Cancelling it fails the join. Submitting re-sends msgId 2
                        // with the password, and the server's next msgId 2 reply lands back in
                        // this switch.
                        mRoomPassword = new RoomPasswordInputDialog(ActivityCache.getInstance().getTopActivity());
                        mRoomPassword.setOnCancelListener(dialog -> onJoinError("房间被锁"));
                        mRoomPassword.setOnDlgListener(psd -> {
                            JoinRoom msg = new JoinRoom();
                            msg.setMsgId(2);
                            msg.setRoomId(mRoomId);
                            msg.setPassword(psd);
                            sendNormalMsg(JsonConverter.toJson(msg));
                        });
                        mRoomPassword.show();
                        showToast("房间被锁");
                        break;
                    case 4:
                        // For a wrong password the dialog stays open and setShowHit(1) is called
                        // on it, so the user can try again.
                        showToast("进入房间密码错误");
                        if (mRoomPassword != null) {
                            mRoomPassword.setShowHit(1);
                        }
                        break;
                    case 5:
                        // Codes 10 and 11 are passed through, so the caller gets them rather than
                        // the generic 100.
                        onJoinError(10,"");
                        break;
                    case 6://服务器繁忙
                        onJoinError(11,"服务器繁忙");
                        break;
                    default:
                        onJoinError();
                        break;
                }
                break;
            case 5://移除
                if (baseReMsg.getSuccess() == 1) {
                    showToast("移除成功");
                }
                break;
            case 4: {//用户进入房间
                // A user entered the room. When it is this user, the server's JoinUser becomes
                // RoomModel's user. The entry line is added only the first time, while the model
                // user was still null, so a rejoin after reconnection prints nothing. Other users
                // always get an entry line.
                JoinUser user = JsonConverter.fromJson(socketMsg, JoinUser.class);
                boolean isOwn = TextUtils.equals(user.getUserId(), UserUtils.getUser().getUid());
                boolean isHand = true;
                List<RoomMsgBean> msgList;
                if (isOwn) {
                    isHand = mRoomModel.getUser() == null;
                    mRoomModel.setUser(user);
                }
                EnterRoomAnimationBean mEnterRoomAnimationBean;
                mEnterRoomAnimationBean = JsonConverter.fromJson(socketMsg, EnterRoomAnimationBean.class);
                // An entrance animation with an image goes straight to the view, or is kept on
                // RoomModel when no view is attached.
                if (mEnterRoomAnimationBean.EnterAnimation != null && !TextUtils.isEmpty(mEnterRoomAnimationBean.EnterAnimation.AnimationImage)) {
                    if (null != mView) {
                        mView.onEnterRoomAnimation(mEnterRoomAnimationBean);
                    } else {
                        mRoomModel.setmEnterRoomAnimation(mEnterRoomAnimationBean);
                    }
                }

                if (isHand) {
                    msgList = Collections.singletonList(mMsgHandler.getJoinRoomMsg(user));
                    addRoomMsg(msgList);
                }
               // VisitorNum is optional. When present, it updates the count, and the view gets the
               // value formatted by FormatUtils.formatTenThousand.
               if(obj.has("VisitorNum")){
                   int visitor = obj.get("VisitorNum").getAsInt();
                   if(mRoomModel.getRoomData() != null){
                        mRoomModel.getRoomData().setVisitorNum(visitor);
                   }
                   if (mView != null){
                       mView.onVisitorNum(FormatUtils.formatTenThousand(visitor));
                   }
                }
                break;
            }
            case 8://下麦结果
                if (baseReMsg.getSuccess() != 1) {
                    showToast("下麦失败");
                }


                break;
            case 12: {//禁麦
                // A manager disabled a seat. The seat is found by level and number and marked
                // disabled. If this user sits on it, the local Agora stream is muted at once. An
                // unknown seat is ignored.
                BaseMicroMsg textMsg = JsonConverter.fromJson(socketMsg, BaseMicroMsg.class);
                RoomData.MicroInfosBean microInfoBean = getMicroByType(textMsg.getLevel(), textMsg.getNumber());
                if (microInfoBean != null) {
                    microInfoBean.setIsDisabled(true);
                    boolean onMp = microInfoBean.getUser() != null
                            && TextUtils.equals(microInfoBean.getUser().getUserId(), UserUtils.getUser().getUid());
                    if (onMp) {
                        AgoraClient.create().muteLocalAudioStream(true);
                    }
                    if (mView != null) {
                        mView.onForbiddenMicro(textMsg, true);
                    }
                }
                break;
            }
            case 13: {//解除禁麦
                BaseMicroMsg obj1 = JsonConverter.fromJson(socketMsg, BaseMicroMsg.class);
                RoomData.MicroInfosBean microBean = getMicroByType(obj1.getLevel(), obj1.getNumber());
                if (microBean != null) {
                    microBean.setIsDisabled(false);
                    boolean forbidden = microBean.getUser() != null
                            && TextUtils.equals(microBean.getUser().getUserId(), UserUtils.getUser().getUid());
                    // Unmuting is skipped while RoomModel's mute flag is set, so lifting the ban
                    // does not override it.
                    if (forbidden && !mRoomModel.isMute()) {
                        AgoraClient.create().muteLocalAudioStream(false);
                    }
                    if (mView != null) {
                        mView.onForbiddenMicro(obj1, false);
                    }
                }
                break;
            }
            case 14://锁麦结果
                // Only code 90 gets a toast here; other results are ignored.
                if (baseReMsg.getSuccess() == 90) {
                    showToast("麦位有人，不能锁麦");
                }
                break;

            case 16: {//锁麦
                // Lock and unlock pushes (16 and 17) only flip the seat's flag and tell the view.
                // An unknown seat is ignored.
                BaseMicroMsg micMsg = JsonConverter.fromJson(socketMsg, BaseMicroMsg.class);
                RoomData.MicroInfosBean bean = getMicroByType(micMsg.getLevel(), micMsg.getNumber());
                if (bean != null) {
                    bean.setIsLocked(true);
                    if (mView != null) {
                        mView.onLockMicro(micMsg, true);
                    }
                }
                break;
            }

            case 17: {//解锁麦
                BaseMicroMsg basMicro = JsonConverter.fromJson(socketMsg, BaseMicroMsg.class);
                RoomData.MicroInfosBean info = getMicroByType(basMicro.getLevel(), basMicro.getNumber());
                if (info != null) {
                    info.setIsLocked(false);
                    if (mView != null) {
                        mView.onLockMicro(basMicro, false);
                    }
                }
                break;
            }

            case 29://批量送礼结果
                // After a successful batch gift send, the Balance field from the frame replaces
                // the room data's balance. The view is told the result code in every case.
                if (baseReMsg.getSuccess() == 1) {
                    MobEventUtils.onSendGift(AppUtils.getApp());
                    if (mRoomModel.getRoomData() != null) {
                        mRoomModel.getRoomData().setBalance(obj.get("Balance").getAsString());
                    }
                }
                if (mView != null) {
                    mView.onMultiSend(baseReMsg.getSuccess());
                }
                break;

            case 30: {//收到礼物

                // The gift becomes broadcast chat entries from RoomMsgHandler and is also passed
                // to the view.
                ReceivePresent receivePresent =
                        JsonConverter.fromJson(socketMsg, ReceivePresent.class);
                List<RoomMsgBean> listMsg = mMsgHandler.getBroadGiftMsg(receivePresent);
                addRoomMsg(listMsg);
                if (mView != null) {
                    mView.onReceiveGift(receivePresent);
                }
                break;
            }

            case 9: {//下麦
                // Someone left a seat. Level 0 is the host seat and is cleared directly. Any other
                // level clears the first listed seat whose type and number match. If the leaver
                // was this user, the Agora role drops to 2, onMp is cleared, and the view is told
                // of the role change 1 to 2 before onDownMicro.
                DownMicroMsg downMicroMsg = JsonConverter.fromJson(socketMsg, DownMicroMsg.class);
                boolean isSelfDown = false;
                //房主，下麦房主id==自己id
                if (downMicroMsg.getLevel() == 0) {
                    if (mRoomModel.getHostMicro() != null) {
                        WsUser wsUser = mRoomModel.getHostMicro().getUser();
                        if (wsUser != null && TextUtils.equals(wsUser.getUserId(), UserUtils.getUser().getUid())) {
                            isSelfDown = true;
                        }
                        mRoomModel.getHostMicro().setUser(null);
                    }

                } else { //连麦用户
                    if (mRoomModel.getMicros() != null) {
                        List<RoomData.MicroInfosBean> microInfosBeans = mRoomModel.getMicros();
                        if (!CollectionUtils.isEmpty(microInfosBeans)) {
                            for (RoomData.MicroInfosBean info1 : microInfosBeans) {
                                if (downMicroMsg.getLevel() == info1.getType() && downMicroMsg.getNumber() == info1.getNumber()) {
                                    if (info1.getUser() != null && TextUtils.equals(info1.getUser().getUserId(), UserUtils.getUser().getUid())) {
                                        isSelfDown = true;
                                    }
                                    info1.setUser(null);
                                    break;
                                }
                            }
                        }

                    }
                }
                if (isSelfDown) {
                    //切换为观众
                    AgoraClient.create().setClientRole(2);
                    mRoomModel.setOnMp(false);
                    if (mView != null) {
                        mView.onClientRoleChanged(1, 2);
                    }
                }
                if (mView != null) {
                    mView.onDownMicro(downMicroMsg);
                }
                break;
            }
            case 7: {//上麦

                UpMicroMsg upMicro = JsonConverter.fromJson(socketMsg, UpMicroMsg.class);
                // SoundWave arrives as a JSON string inside the user object. It is parsed into a
                // SoundWaveBean and stored with setSoundWavea before the seat is used.
                SoundWaveBean waveBean = JsonConverter.fromJson(upMicro.getMicroInfo().getUser().getSoundWave(), SoundWaveBean.class);
                upMicro.getMicroInfo().getUser().setSoundWavea(waveBean);
                RoomData.MicroInfosBean microInfo = upMicro.getMicroInfo();
                    // When this user took the seat, the Agora role becomes 1. The
                    // onClientRoleChanged handler below then mutes the local stream and sets
                    // RoomModel's mute flag.
                    if (TextUtils.equals(microInfo.getUser().getUserId(), UserUtils.getUser().getUid())) {
                        //切换为主播
                        AgoraClient.create().setClientRole(1);
                        mRoomModel.setOnMp(true);
                        if (mView != null) {
                            mView.onClientRoleChanged(2, 1);
                        }

                    }
                // Type 0 replaces the host seat. Other types replace the matching list entry in
                // place by index, which keeps the seat order built from the room snapshot. A seat
                // not in the list is not added.
                if ( microInfo.getType() == 0) {
                    mRoomModel.setHostMicro(microInfo);
                } else {
                    List<RoomData.MicroInfosBean> microInfos = mRoomModel.getMicros();
                    if (!CollectionUtils.isEmpty(microInfos)) {
                        for (int i = 0; i < microInfos.size(); i++) {
                            RoomData.MicroInfosBean micro = microInfos.get(i);
                            if (micro.getType() ==  microInfo.getType() && micro.getNumber() ==  microInfo.getNumber()) {
                                microInfos.set(i, microInfo);
                                break;
                            }
                        }
                    }
                }
                // The chat line is added even when no matching seat was found in the list.
                List<RoomMsgBean> msMsgList = Collections.singletonList(mMsgHandler.getUpMicroMsg(upMicro));
                addRoomMsg(msMsgList);
                if (mView != null) {
                    mView.onUpMicro(upMicro);
                }
                break;
            }
            case 6://上麦结果
                // Seat request result. Success only records MobEventUtils.onUpMicro, each listed
                // code gets its own toast or dialog, and any other code shows a generic failure
                // toast. It returns instead of breaking, which has the same effect because nothing
                // follows the switch.
                if (baseReMsg.getSuccess() == 1) {
                    MobEventUtils.onUpMicro(AppUtils.getApp());
                    return;
                } else if (baseReMsg.getSuccess() == 3) {
                    showToast("请3分钟后再上麦");
                }else if(baseReMsg.getSuccess() == 7){
                    showToast("麦上无空位，请稍后再试");
                } else if(baseReMsg.getSuccess() == 10){
                    // Code 10 opens UnauthorizedDialog on the top activity instead of showing a
                    // toast.
                    new UnauthorizedDialog(ActivityCache.getInstance().getTopActivity()).show();
                } else if(baseReMsg.getSuccess() == 20){
                    showToast("排麦成功");
                } else if(baseReMsg.getSuccess() == 8){
                    showToast("排麦人数已满，请稍等");
                } else if(baseReMsg.getSuccess() == 100){
                    showToast("当前有用户连麦中");
                }else
                    if(baseReMsg.getSuccess() == 6){
                    showToast("此位置需要房主或者管理员身份");
                }else {
                        showToast("上麦失败");
                    }



                return;
            case 47: {//聊天室禁言状态
                // Only the room data's flag is updated; the view is not told.
                ForbiddenMsg forbiddenMsg = JsonConverter.fromJson(socketMsg, ForbiddenMsg.class);
                if(null != mRoomModel.getRoomData()){
                    mRoomModel.getRoomData().setDisableMsg(forbiddenMsg.isIsDisableMsg());
                }
                break;
            }
            case 35: {//修改欢迎语
                // The new welcome text is stored on the nested room data, and only when room data
                // exists.
                String welcome =  obj.get("WelcomMsg").getAsString();
                if(mRoomModel.getRoomData()!= null){
                    mRoomModel.getRoomData().getRoomData().setRoomWelcomes(welcome);
                }
                break;
            }

            case 48://房间上锁/解锁
                // For a lock change, a missing Password field clears the stored password to an
                // empty string, and a system chat line reports the new state.
                if (mRoomModel.getRoomData() != null) {
                    boolean isLock = obj.get("IsLock").getAsBoolean();
                    if (obj.has("Password")) {
                        mRoomModel.getRoomData().getRoomData().setLockPassword(obj.get("Password").getAsString());
                    } else {
                        mRoomModel.getRoomData().getRoomData().setLockPassword("");
                    }
                    mRoomModel.getRoomData().getRoomData().setRoomLock(isLock);
                    ReceiveMessage lockMessage = new ReceiveMessage();
                    lockMessage.setMsg(isLock ? "房间已锁定" : "房间已解锁");
                    addRoomMsg(Collections.singletonList(mMsgHandler.getSysMsg(lockMessage)));
                }
                break;

            case 50: {//修改房间名
                String roomName = obj.get("Name").getAsString();
                if(mRoomModel.getRoomData() != null){
                    mRoomModel.getRoomData().getRoomData().setRoomName(roomName);
                }
                if(mView != null){
                    mView.roomNameChanged(roomName);
                }
                break;
            }
            case 52: {//修改房间简介
                String roomDesc = obj.get("Desc").getAsString();
                if (mRoomModel.getRoomData() != null) {
                    mRoomModel.getRoomData().getRoomData().setRoomDesc(roomDesc);
                }
                break;
            }
            case 39: {//麦位倒计时
                // The start time and duration are stored on the seat model as well as being sent
                // to the view. An unknown seat is ignored.
                CountDown countDown = JsonConverter.fromJson(socketMsg, CountDown.class);
                RoomData.MicroInfosBean micro = getMicroByType(countDown.getLevel(), countDown.getNumber());
                if (micro != null) {
                    micro.setDaojishiShijiandian(countDown.getSpeechTime());
                    micro.setDaojishiShichang(countDown.getDuration());
                    if (mView != null) {
                        mView.onCountDown(countDown);
                    }
                }
                break;
            }
            case 37: {//麦位心动值
                BaseMicroMsg beatMsg = JsonConverter.fromJson(socketMsg, BaseMicroMsg.class);
                // The value is stored on the seat with setXinDongZhi and forwarded to the view. An
                // unknown seat is ignored.
                int heartValue = obj.get("HeartValue").getAsInt();
                RoomData.MicroInfosBean beatInfo = getMicroByType(beatMsg.getLevel(), beatMsg.getNumber());
                if (beatInfo != null) {
                    beatInfo.setXinDongZhi(heartValue);
                    if (mView != null) {
                        mView.onHeartValue(beatMsg, heartValue);
                    }
                }
                break;
            }
            case 27://开启/关闭心动值功能推送
                // Only forwarded to the view; nothing on the model changes.
                if (obj.has("IsHeadBeat")) {
                    boolean isHeart =  obj.get("IsHeadBeat").getAsBoolean();
                    if(mView != null){
                        mView.onHeartValueOpened(isHeart);
                    }

                }
                break;

            case 25://自由上麦开关
                // Turning free mic mode off empties the mic queue. The view is then told the new
                // mode and that the queue changed.
                if (obj.has("IsFreeMicro")) {
                    boolean isMicroFree = obj.get("IsFreeMicro").getAsBoolean();
                    if (!isMicroFree) {
                        mSortHandler.clearSorts();
                    }
                    if (mView != null) {
                        mView.onMicroTypeChanged(isMicroFree);
                        mView.onMicroSort();
                    }
                }
                break;
            case 20: {//排麦

                // Queue pushes each change MicroSortHandler and ask the view to redraw the queue:
                // 20 adds an entry, 21 removes one by Id, and 64 moves one to the top by Id.
                MicroSort sort = JsonConverter.fromJson(socketMsg, MicroSort.class);
                mSortHandler.addMicroSort(sort);
                if(mView != null ){
                    mView.onMicroSort();
                }
                break;
            }
            case 21: {//删除

                String sortId = obj.get("Id").getAsString();
                mSortHandler.removeMicroSort(sortId);
                if(mView != null){
                    mView.onMicroSort();
                }
                break;
            }
            case 64: {//置顶

                String sortTopId=obj.get("Id").getAsString();
                mSortHandler.topMicroSort(sortTopId);
                if(mView != null){
                    mView.onMicroSort();
                }
                break;
            }

            case 67: {//结果推送
                // The result's gift list is attached to the chat entry built by RoomMsgHandler.
                SmashEggBean smashEggBean = JsonConverter.fromJson(socketMsg, SmashEggBean.class);
                RoomMsgBean smashMsg = mMsgHandler.getSmashMsg(smashEggBean);
                smashMsg.setList(smashEggBean.getGifts());
                addRoomMsg(Collections.singletonList(smashMsg));
                break;
            }

            case 68:
            case 69:
            case 85://头像框
            case 86: {//声波
                // Profile change for any account. If it is the room owner, the head URL or
                // nickname is copied onto room data, and only the head URL change notifies the
                // view. Then the host seat, failing that the first seat with the same user, takes
                // one field, checked in this order: head URL, nickname, border for 85, sound wave
                // for 86. The updated seat is re-sent to the view as an UpMicroMsg.
                AccountUpdateMsg updateMsg = JsonConverter.fromJson(socketMsg, AccountUpdateMsg.class);
                String owner = mRoomModel.getRoomData().getRoomData().getOwnerUserId();
                if (TextUtils.equals(updateMsg.getAccountId(), owner)) {
                    if (!TextUtils.isEmpty(updateMsg.getHeadUrl())) {
                        mRoomModel.getRoomData().setRoomOwnerHeadUrl(updateMsg.getHeadUrl());
                        if (mView != null) {
                            mView.onOwnerUpdated();
                        }
                    } else if (!TextUtils.isEmpty(updateMsg.getNickName())) {
                        mRoomModel.getRoomData().setRoomOwnerNickName(updateMsg.getNickName());
                    }
                }
                // A match on the host seat returns right away, so the other seats are not scanned.
                WsUser onMicUser = mRoomModel.getHostMicro().getUser();
                if (onMicUser != null && TextUtils.equals(updateMsg.getAccountId(), onMicUser.getUserId())) {

                    if (!TextUtils.isEmpty(updateMsg.getHeadUrl())) {
                        mRoomModel.getHostMicro().getUser().setHeadImageUrl(updateMsg.getHeadUrl());
                    } else if (!TextUtils.isEmpty(updateMsg.getNickName())) {
                        mRoomModel.getHostMicro().getUser().setName(updateMsg.getNickName());
                    } else if (baseReMsg.getMsgId()==85) {
                        mRoomModel.getHostMicro().getUser().setHeadBoarder(updateMsg.getHeadBoarder());
                    } else if (baseReMsg.getMsgId()==86) {
                        mRoomModel.getHostMicro().getUser().setSoundWavea(updateMsg.getSoundwave());
                    }
                    if (mView != null) {
                        UpMicroMsg upMicroMsg = new UpMicroMsg();
                        upMicroMsg.setMicroInfo(mRoomModel.getHostMicro());
                        mView.onUpMicro(upMicroMsg);
                    }
                    return;
                }
                List<RoomData.MicroInfosBean> micros = mRoomModel.getMicros();
                if (!CollectionUtils.isEmpty(micros)) {
                    for (RoomData.MicroInfosBean micro1 : micros) {
                        WsUser user2 = micro1.getUser();
                        if (user2 != null && TextUtils.equals(updateMsg.getAccountId(), user2.getUserId())) {
                            if (!TextUtils.isEmpty(updateMsg.getHeadUrl())) {
                                micro1.getUser().setHeadImageUrl(updateMsg.getHeadUrl());
                            } else if (!TextUtils.isEmpty(updateMsg.getNickName())) {
                                micro1.getUser().setName(updateMsg.getNickName());
                            } else if (baseReMsg.getMsgId()==85) {
                                micro1.getUser().setHeadBoarder(updateMsg.getHeadBoarder());
                            } else if (baseReMsg.getMsgId()==86) {
                                micro1.getUser().setSoundWavea(updateMsg.getSoundwave());
                            }
                            if (mView != null) {
                                UpMicroMsg upMicroMsg = new UpMicroMsg();
                                upMicroMsg.setMicroInfo(micro1);
                                mView.onUpMicro(upMicroMsg);
                            }
                            break;
                        }

                    }

                }

                break;
            }

            case 54: {//房间热度
                // The heat value is stored in the visitor count field and shown through the same
                // onVisitorNum path as VisitorNum in msgId 4.
                int heat=obj.get("HeatValue").getAsInt();
                if(mRoomModel.getRoomData() != null){
                    mRoomModel.getRoomData().setVisitorNum(heat);
                }
               if( mView != null){
                   mView.onVisitorNum(FormatUtils.formatTenThousand(heat));
               }
                break;
            }

            case 46://查询用户信息
                if (mView != null) {
                    mView.onUserInfo(JsonConverter.fromJson(socketMsg, MicroUser.class));
               }
                break;

                case 45://踢出房间

                // On a kick the view handles leaving, and a minimized room is torn down as well.
                if (mView != null) {
                    mView.onKickRoom();
                }
                if (RoomMiniController.getInstance().isMini()) {
                    RoomMiniController.getInstance().destroy();
                }
                break;
                case 71: {//离开房间


                if (mView != null ) {
                    mView.onOutRoom();
                }
                if (RoomMiniController.getInstance().isMini()) {
                    RoomMiniController.getInstance().destroy();
                }
                // Reason is read after the view has been told. An empty reason shows no toast.
                String reson=obj.get("Reason").getAsString();

                if(!TextUtils.isEmpty(reson)){
                    showToast(reson);
                }


                break;
                }
                case 55: {//房间身份设置
                    // Identity change. For this user, the room data identity is overwritten unless
                    // it is already 3, while the user object always takes the new value. Identity
                    // 0 adds no chat line.
                    RoomManager manager = JsonConverter.fromJson(socketMsg, RoomManager.class);
                    if (TextUtils.equals(UserUtils.getUser().getUid(), manager.getUserId())) {
                        if (mRoomModel.getRoomData() != null) {
                            if(mRoomModel.getRoomData().getUserIdentity() != 3){
                                mRoomModel.getRoomData().setUserIdentity(manager.getIdentity());
                            }
                            mRoomModel.getUser().setUserIdentity(manager.getIdentity());
                        }
                    }
                    if(manager.getIdentity() != 0){  //取消身份时不发消息
                        RoomMsgBean msg= mMsgHandler.getRoomManagerMsg(manager);
                        List<RoomMsgBean> msgList=Collections.singletonList(msg);
                        addRoomMsg(msgList);
                    }
                    break;
                }
            case 60: {//排行榜
                // Ranks are padded with empty strings to at least three entries, so two names
                // become the two names plus one "". Lists of three or more are left unchanged.
                RoomRanks ranks = JsonConverter.fromJson(socketMsg, RoomRanks.class);
                List<String> rankList = ranks.getRanks();
                if(rankList == null){
                    rankList = new ArrayList<>();
                }
                int length = rankList.size();
                if(rankList.size() < 3){
                    // The loop bound uses the size captured before adding, because rankList.size()
                    // grows inside the loop.
                    for(int i = 0; i <  3-length; i++){
                        rankList.add("");
                    }
                }
                if(mRoomModel.getRoomData() != null){
                    mRoomModel.getRoomData().setRanks(rankList);
                }
                if(mView != null){
                    mView.onRankList(rankList);
                }
                break;
            }
            case 57: {//在线用户
                OnlineUser users = JsonConverter.fromJson(socketMsg, OnlineUser.class);
                if (mView != null) {
                    mView.onlineUser(users);
                }
                break;
            }

            case 78: {
                MoraListBean moraListBean = JsonConverter.fromJson(socketMsg, MoraListBean.class);
                if(mView != null){
                    mView.onShowMora(moraListBean);
                }
                break;
            }
            case 80: {//全厅结果
                MoraResultWholeHall hall = JsonConverter.fromJson(socketMsg, MoraResultWholeHall.class);
                // The chat entry gets one SmashBean carrying the hall's gift icon. Its count
                // fields are fixed values (2, 1, 2) set here, not read from the frame.
                RoomMsgBean moraMsg = mMsgHandler.getMoraMsg(hall);
                List<SmashBean> smashList = new ArrayList<>();
                SmashBean smashBean = new SmashBean();
                smashBean.setCount(2);
                smashBean.setCountColor(1);
                smashBean.setTotalCount(2);
                GiftData giftData = new GiftData();
                giftData.setImage(hall.getGiftIcon());
                smashBean.setGiftData(giftData);
                smashList.add(smashBean);
                moraMsg.setList(smashList);
                addRoomMsg(Collections.singletonList(moraMsg));
                break;
            }
            case 82: {//关注房间
                // The follow notice becomes a system chat line made of the nickname followed by
                // fixed text.
                String nickName = obj.get("NickName").getAsString();
                ReceiveMessage receiveMessage = new ReceiveMessage();
                receiveMessage.setMsg(nickName + "关注了本房间");
                addRoomMsg(Collections.singletonList(mMsgHandler.getSysMsg(receiveMessage)));
                break;
            }
            case 83: {//房间指标
                RoomMIInfoBean roomMIInfoBean = JsonConverter.fromJson(socketMsg, RoomMIInfoBean.class);
                if (mView != null) {
                    mView.onShowRoomInfo(roomMIInfoBean);
                }
                break;
            }
            case 61://发送表情
                if(mView != null){
                    mView.onSendEmoJi();
                }
                break;
            case 62: {//表情推送
                    EmotionBean bean1 = JsonConverter.fromJson(socketMsg, EmotionBean.class);
                    if(mView != null){
                        mView.onShowEmoJi(bean1);
                    }
                break;
            }
            case 63: {//表情结果推送
                EmotionBean bean = JsonConverter.fromJson(socketMsg, EmotionBean.class);
                if(mView != null){
                    mView.onEmoJiResult(bean,bean.getResultUrl());
                }
                // The result image goes to the view immediately. 2000 ms later the same bean is
                // sent again with null in place of the URL. release drops this pending call
                // through removeCallbacksAndMessages.
                mHandler.postDelayed(() -> {
                    if(mView != null){
                        mView.onEmoJiResult(bean,null);
                    }
                },2000L);
                break;
            }

            case 70://全服广播
                if (mView != null) {
                    // Parsed only when a view exists, because nothing else here uses it.
                    FullRadioMsg answer = JsonConverter.fromJson(socketMsg, FullRadioMsg.class);
                    mView.onFullRadio(answer);
                }
                break;

            case 72: {//房间模式更新
                String modeName =  obj.get("ModeName").getAsString();
                if (null != mRoomModel.getRoomData()){
                    mRoomModel.getRoomData().setModeName(modeName);
                }
                if (null != mView){
                    mView.onUpRoomTag(modeName);
                }
                break;
            }
            case 74: {//登录超时，需重新登录
                // release runs first, so every connection is closed before the dialog appears. The
                // dialog cannot be cancelled, and its only button calls LogoutUtils.logout.
                release();
                Activity topActivity = ActivityCache.getInstance().getTopActivity();
                AAlertDialog alertDialog = new AAlertDialog(topActivity);
                alertDialog.setMessage("登录操作超时，请重新登录", R.color.black, 15);
                alertDialog.setButton("确定", R.color.black, (view, dlg) -> LogoutUtils.logout());
                alertDialog.setCancelable(false);
                alertDialog.show();
                break;
            }
            case 200: {//房间信息
                // Full room snapshot. It completes a first join or, when no join listener is set,
                // counts as a reconnection. Each seated user's SoundWave string is parsed into a
                // SoundWaveBean first. The model then gets the room id and data, the message
                // handler is pointed at the model, and the mic queue gets the snapshot's orders.
                RoomData data = JsonConverter.fromJson(socketMsg, RoomData.class);

                for(int i = 0;i< data.getMicroInfos().size();i++){
                    if(data.getMicroInfos().get(i).getUser() != null){
                        SoundWaveBean waveBean1 = JsonConverter.fromJson(data.getMicroInfos().get(i).getUser().getSoundWave(), SoundWaveBean.class);
                        data.getMicroInfos().get(i).getUser().setSoundWavea(waveBean1);
                    }
                }

                mRoomModel.setRoomId(data.getRoomData().getId());

                mRoomModel.setRoomData(data);
                mMsgHandler.setRoomModel(mRoomModel);
                mSortHandler.addMicroSorts(data.getMicroOrders());
                // The model's existing seat list is cleared and reused rather than replaced, so
                // holders of that list see the new seats. A null list is replaced by a fresh one.
                List<RoomData.MicroInfosBean> micros = mRoomModel.getMicros();
                if (micros == null) {
                    micros = new ArrayList<RoomData.MicroInfosBean>();
                } else {
                    micros.clear();
                }
                List<RoomData.MicroInfosBean> caps = null;
                boolean onMp = false;
                // Seats are sorted as they arrive. Type 0 becomes the host seat, type 2 seats go
                // straight into the list, and type 1 seats are collected and appended after them:
                // types 2,2,1,2 end up as 2,2,2,1. Other types are dropped. onMp becomes true once
                // any seat holds this user and then stays true.
                for (RoomData.MicroInfosBean info : data.getMicroInfos()) {
                    switch (info.getType()) {
                        case 0://房主
                            mRoomModel.setHostMicro(info);
                            break;
                        case 1:
                            if (caps == null) {
                                caps = new ArrayList<>();
                            }
                            caps.add(info);
                            break;
                        case 2:
                            micros.add(info);
                            break;
                    }
                    if (!onMp) {
                        onMp = info.getUser() != null &&
                                TextUtils.equals(info.getUser().getUserId(), UserUtils.getUser().getUid());
                    }
                }

                if (caps != null) {
                    micros.addAll(caps);
                }
                mRoomModel.setOnMp(onMp);
                mRoomModel.setMicros(micros);

                // Ranks are padded to three entries the same way as for msgId 60 and written back
                // to the snapshot.
                List<String> list = data.getRanks();
                if(list == null){
                    list = new ArrayList<>();
                }
               int size = list.size();
                if(list.size() < 3){
                    for(int i = 0; i <  3-size; i++){
                        list.add("");
                    }
                }
                data.setRanks(list);
                // A pending join listener is told of success and then cleared, so later snapshots
                // take the other branch. Without a listener, getMQTTToken logs into MQTT again.
                // Separately, an attached view gets the reconnect toast and onReconnected.
                if (mJoinListener != null) {
                    mJoinListener.onSuccess();
                    mJoinListener = null;
                } else {

                    getInstance().getMQTTToken(null);

                }
                if (mView != null) {
                    showToast("已重新连接聊天室");
                    mView.onReconnected();
                    LogUtils.e(TAG,"WebSocket收到房间消息，重连成功");
                }
                break;
            }
        }
    }

    @Override
    public String getAgoraChnnelId() {
        return mAgoraChannelId;
    }

    /**
     * Logs into MQTT for this room. The client is initialised with "<roomId>/<uid>" and a token is
     * requested through RefreshMQToken. On success, the returned username and password log in, and
     * toRefreshToken schedules the renewal from the ttl. The controller also registers itself for
     * arrivals, so onMQTTMessage receives room chat. The optional callback only mirrors the
     * result.
     */
    public void getMQTTToken(CommonCallback<MqttTokenBean> callback) {
        MQTTController.getInstance().init(mRoomId + "/" + UserUtils.getUser().getUid());
        if (mRefreshMQToken == null) {
            mRefreshMQToken = new RefreshMQToken();
        }
        mRefreshMQToken.toGetMQToken(mRoomId, new CommonCallback<MqttTokenBean>() {
            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                if (callback != null) {
                    callback.onError(errMsg);
                }
            }

            @Override
            public void onSuccess(MqttTokenBean result) {
                MQTTController.getInstance().login(result.getUsername(), result.getPassword(), mRoomId);
                toRefreshToken(result.getTtl(),result.getToken());
                Log.i("Mqtt_Room获取 getToken ", "success");
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
        MQTTController.getInstance().setArrived(this);
    }

    /**
     * Returns the host seat for type 0 and ignores the number in that case. Otherwise it returns
     * the first listed seat with a matching type and number, or null.
     */
    public RoomData.MicroInfosBean getMicroByType(int micType, int number) {
        if (micType == 0) {
            return mRoomModel.getHostMicro();
        } else {
            List<RoomData.MicroInfosBean> microInfos = mRoomModel.getMicros();
            if (!CollectionUtils.isEmpty(microInfos)) {
                for(RoomData.MicroInfosBean info : microInfos){
                    if (info.getType() ==  micType && info.getNumber() ==  number) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    public MicroSortHandler getMicroSortHandler() {
        return mSortHandler;
    }

    @Override
    public RoomModel getRoomModel() {
        return mRoomModel;
    }

    @Override
    public int getSocketStatus() {
        return mSocketStatus;
    }

    /**
     * True only after a successful join result (69). sendRoomMsg relies on it.
     */
    @Override
    public boolean inRoom(){
        return mSocketStatus == 69;
    }

    /**
     * Must run before startConnect. It clears the gate token and the join flag, and creates the
     * model (with an empty message list), the message handler, the queue handler and the reconnect
     * helper if they are null. Existing instances are kept, so the messages and seats of an
     * unreleased session remain.
     */
    @Override
    public void init() {
        mGetGateToken = "";
        mAgoraChannelJoined = false;
        if (mRoomModel == null) {
            mRoomModel = new RoomModel();
            mRoomModel.setMsgs(new ArrayList<>());
        }
        if (mMsgHandler == null) {
            mMsgHandler = new RoomMsgHandler(AppUtils.getApp());
            mMsgHandler.setOnMsgEventListener(this);
        }
        if (mSortHandler == null) {
            mSortHandler = new MicroSortHandler();
        }
        if (mSocketReconnect == null) {
            mSocketReconnect = new SocketReconnect();
        }
    }

    /**
     * 当发送者的音量不为0时，设置为正在发言
     */
    private final IAgoraEventHandler mRtcEngineHandler = new IAgoraEventHandler() {
        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // Collects the ids of every speaker with non-zero volume and posts the list to the
            // main thread for the view. Remote uids are turned into strings so they can be
            // compared with user ids.
            List<String> soundUsers = new ArrayList<>();
            for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                Log.d(TAG, "onAudioVolumeIndication: " + speaker.uid + "  " + speaker.volume);
                if (speaker.volume != 0) {
                    String userId;
                    //uid=0 为本地用户
                    if (speaker.uid == 0) {
                        userId = UserUtils.getUser().getUid();
                    } else {
                        userId = String.valueOf(speaker.uid);
                    }
                    soundUsers.add(userId);
                }
            }
            mHandler.post(() -> {
                if (mView != null) {
                    mView.onAudioVolumeIndication(soundUsers);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d(TAG, "onJoinChannelSuccess: " + channel);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            Log.d(TAG, "onUserMuteAudio: uid = " + uid + " muted = " + muted);
        }

        // Becoming role 1 starts muted and records that in RoomModel. msgId 13 checks that flag
        // before unmuting.
        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            Log.d(TAG, "onClientRoleChanged: oldRole = " + oldRole + "  newRole = " + newRole);
            //成为主播时默认静音
            if (newRole == 1) {
                AgoraClient.create().muteLocalAudioStream(true);
                mRoomModel.setMute(true);
            }
        }

        @Override
        public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
            // uid 0 is the local user. A send or receive quality value above 4 triggers the
            // warning toast.
            if (uid == 0) {
                if (txQuality > 4 || rxQuality > 4) {
                    showToast("当前网络条件不佳");
                }
            }
        }
    };

    /**
     * Joins the room's audio channel once per connection. Without record-audio permission, a
     * channel id or a logged-in user it does nothing, and the flag stays false so a later call can
     * try again. The user id goes through Integer.parseInt as the Agora uid, so it must be a
     * decimal string within int range. The stream starts muted, and the role is 1 if RoomModel
     * says this user is seated, otherwise 2.
     */
    @Override
    public void initAgoraEngineAndJoinChannel() {
        if (mAgoraChannelJoined) {
            return;
        }

        boolean havePermission = ContextCompat.checkSelfPermission(AppUtils.getApp(), AUDIO_PERMISSION)
                == PackageManager.PERMISSION_GRANTED;
        if (havePermission && !TextUtils.isEmpty(mAgoraChannelId) && UserUtils.getUser() != null) {
            Log.d(TAG, "initAgoraEngineAndJoinChannel: ");
            // Set before joining so that a second call returns early.
            mAgoraChannelJoined = true;
            AgoraClient.create().addAgoraEventHandler(mRtcEngineHandler);
            AgoraClient.create().joinChannel(null, mAgoraChannelId, "", Integer.parseInt(UserUtils.getUser().getUid()));
            AgoraClient.create().muteLocalAudioStream(true);
            //1 主播，2 观众
            int role;
            if (!mRoomModel.isOnMp()) {
                role = 2;
            } else {
                role = 1;
            }
            AgoraClient.create().setClientRole(role);
        }
    }

    /**
     * True when the user id sits on the host seat or on any listed seat. False when there is no
     * model.
     */
    public boolean isOnMicro(String userId) {
        if (mRoomModel != null) {
            if (mRoomModel.getHostMicro() != null &&
                    mRoomModel.getHostMicro().getUser() != null &&
                    TextUtils.equals(mRoomModel.getHostMicro().getUser().getUserId(), userId)) {
                return true;
            } else if (!CollectionUtils.isEmpty(mRoomModel.getMicros())) {
                List<RoomData.MicroInfosBean> microInfos = mRoomModel.getMicros();
                for(RoomData.MicroInfosBean info : microInfos){
                    if (info.getUser() != null && TextUtils.equals(info.getUser().getUserId(), userId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Entry point for MQTT chat. Messages without a user are dropped. The chat list and the view
     * are updated on the main thread through mHandler.
     */
    public void onHyphenateMessage(ReceiveMessage message) {
        if (message.getUser() != null && mMsgHandler != null) {
            mHandler.post(() -> {
                addRoomMsg(Collections.singletonList(mMsgHandler.getReceiveMsg(message)));
                if (mView != null) {
                    mView.onHyphenateMessage(message);
                }
            });
        }
    }

    @Override
    public void onMQTTMessage(org.eclipse.paho.client.mqttv3.MqttMessage mqttMessage) {

        // The payload is decoded with the platform default charset and parsed as MqtMessage. The
        // sender becomes a JoinUser, with its id turned into a string. The content is
        // re-serialized to JSON and parsed again as the body for its content type: 0 is text, and
        // 1 is emoji with a one-space message text. Other types are ignored.
        MqtMessage content = JsonConverter.fromJson(new String(mqttMessage.getPayload()), MqtMessage.class);
        Log.d("Mqtt_Room", "MqttCallback messageArrived: 接收到消息 "+content.getSender().getUserIdentity());
        ReceiveMessage message=new ReceiveMessage();
        JoinUser user=new JoinUser();
        user.setName(content.getSender().getUserName());
        user.setUserId(content.getSender().getUserId()+"");
        user.setUserIdentity(content.getSender().getUserIdentity());
        user.setUserLevel(content.getSender().getUserLevel());

        message.setUser(user);

        String p= JsonConverter.toJson(content.getContent());

        if(content.getContentType() == 0){
            MqtTxtBody mqtTxtBody= JsonConverter.fromJson(p,MqtTxtBody.class);
            message.setMsg(mqtTxtBody.getText());
            message.setXYType("TEXT");

        }else if(content.getContentType() == 1){
            MqtEmoJiBody mqtEmoJiBody= JsonConverter.fromJson(p,MqtEmoJiBody.class);
            message.setMsg(" ");
            message.setXYType("EMOJI");
            message.setEmojianim(mqtEmoJiBody.getAnimation());

            message.setEmojiurl(mqtEmoJiBody.getFace_image());

        }else {
            return;
        }



        // Goes through the singleton, which is this same instance.
        RoomController.getInstance().onHyphenateMessage(message);


    }

    @Override
    public void onMsgClick(String userId) {
        if (mView != null) {
            mView.onMsgClick(userId);
        }
    }

    public void onRemoveManager(String roomId) {
        // In minimized mode, when the removed role belongs to the current room, the stored
        // identity is reset to 0.
        if (RoomMiniController.getInstance().isMini() && mRoomId.equals(roomId) && mRoomModel != null) {
            mRoomModel.getRoomData().setUserIdentity(0);
        }
    }
    @Override
    public void release() {

        // Pending main-thread work is dropped first, so no queued callback reaches the view or
        // model after they are nulled below.
        mHandler.removeCallbacksAndMessages(null);
        releaseHyphenateAndAgora();
        MQTTController.getInstance().close();
        // 68 marks leaving while the channels close, and the status ends at 66 once the socket is
        // stopped.
        mSocketStatus = 68;
        mJoinListener = null;
        mView = null;
        WsocketManager.create().removeWsocketListener(mWsocketListener);
        WsocketManager.create().stopConnect();
        mSocketStatus = 66;
        mRoomId = null;
        // The model, queue, reconnect and message handlers are dropped, so init must run again
        // before the next startConnect.
        mRoomModel = null;
        mSortHandler = null;
        if (mSocketReconnect != null) {
            mSocketReconnect.stopConnect();
            mSocketReconnect = null;
        }
        if (mMsgHandler != null) {
            mMsgHandler.setOnMsgEventListener(null);
            mMsgHandler = null;
        }

        // The MQTT token timer is stopped but kept, and the next toRefreshToken reuses it.
        if(mRefreshToken != null){
            mRefreshToken.stopTimer();
        }

    }

    @Override
    public boolean sendNormalMsg(String msgJson) {
        return WsocketManager.create().sendMessage(msgJson);
    }

    @Override
    public <T extends BaseMsg> boolean sendRoomMsg(T msg) {
        return sendRoomMsg(JsonConverter.toJson(msg));
    }

    @Override
    public boolean sendRoomMsg(String msgJson) {
        if (!HttpUtils.IsNetWorkEnable(AppUtils.getApp())) {
            return false;
        }
        if (inRoom()) {
            return WsocketManager.create().sendMessage(msgJson);
        } else {
            showToast("与聊天室断开连接");
            return false;
        }
    }

    @Override
    public void setOnJoinRoomListener(IRoomController.JoinRoomListener listener) {
        mJoinListener = listener;
    }

    @Override
    public void setRoomView(IRoomController.IRoomView view) {
        mView = view;
    }

    /**
     * 请求连接webSocket
     */
    @Override
    public void startConnect(String url, String roomId) {
        // The room id is stored first, so onJoinError and the later JoinRoom requests use it. An
        // open socket is stopped before the new connection starts.
        mRoomId = roomId;
        if (mSocketStatus == 65) {
            WsocketManager.create().stopConnect();
        }
        WsocketManager.create().addWsocketListener(mWsocketListener);
        if (!TextUtils.isEmpty(url) && url.contains(":")) {
            String[] array = url.split(":");
            if (array.length == 3) {
                url = url.substring(0, url.lastIndexOf(array[2]) - 1);
                mGetGateToken = array[2];
            }
            WsocketManager.create().setWsUrl("ws://" + url);
            WsocketManager.create().startConnect();
        } else {
            onJoinError();
        }

    }

    /**
     * Socket callbacks. Close and failure both report through onJoinError first, which either
     * fails a first join or schedules a retry, and then reset the session state in reconnect.
     */
    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onClosed(int errorCode, String reason) {
            Log.d(TAG, "onClosed: " + reason);
            onJoinError();
            reconnect();
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            Log.d(TAG, "onFailure: " + t.getMessage());
            onJoinError();
            reconnect();
        }

        // Returns the controller to status 66. It clears the join flag so the audio channel can be
        // rejoined, drops to role 2 and leaves Agora. It also detaches this listener, which
        // startConnect adds again, and empties the mic queue.
        private void reconnect() {
            LogUtils.e(TAG,"WebSocket掉线，开始重连");
            if (mView != null) {
                showToast("与聊天室断开连接");
            }
            mSocketStatus = 66;
            mAgoraChannelJoined = false;
            AgoraClient.create().setClientRole(2);
            releaseHyphenateAndAgora();
            WsocketManager.create().removeWsocketListener(mWsocketListener);
            mSortHandler.clearSorts();
        }

        @Override
        public void onMessage(String text) {
            LogUtils.aTag("room_ws",text);
            Log.d(TAG, "onMessage: " + text);
            try {
                if (mView != null) {
                    mView.onMessage(text);
                }
                if (mRoomModel != null) {
                    dispatchMessage(text);
                    RoomMessage.getInstance().onMessageArrived(text);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "处理socket消息异常 message = " + text);
            }
        }

        @Override
        public void onOpen(Response response) {
            Log.d(TAG, "onOpen: ");
            mSocketStatus = 65;
            requestConnect();
            if (mView != null) {
                mView.onOpen();
            }
        }
    };

    /**
     * Builds an MQTT chat message with an emoji body, sent by RoomModel's user and addressed to
     * the room id. It is published only when RefreshMQToken exists and MQTT is connected.
     * Otherwise a new MQTT login starts and this message is not sent. Any exception ends the call
     * without sending.
     */
    public void toPublishEmoJiMsg(ReceiveMessage message) {
        try {
            JoinUser user = mRoomModel.getUser();
            MqtMessage mqtMessage = new MqtMessage();
            MqtEmoJiBody mqtEmoJiBody = new MqtEmoJiBody();
            mqtEmoJiBody.setFace_image(message.getEmojiurl());
            mqtEmoJiBody.setAnimation(message.getEmojianim());
            mqtEmoJiBody.setFace_id(message.getFace_id());
            mqtEmoJiBody.setFace_name(message.getFace_name());
            mqtEmoJiBody.setGame_image(message.getGame_image());
            mqtEmoJiBody.setType(message.getType());
            mqtMessage.setContent(mqtEmoJiBody);
            mqtMessage.setMessageType(MQCons.CHAT_ROOM);
            mqtMessage.setContentType(MQCons.MSG_TYPE_EMOJI);
            mqtMessage.setReceiverUserId(mRoomId);
            mqtMessage.setSenderUserId(UserUtils.getUser().getUid());
            MqtUser sender = new MqtUser();
            sender.setUserId(user.getUserId());
            sender.setUserName(user.getName());
            sender.setUserLevel(user.getUserLevel());
            sender.setUserIdentity(user.getUserIdentity());
            mqtMessage.setSender(sender);
            if (mRefreshMQToken != null && MQTTController.getInstance().isConnected()) {
                mRefreshMQToken.toSendMsg(mRoomId, JsonConverter.toJson(mqtMessage));
            } else {
                getMQTTToken(null);
            }
        }catch (Exception e){

        }

    }

    /**
     * Same flow as toPublishEmoJiMsg, with a text body. The sender's identity is logged, and
     * exceptions are printed rather than thrown.
     */
    public void toPublishText(String msg){
        try{
            JoinUser user=mRoomModel.getUser();
            LogUtils.i("toPublishText---",user.getUserIdentity());

            MqtMessage str=new MqtMessage();
            MqtTxtBody ch=new MqtTxtBody();
            ch.setText(msg);
            str.setContent(ch);
            str.setMessageType(MQCons.CHAT_ROOM);
            str.setContentType(MQCons.MSG_TYPE_TXT);
            str.setReceiverUserId(mRoomId);
            str.setSenderUserId(UserUtils.getUser().getUid());
            MqtUser sender=new MqtUser();
            sender.setUserId(user.getUserId());
            sender.setUserName(user.getName());
            sender.setUserLevel(user.getUserLevel());
            sender.setUserIdentity(user.getUserIdentity());
            str.setSender(sender);
            if(mRefreshMQToken != null && MQTTController.getInstance().isConnected()){
                mRefreshMQToken.toSendMsg(mRoomId,JsonConverter.toJson(str));
            }else{
                getMQTTToken(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }




    }

    /**
     * Starts the ttl timer, which is created once and reused. When it fires and RefreshMQToken
     * exists, the timer stops and MQTT is re-initialised with the same client id. The old token is
     * then exchanged for a new one, MQTT logs in with the new credentials, and this method runs
     * again with the new ttl and token. Renewals therefore chain until release stops the timer.
     */
    public void toRefreshToken(int ttl,String token){
        if(mRefreshToken == null){
            mRefreshToken  = new TimerTask();
        }
        mRefreshToken.startTimer(ttl);
        // The listener is replaced on every call, so it always holds the latest token.
        mRefreshToken.setOnTimerListener(() -> {
            if(mRefreshMQToken != null){
                mRefreshToken.stopTimer();
                MQTTController.getInstance().init(mRoomId + "/" + UserUtils.getUser().getUid());
                mRefreshMQToken.toRefreshMQToken(mRoomId, token, new CommonCallback<MqttTokenBean>() {
                    @Override
                    public void onSuccess(MqttTokenBean result) {
                        Log.i("Mqtt_Room更新 getToken ", "success");
                        MQTTController.getInstance().login(result.getUsername(), result.getPassword(), mRoomId);
                        toRefreshToken(result.getTtl(),result.getToken());
                    }
                });
            }
        });
    }

    @Override
    public void updateSelfNick(String nick) {
        // Renames the stored own user, and only when both the model and the user exist.
        if(mRoomModel != null && mRoomModel.getUser() != null){
            mRoomModel.getUser().setName(nick);
        }
    }
}
