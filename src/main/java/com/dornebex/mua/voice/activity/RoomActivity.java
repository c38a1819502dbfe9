package com.dornebex.mua.voice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mua.core.utils.AppUtils;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.core.utils.LogUtils;
import com.dornebex.mua.core.utils.NetWorkUtils;
import com.dornebex.mua.core.utils.QQUiListener;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.core.utils.ShareManager;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.lib.svga.SVGAVideoEntity;
import com.dornebex.mua.mqtt.msg.MQClient;
import com.dornebex.mua.mqtt.msg.MQMessageListener;
import com.dornebex.mua.mqtt.msg.MQTMessage;
import com.dornebex.mua.stub.apiaddress.AddressCenter;
import com.dornebex.mua.stub.client.agora.AgoraClient;
import com.dornebex.mua.stub.controller.IRoomController;
import com.dornebex.mua.stub.controller.MicroSortHandler;
import com.dornebex.mua.stub.controller.RoomController;
import com.dornebex.mua.stub.controller.RoomJoinController;
import com.dornebex.mua.stub.controller.RoomMiniController;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.dialog.AbsDialog;
import com.dornebex.mua.stub.dialog.AutoHideLoading;
import com.dornebex.mua.stub.dialog.ParentLockDialog;
import com.dornebex.mua.stub.entity.EmojiBean;
import com.dornebex.mua.stub.entity.GiftBean;
import com.dornebex.mua.stub.entity.MoraGiftBean;
import com.dornebex.mua.stub.entity.MoraListBean;
import com.dornebex.mua.stub.entity.User;
import com.dornebex.mua.stub.entity.VoiceBanner;
import com.dornebex.mua.stub.entity.model.RoomMsgBean;
import com.dornebex.mua.stub.entity.socket.CountDown;
import com.dornebex.mua.stub.entity.socket.EmotionBean;
import com.dornebex.mua.stub.entity.socket.EnterRoomAnimationBean;
import com.dornebex.mua.stub.entity.socket.MicroUser;
import com.dornebex.mua.stub.entity.socket.MultiSend;
import com.dornebex.mua.stub.entity.socket.OnlineUser;
import com.dornebex.mua.stub.entity.socket.ReceiveMessage;
import com.dornebex.mua.stub.entity.socket.ReceivePresent;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.entity.socket.RoomMIInfoBean;
import com.dornebex.mua.stub.entity.socket.receive.BaseMicroMsg;
import com.dornebex.mua.stub.entity.socket.receive.DownMicroMsg;
import com.dornebex.mua.stub.entity.socket.receive.FullRadioMsg;
import com.dornebex.mua.stub.entity.socket.receive.UpMicroMsg;
import com.dornebex.mua.stub.event.BindEventBus;
import com.dornebex.mua.stub.model.RoomModel;
import com.dornebex.mua.stub.mvp.BaseActivity;
import com.dornebex.mua.stub.utils.ArouterUtils;
import com.dornebex.mua.mqtt.utils.CollectionUtils;
import com.dornebex.mua.stub.utils.FormatUtils;
import com.dornebex.mua.stub.utils.MobEventUtils;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.SharedPrefrencesUtil;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.stub.utils.ViewBindUtils;
import com.dornebex.mua.stub.utils.eventbus.ClickEvent;
import com.dornebex.mua.stub.utils.notch.HwNotchUtils;
import com.dornebex.mua.stub.utils.span.LevelResUtils;
import com.dornebex.mua.stub.utils.svga.ISVGAParser;
import com.dornebex.mua.stub.utils.svga.SvgaUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.RoomAudioAdapter;
import com.dornebex.mua.voice.adapter.RoomMsgAdapter;
import com.dornebex.mua.voice.adapter.RoomRankingAdapter;
import com.dornebex.mua.voice.contact.VoiceRoomContact;
import com.dornebex.mua.voice.databinding.ActivityVoiceRoomBinding;
import com.dornebex.mua.voice.databinding.LayoutRoomMsgHeaderBinding;
import com.dornebex.mua.voice.dialog.EmojiDialog;
import com.dornebex.mua.voice.dialog.InputTextDialog;
import com.dornebex.mua.voice.dialog.MicroTimerDialog;
import com.dornebex.mua.voice.dialog.MoraListDialog;
import com.dornebex.mua.voice.dialog.OnlineUserDialog;
import com.dornebex.mua.voice.dialog.RoomCloseDialog;
import com.dornebex.mua.voice.dialog.RoomGiftDialog;
import com.dornebex.mua.voice.dialog.RoomOwnerDialog;
import com.dornebex.mua.voice.dialog.RoomPlayDialog;
import com.dornebex.mua.voice.dialog.SortCheckDialog;
import com.dornebex.mua.voice.dialog.SortManageDialog;
import com.dornebex.mua.voice.dialog.UserAvatarDialog;
import com.dornebex.mua.voice.fragment.SmashEggFragment;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;
import com.dornebex.mua.voice.view.present.OnPresentListener;
import com.google.gson.JsonParser;
import com.tencent.tauth.Tencent;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

@Route(path = "/voice/room")
@BindEventBus
public class RoomActivity extends BaseActivity<ActivityVoiceRoomBinding, VoiceRoomPresenterImpl> implements IRoomController.IRoomView, SvgaUtils.SvgaParserCallback, VoiceRoomContact.IVoiceRoomView {
    private RoomRankingAdapter mRankingAdapter;
    private RoomAudioAdapter mMpAdapter;
    private RoomMsgAdapter mMsgAdapter;
    private RoomGiftDialog mGiftDialog;
    private RoomCloseDialog mCloseDialog;
    private RoomOwnerDialog mOwnerDialog;
    private OnlineUserDialog mOnlineDialog;
    private MicroSortHandler mSortHandler;
    private SortManageDialog mSortManageDialog;
    private SortCheckDialog mCheckDialog;
    private EmojiDialog mEmojiDialog;
    private ParentLockDialog mLockDialog;
    private AutoHideLoading mWsLoading;
    private int mRoomMode;
    User mUser;
    RoomModel mRoomModel;
    RoomData mRoomData;
    String mRoomId;
    private SvgaUtils mSvgaUtils;
    Handler mHandler = new Handler(Looper.getMainLooper());
    AlphaAnimation aAlphaAnimation;
    TranslateAnimation mTranslateAnimation;
    boolean isEnterAnimation;
    boolean isPlayRoomRadio;
    boolean isResumed;
    private RoomJoinController mJoinController;
    private boolean status_effect = true;
    private boolean status_voice = true;
    private boolean status_function = true;
    Tencent mTencent;
    //QQ授权监听
    QQUiListener mIUiListener;
    //分享
    ShareManager mShareManager;
    //进场动效
    public List<EnterRoomAnimationBean> mEnterAnimation;
    MicroTimerDialog mTimerDialog;
    //头像框及进场动效的SVGA解析
    ISVGAParser aPrettyAvatarSVGA;
    private AAlertDialog mAlertDlg;
    private UserAvatarDialog mAvatarDialog;

    //礼物飘屏
    public List<FullRadioMsg.ItemsBean> mRoomRadioList;

    private boolean isEmotionSending;
    private InputTextDialog mInputDialog;
    private MoraListDialog mMoraDialogListDialog;
    private SmashEggFragment mEggFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_room;
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // The room id is restored from the state saved by onSaveInstanceState so rejoinRoom can
        // re-enter after the process was killed.
        mRoomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", mRoomId);
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.btnMusic, view -> AndPermission.with(mContext)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                    }
                    startActivity(new Intent(RoomActivity.this, MusicListActivity.class));
                })
                .onDenied(permissions -> ToastUtils.showToast("请开启相关权限,负责无法检索音乐"))
                .start());
        subscribeClick(mBinding.backLeft, view -> {
            RoomMiniController.getInstance().mini(RoomActivity.this);
        });

        subscribeClick(mBinding.operateIv, view -> {
            if (mCloseDialog == null) {
                mCloseDialog = new RoomCloseDialog(mContext);
                String url = AddressCenter.getAddress().getShcemeRoomUrl(mRoomId);
                mCloseDialog.setRoomCloseListener(new RoomCloseListener(RoomActivity.this, url));
            }
            mCloseDialog.show(mRoomId);
        });
        subscribeClick(mBinding.playTv, view -> {
            //玩法介绍
            RoomPlayDialog mPlayDialog = new RoomPlayDialog(mContext);
            mPlayDialog.setPlayIntro(mRoomMode == 2 ? "节目介绍" : "玩法介绍", mRoomData.getRoomData().getRoomDesc());
            mPlayDialog.show();
        });
        subscribeClick(mBinding.avatarIv, view -> {
            RoomData.MicroInfosBean bean = mRoomModel.getHostMicro();
            if (bean.getUser() != null) {//查看用户信息
                initAvatarDialog(bean.getUser().getUserId());
            } else {
                if (mRoomModel.isOnMp()) {//我在麦上，不操作
                    return;
                }
                // Identity above 1 is required to take the host seat when it is empty.
                if (mRoomModel.getRoomData().getUserIdentity() > 1) {//上麦
                    setRoleBroadcast(bean.getType(), bean.getNumber());
                } else {
                    toastShort("此位置需要房主和管理员身份");
                }
            }
        });
        subscribeClick(mBinding.mpIntroTv, view -> {
            // In voice-room mode (2), the button's action depends on identity and seat. The user
            // currently in the host seat manages the queue. Everyone else steps down, views their
            // queue entry, or asks to join the queue.
            if (mRoomMode == 2) {//语音房
                if (mRoomData.getUserIdentity() == 0) {
                    if (mRoomModel.isOnMp()) {
                        showAudience();
                    } else {//在麦序或申请麦序||移除麦序
                        if (mSortHandler.sortContainsMySelf()) {
                            showSortCheckedDialog();
                        } else {
                            // Type 0 with number 100 is the value sent to join the seat queue. It
                            // is not a concrete seat. showAudience uses the same pair to step
                            // down.
                            setRoleBroadcast(0, 100);
                        }
                    }
                } else {
                    // This assumes the host seat is occupied whenever a non-zero identity reaches
                    // here.
                    if (mRoomModel.getHostMicro().getUser().getUserId().equals(UserUtils.getUser().getUid())) {
                        showMicroSortDialog();
                    } else {
                        if (mRoomModel.isOnMp()) {
                            showAudience();
                        } else {//在麦序或申请麦序||移除麦序
                            if (mSortHandler.sortContainsMySelf()) {
                                showSortCheckedDialog();
                            } else {
                                setRoleBroadcast(0, 100);
                            }
                        }
                    }
                }
            } else {//聊天房
                if (mRoomModel.isOnMp()) {//下麦
                    // In chat-room mode, an ordinary user, or anyone when the queue is empty,
                    // simply steps down. Staff with a non-empty queue get the queue manager
                    // instead.
                    if (mRoomData.getUserIdentity() == 0 || !hasMicroSort()) {
                        showAudience();
                    } else {
                        showMicroSortDialog();
                    }
                } else {//上麦
                    if (mSortHandler.sortContainsMySelf()) {//在麦序||移除麦序
                        showSortCheckedDialog();
                    } else {
                        setRoleBroadcast(0, 100);
                    }
                }
            }
        });
        subscribeClick(mBinding.rankingRv, view -> {
            startActivity(RoomRankActivity.newIntent(mContext, mRoomId));
        });
        subscribeClick(mBinding.emojiIv, view -> showEmojiDialog());
        subscribeClick(mBinding.msgIv, view -> {
            ArouterUtils.build("/message/message").navigation();
        });
        subscribeClick(mBinding.giftIv, view -> {
            if (mUser.isOpenParent() || mUser.isOpenYounger()) {
                showParentLock();
            } else {
                showGiftDialog(false);
            }
        });
        subscribeClick(mBinding.effectStatusIv, view -> {
            if (status_effect) {
                status_effect = false;
                mBinding.effectStatusIv.setImageResource(R.drawable.ic_effect_cancel);
            } else {
                status_effect = true;
                mBinding.effectStatusIv.setImageResource(R.drawable.ic_effect);
            }
        });
        subscribeClick(mBinding.voiceStatusIv, view -> {//播放AUDIO
            if (status_voice) {
                status_voice = false;
                mBinding.voiceStatusIv.setImageResource(R.drawable.ic_function_voice_close);
            } else {
                status_voice = true;
                mBinding.voiceStatusIv.setImageResource(R.drawable.ic_function_voice_open);
            }
            // Remote audio is muted when the voice toggle is off. The same call unmutes it when
            // the toggle is on.
            AgoraClient.create().setMuteRemoteAudioStream(status_voice ? false : true);
        });
        subscribeClick(mBinding.functionIv, view -> {
            if (status_function) {
                status_function = false;
                mBinding.functionIv.setImageResource(R.drawable.ic_function_open);
            } else {
                status_function = true;
                mBinding.functionIv.setImageResource(R.drawable.ic_function_close);
            }
            // This toggles the visibility of the second bottom row, which status_function tracks
            // together with the icon.
            ViewBindUtils.setVisible(mBinding.bottomLayoutSecond);
        });
        subscribeClick(mBinding.muteIv, view -> {
            if (mRoomModel.isOnMp()) {//已在麦上
                List<RoomData.MicroInfosBean> bean = mMpAdapter.getData();
                //寻找自己在哪个麦上，且贴禁言
                for (RoomData.MicroInfosBean microInfosBean : bean) {
                    if (microInfosBean.getUser() != null && microInfosBean.isIsDisabled()) {
                        if (TextUtils.equals(microInfosBean.getUser().getUserId(), mUser.getUid())) {
                            return;
                        }
                    }
                }
            }
            mRoomModel.setMute(!mRoomModel.isMute());
            AgoraClient.create().muteLocalAudioStream(mRoomModel.isMute());
            mBinding.muteIv.setImageResource(mRoomModel.isMute() ? R.drawable.ic_mute_cancel : R.drawable.ic_mute);
        });
        subscribeClick(mBinding.msgTv, view -> {
            if (mInputDialog == null) {
                mInputDialog = new InputTextDialog(RoomActivity.this);
                mInputDialog.setOnTextSendListener(content -> {
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    if (mRoomData.isDisableMsg()) {
                        toastShort("您已被禁言，请联系管理员或房主进行解禁");
                        return;
                    }
                    RoomController.getInstance().toPublishText(content);
                    MobEventUtils.onSendMsg(AppUtils.getApp());
                });
            }
            mInputDialog.show();
        });
        subscribeClick(mBinding.attentionTv, view -> {
            // A selected button means the room is already followed. Unfollowing is done from the
            // owner dialog instead.
            if (mBinding.attentionTv.isSelected()) {
                return;
            }
            mPresenter.attentionRoom(mRoomId);
        });
        subscribeClick(mBinding.ownerIv, view -> {
            mPresenter.getRoomInfo(true);//获取房间信息
            if (mOwnerDialog == null) {
                mOwnerDialog = new RoomOwnerDialog(mContext);
                mOwnerDialog.setPresenter(mPresenter);
                mOwnerDialog.setOnOwnerClickListener(new RoomOwnerListener(RoomActivity.this));
            }
            mOwnerDialog.setOnOperateDlgListener(new RoomOwnerDialog.OnOperateDlgListener() {
                @Override
                public void onSearch() {
                    mPresenter.getRoomInfo(true);
                }

                @Override
                public void onRoomName(String roomName) {
                    mPresenter.changeRoomName(roomName);
                }

                @Override
                public void removeAttentionRoom() {
                    mPresenter.removeAttentionRoom(mRoomId);
                }

                @Override
                public void onMoreManager(int type) {//更多移除房管
                    mPresenter.getRoomInfo(true);
                }

                @Override
                public void onMicSort(int micStatus) {
                    // The presenter call is chosen from the model's forbidden mode.
                    if (!mRoomModel.isForbiddenMode()) {
                        mPresenter.openFree(false);
                    } else {
                        mPresenter.openFree(true);
                    }
                }

                @Override
                public void onHeart(boolean open) {
                    mPresenter.openHeart(open);
                }

                @Override
                public void onRoomTag(int tag) {
                    mPresenter.saveRoomTag(String.valueOf(tag));
                }
            });
        });
        subscribeClick(mBinding.ownerRl, view -> {
            if (mRoomData.getUserIdentity() != 0) {
                mPresenter.onlineUser(0);
                showOnlineDialog();
            }
        });
        subscribeClick(mBinding.roomRadioFloat, view -> {
            //点击金蛋
            if (mEggFragment == null) {
                mEggFragment = new SmashEggFragment();
                mEggFragment.setRoomData(mRoomData);
            }
            mEggFragment.show(getSupportFragmentManager());
        });
        subscribeClick(mBinding.smashEggIv, view -> {
            if (mEggFragment == null) {
                mEggFragment = new SmashEggFragment();
                mEggFragment.setRoomData(mRoomData);
            }
            mEggFragment.show(getSupportFragmentManager());
        });
        subscribeClick(mBinding.enterRoomFloat, view -> {
            // 点击头像跳转
            if (mEnterAnimation != null) {
                if (mEnterAnimation.get(0) != null) {
                    if (!mEnterAnimation.get(0).UserId.equals(UserUtils.getUser().getUid())) {
                        initAvatarDialog(mEnterAnimation.get(0).UserId);
                    }
                }
            }
        });
    }

    @Override
    protected VoiceRoomPresenterImpl initPresenter() {
        return new VoiceRoomPresenterImpl();
    }

    @Override
    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setNativeLightStatusBar(false);
        mJoinController = new RoomJoinController();
        mBinding.notchView.setVisibility(!HwNotchUtils.hasNotchInScreen(mContext) ? View.GONE : View.VISIBLE);
        mRoomRadioList = new ArrayList<>();
        mEnterAnimation = new ArrayList<>();
        mRoomModel = RoomController.getInstance().getRoomModel();
        GlideUtils.loadRes(mBinding.smashEggIv, R.drawable.gold_fj);
        //注册MQTT消息
        MQClient.getInstance().chatManager().addMessageListener(mMQMsgListener);
        // When the room model is null, the process has lost the joined room. rejoinRoom either
        // rejoins with the saved id or closes the screen.
        if (mRoomModel != null) {
            RoomController.getInstance().setRoomView(this);
            mUser = UserUtils.getUser();
            // The ranking list consumes touches, so ACTION_UP is turned into performClick to keep
            // its click handler working.
            mBinding.rankingRv.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                return false;
            });
            mSvgaUtils = new SvgaUtils(mContext, mBinding.svgaIv);
            mSvgaUtils.setSvgaParserCallback(this);
            aPrettyAvatarSVGA = new ISVGAParser(this);
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
            mShareManager = ShareManager.getInstance(mContext);

            // Setup needs getRoomData(). Without it, checkArgument starts a rejoin, and none of
            // these initialisers run.
            if (checkArgument()) {
                initTitle();
                initCommonMp();
                initMicro();
                initRank();
                initMpMsg();
                initBottom();
                initMicroSort();
                initGoldEgg();
                getBanners();
                getRoomDetails();
                initRole();
                initEnterRoomAnimation();
                initMusic();
            }
        } else {
            rejoinRoom();
        }
    }


    private MediaPlayer mediaPlayer;
    /**
     * 初始化音乐
     */
    private void initMusic() {
        mediaPlayer = new MediaPlayer();
        //设置声音流的类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //设置一个error监听器
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            /**
             * what 为错误类型
             * extra 为错误错误码
             * */

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The player is released inside its own error callback, so mediaPlayer still
                // refers to a released instance. onEvent resets it before the next track.
                mp.reset();
                mp.release();
                ToastUtils.showToast(RoomActivity.this,"音乐播放错误,请重新选择音乐",3000);
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of a track, playback is paused instead of stopped, so the player
                // stays usable for the next start().
                mp.pause();
            }
        });
    }

    /**
     * 检查房间数据，缺失时重新加入房间
     */
    private boolean checkArgument() {
        if (mRoomModel != null && mRoomModel.getRoomData() != null) {
            return true;
        }
        rejoinRoom();
        return false;
    }

    /**
     * 重新加入房间
     */
    private void rejoinRoom() {
        // mRoomId is set from the saved instance state or from initTitle. When it is empty there
        // is nothing to rejoin, so the screen closes.
        if (!TextUtils.isEmpty(mRoomId)) {
            mJoinController.startJump(mRoomId, mContext);
        } else {
            finish();
        }
    }

    private void getBanners() {
        mPresenter.getBanners();
    }

    private void getRoomDetails() {
        mPresenter.getRoomDetails(mRoomId);
    }

    private void initTitle() {
        mRoomData = mRoomModel.getRoomData();//房间信息
        mRoomMode = mRoomData.getRoomData().getRoomMode();
        mRoomId = mRoomData.getRoomData().getId();
        if(mRoomId.equals("104859") || mRoomId.equals("104913")){
            mBinding.roomBgIv.setImageResource(R.drawable.test);
        }else{
            // The background order is the user's saved choice, then the saved room choice, then
            // the default for the mode. A stored value of 0 means nothing is saved.
            int userRoomBg = (int) SharedPrefrencesUtil.getData(this, "roomBg", "UserRoomBg", 0);
            if ( userRoomBg!= 0) {
                mBinding.roomBgIv.setImageResource(userRoomBg);
            } else {
                int tingRoomBg = (int) SharedPrefrencesUtil.getData(this, "roomBg", "TingRoomBg", 0);
                if (tingRoomBg != 0) {
                    mBinding.roomBgIv.setImageResource(tingRoomBg);
                } else {
                    mBinding.roomBgIv.setImageResource(mRoomMode == 2 ? R.drawable.room_radio_bg : R.drawable.layout_bg_00);
                }
            }
        }
        mBinding.playTv.setText(mRoomMode == 2 ? "节目介绍" : "玩法介绍");
        mSortHandler = RoomController.getInstance().getMicroSortHandler();

        mBinding.roomNameTv.setText(mRoomData.getRoomData().getRoomName());
        mBinding.tagTv.setText(mRoomData.getModeName());
        ViewBindUtils.setVisible(mBinding.tagTv, !TextUtils.isEmpty(mRoomData.getModeName()));
        long num = mRoomData.getVisitorNum();
        mBinding.popularityTv.setText(FormatUtils.formatTenThousand(num));

        String prettyId = mRoomData.getRoomData().getPrettyId();
        // The pretty id is shown when present. Otherwise the plain room id is shown.
        if (TextUtils.isEmpty(prettyId)) {
            prettyId = mRoomId;
        }
        mBinding.roomIdTv.setText("ID:" + prettyId);
        GlideUtils.circleImage(mBinding.ownerIv, mRoomData.getRoomOwnerHeadUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    /**
     * 初始化功能区麦位
     */
    private void initCommonMp() {
        mMpAdapter = new RoomAudioAdapter(mContext, this, mRoomMode);
        // The adapter starts in fixed-seat mode. onMicroTypeChanged switches it when the room
        // changes mode.
        mMpAdapter.setFreeMp(false);
        //2为语音房
        if (mRoomMode == 2) {
            mBinding.deputyVicePhoneRv.setLayoutManager(new GridLayoutManager(mContext, 1));
            mBinding.deputyVicePhoneRv.setNestedScrollingEnabled(false);
            if (mBinding.deputyVicePhoneRv.getItemAnimator() != null) {
                mBinding.deputyVicePhoneRv.getItemAnimator().setChangeDuration(0);
            }
            mBinding.deputyVicePhoneRv.setAdapter(mMpAdapter);
            mMpAdapter.setOpenHeart(false);

            mBinding.vicePhoneRv.setVisibility(View.GONE);
            mBinding.roomMsgRvPerch.setVisibility(View.VISIBLE);
        } else {
            mBinding.vicePhoneRv.setLayoutManager(new GridLayoutManager(mContext, 4));
            mBinding.vicePhoneRv.setNestedScrollingEnabled(false);

            if (mBinding.vicePhoneRv.getItemAnimator() != null) {
                mBinding.vicePhoneRv.getItemAnimator().setChangeDuration(0);
            }
            mBinding.vicePhoneRv.setAdapter(mMpAdapter);
            mBinding.roomMsgRvPerch.setVisibility(View.GONE);
            mBinding.deputyVicePhoneRv.setVisibility(View.GONE);
        }
        (mRoomMode == 2 ? mBinding.deputyVicePhoneRv : mBinding.vicePhoneRv).setVisibility(View.VISIBLE);
        mMpAdapter.setOnItemClickListener((view, position) -> {//1-8区麦位
            RoomData.MicroInfosBean bean = mMpAdapter.getItem(position);
            if (bean.getUser() != null) {// 点击头像查看资料
                initAvatarDialog(bean.getUser().getUserId());//跳转人物界面
            } else {
                // An empty seat opens lock and charm options only for staff who are already on a
                // seat. A user who is off every seat instead requests that seat.
                if (mRoomModel.isOnMp()) {//我在麦上
                    if (isOwnerOrManager()) {//我是房主或管理员
                        showEmptyMp(bean);
                    }
                } else {//我没在麦上
                    setRoleBroadcast(bean.getType(), bean.getNumber());
                }
            }
        });
    }

    /**
     * 显示进场动效
     */
    private void initEnterRoomAnimation() {
        if (mRoomModel.getmEnterRoomAnimation() != null) {
            if (mRoomModel.getmEnterRoomAnimation().EnterAnimation != null) {
                if (!TextUtils.isEmpty(mRoomModel.getmEnterRoomAnimation().EnterAnimation.AnimationImage)) {
                    // Same queueing rule as onEnterRoomAnimation. This applies the entry effect
                    // that was stored on the room model before this screen existed.
                    if (isEnterAnimation) {
                        mEnterAnimation.add(mRoomModel.getmEnterRoomAnimation());
                    } else {
                        mEnterAnimation.add(mRoomModel.getmEnterRoomAnimation());
                        showEnterAnimation(mEnterAnimation.get(0));
                    }
                }
            }
        }
    }

    /**
     * 上麦
     */
    final void setRoleBroadcast(int type, int number) {
        mPresenter.upMicro(type, number);
    }

    /**
     * 初始化麦序
     */
    private void initMicroSort() {
        setMicroSort();
    }

    /**
     * 初始化底部功能栏
     */
    private void initBottom() {
        ViewBindUtils.setVisible(mBinding.bottomLayoutSecond, mRoomModel.isOnMp());
        ViewBindUtils.setVisible(mBinding.muteIv, mRoomModel.isOnMp());
        ViewBindUtils.setImageRes(mBinding.muteIv, mRoomModel.isMute() ? R.drawable.ic_mute_cancel : R.drawable.ic_mute);
        ViewBindUtils.setImageRes(mBinding.functionIv, mRoomModel.isOnMp() ? R.drawable.ic_function_open : R.drawable.ic_function_close);
        ViewBindUtils.setText(mBinding.mpIntroTv, mRoomModel.isOnMp() ? "下麦" : "上麦");
        // Being on a seat shows the second function row as open, with the music button. Leaving
        // hides it and pauses any music playing.
        if (mRoomModel.isOnMp()) {
            status_function = false;
            //显示音乐按钮
            mBinding.btnMusic.setVisibility(View.VISIBLE);
        }else{
            status_function = true;
            mBinding.btnMusic.setVisibility(View.GONE);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

    }

    /**
     * 是否有麦序
     */
    private boolean hasMicroSort() {
        return mSortHandler.getSorts() != null && !mSortHandler.getSorts().isEmpty();
    }

    /**
     * 初始化主麦位
     */
    private void initMicro() {
        mMpAdapter.setNewData(mRoomModel.getMicros());
        initMainMp(mRoomModel.getHostMicro());
    }

    /**
     * 初始化排行榜
     */
    private void initRank() {
        mBinding.rankingRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rankingRv.setNestedScrollingEnabled(false);
        mRankingAdapter = new RoomRankingAdapter(mContext);
        mBinding.rankingRv.setAdapter(mRankingAdapter);
        mRankingAdapter.setNewData(mRoomData.getRanks());
    }

    /**
     * 初始化房间角色及权限
     */
    private void initRole() {
        AndPermission.with(mContext)
                .permission("android.permission.RECORD_AUDIO")
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> RoomController.getInstance().initAgoraEngineAndJoinChannel())
                .onDenied(permissions -> {
                })
                .start();
    }

    /**
     * 显示麦序管理页面
     */
    private void showMicroSortDialog() {
        if (mSortManageDialog == null) {
            mSortManageDialog = new SortManageDialog(mContext);
            mSortManageDialog.setOnMicroSortCallback(new SortManageDialog.OnManageSortListener() {
                @Override
                public void onDownMicro() {
                    showAudience();
                }

                @Override
                public void onOnWheat(String userId) {
                    mPresenter.toOnWheat(0, 100, userId);
                    mSortManageDialog.dismiss();
                }

                @Override
                public void onRemove(String userId) {
                    mPresenter.refuseUpMicro(userId);
                    mSortManageDialog.dismiss();
                }

                @Override
                public void onUpMicro(String userId) {
                    mPresenter.topMicro(userId);
                    mSortManageDialog.dismiss();
                }
            });
        }
        mSortManageDialog.setData(mSortHandler.getSorts());
        mSortManageDialog.showAtBottom();
    }

    /**
     * 已经在麦序中了，显示麦序页面
     */
    private void showSortCheckedDialog() {
        if (mCheckDialog == null) {
            mCheckDialog = new SortCheckDialog(mContext);
            mCheckDialog.setOnCancelSortListener(() -> mPresenter.cancelSort());
        }
        mCheckDialog.setData(mSortHandler.getSorts());
        mCheckDialog.showAtBottom();
    }

    /**
     * RecyclerView中的消息
     */
    private void initMpMsg() {
        mMsgAdapter = new RoomMsgAdapter();
        if (mBinding.roomMsgRv.getItemAnimator() != null) {
            mBinding.roomMsgRv.getItemAnimator().setChangeDuration(0);
        }
        mBinding.roomMsgRv.setAdapter(mMsgAdapter);
        // Messages are buffered for 200 ms and capped at 100 rows.
        mBinding.roomMsgRv.setBufferTime(200);
        mBinding.roomMsgRv.setMaxChatNum(100);
        mBinding.roomMsgRv.setUp();
        //初始化HeadView
        LayoutRoomMsgHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_room_msg_header, null, false);
        ViewBindUtils.setVisible(headerBinding.noticeTv, !TextUtils.isEmpty(mRoomData.getTips()));
        headerBinding.noticeTv.setText(mRoomData.getTips());
        ViewBindUtils.setVisible(headerBinding.welcomeTv, !TextUtils.isEmpty(mRoomData.getRoomData().getRoomWelcomes()));
        headerBinding.welcomeTv.setText(mRoomData.getRoomData().getRoomWelcomes());
        mMsgAdapter.addHeader(headerBinding.getRoot());
        List<RoomMsgBean> beans = RoomController.getInstance().getRoomModel().getMsgs();
        mMsgAdapter.addItemList(beans);

        // The scroll is posted so it runs after layout, when the item count is reflected in the
        // list. This opens the list at the latest message.
        mBinding.roomMsgRv.post(() -> mBinding.roomMsgRv.scrollToPosition(mMsgAdapter.getItemCount() - 1));
    }

    public void initGoldEgg() {
        ViewBindUtils.setVisible(mBinding.smashEggIv, mRoomData.isCanBreakEgg());
    }

    /**
     * 下麦
     */
    final void showAudience() {
        mPresenter.downMicro(0, 100);
    }

    /**
     * 空麦位操作：锁麦、清空魅力值
     */
    private void showEmptyMp(RoomData.MicroInfosBean bean) {
        AbsDialog dialog = new AbsDialog(mContext);
        String lockText = bean.isIsLocked() ? "取消锁麦" : "锁麦";
        dialog.addBody(lockText, (view, d) -> {
            if (bean.isIsLocked()) {
                mPresenter.unlockMicro(bean.getType(), bean.getNumber());
            } else {
                mPresenter.lockMicro(bean.getType(), bean.getNumber());
            }
        });
        dialog.addBodyNoLine("清空魅力值", (view, d) -> mPresenter.cleanXd(bean.getType(), bean.getNumber())).withLine(View.GONE);
        dialog.addBodyNoLine("取消", null);
        dialog.showAtBottom();
    }

    /**
     * 初始化主麦位
     */
    private void initMainMp(RoomData.MicroInfosBean bean) {
        if (bean.getUser() != null) {
            if (mRoomMode == 2) {//语音房
                if (mRoomData.getUserIdentity() == 0) {
                    mBinding.mpIntroTv.setVisibility(View.VISIBLE);
                } else {//显示麦序并赋值
                    // In voice-room mode, staff who are not the host see their own status. The
                    // host sees the queue length, or no button when the queue is empty.
                    if (!mRoomModel.getHostMicro().getUser().getUserId().equals(UserUtils.getUser().getUid())) {
                        mBinding.mpIntroTv.setVisibility(View.VISIBLE);
                        mBinding.mpIntroTv.setText(mRoomModel.isOnMp() ? "下麦" : (mSortHandler.sortContainsMySelf() ? mSortHandler.indexOfSort(mUser.getUid()) + "" : "连麦"));
                    } else {
                        if (!hasMicroSort()) {
                            mBinding.mpIntroTv.setVisibility(View.GONE);
                        } else {
                            mBinding.mpIntroTv.setText(mSortHandler.getSorts().size() + "");
                            mBinding.mpIntroTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {//聊天房
                mBinding.mpIntroTv.setVisibility(View.VISIBLE);
            }
            GlideUtils.circleImage(mBinding.avatarIv, bean.getUser().getHeadImageUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            mBinding.mainNickTv.setText(bean.getUser().getName());
            // A host frame prefers SVGA, then a PNG frame. With neither, the frame view is hidden
            // and a 1dp white ring with 1dp padding is drawn around the avatar instead.
            String pretty = bean.getUser().getHeadBoarder() != null ? bean.getUser().getHeadBoarder().Svga : "";
            if (!TextUtils.isEmpty(pretty)) {
                try {
                    if (aPrettyAvatarSVGA != null) {
                        aPrettyAvatarSVGA.decodeFromURL(new URL(pretty), new ISVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(final SVGAVideoEntity videoItem) {
                                mBinding.svgaPrettyAvatariv.setVideoItem(videoItem);
                                mBinding.svgaPrettyAvatariv.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mBinding.svgaPrettyAvatariv.stopAnimation();
                String prettyPng = bean.getUser().getHeadBoarder() != null ? bean.getUser().getHeadBoarder().Png : "";
                if (!TextUtils.isEmpty(prettyPng)) {
                    GlideUtils.loadImage(mBinding.prettyAvatarIv, prettyPng);
                    ViewBindUtils.setVisible(mBinding.prettyAvatarIv, true);
                } else {
                    //当服务端未配置头像框时，主动隐藏头像框控件,修改白色圈内边距
                    ViewBindUtils.setVisible(mBinding.prettyAvatarIv, false);
                    mBinding.avatarIv.setBackgroundResource(R.drawable.white_stroke_1dp);
                    int padding = ResUtils.dp2px(mContext, 1);
                    mBinding.avatarIv.setPadding(padding, padding, padding, padding);
                }
            }
        } else {
            // An empty host seat resets the avatar, the name, the frame and the padding. Otherwise
            // the previous occupant's look would remain.
            mBinding.avatarIv.setImageResource(R.drawable.ic_big_voice);
            mBinding.mainNickTv.setText("");
            mBinding.avatarIv.setBackgroundResource(R.color.transparent);
            mBinding.avatarIv.setPadding(0, 0, 0, 0);
            //隐藏头像框
            ViewBindUtils.setVisible(mBinding.prettyAvatarIv, false);
            mBinding.svgaPrettyAvatariv.stopAnimation();

            if (mRoomMode == 2) {//为空，不显示麦序功能
                mBinding.mpIntroTv.setVisibility(View.GONE);
            }
        }
    }

    /* 处理EventBus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {

        // Click code 19 carries a music path from the music list. The player is reset before each
        // new source, because setDataSource is not allowed in other states. Playback starts in the
        // prepared listener.
        if (event.getClick() == 19) {
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(event.getDataS3());
                mediaPlayer.prepareAsync();
            } catch (IOException e) {
                // If the source fails on the reused player, a fresh looping player is created and
                // the same path is tried once more.
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
                //设置循环播放
                mediaPlayer.setLooping(true);
                //准备异步加载
                try {
                    mediaPlayer.setDataSource(event.getDataS3());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                mediaPlayer.prepareAsync();
                e.printStackTrace();
            }           //设置准备加载监听器
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            LogUtils.aTag("music=====path",event.getDataS3());
        }

    }

    @Override
    public void finish() {
        try {
            if (mWsLoading != null) {
                mWsLoading.dismiss();
            }
            if (mSvgaUtils != null) {
                mSvgaUtils.clear();
            }
            if (aPrettyAvatarSVGA != null) {
                aPrettyAvatarSVGA = null;
            }

            // Everything here is released before super.finish(). Room-wide state is destroyed too,
            // so finishing this screen also leaves the room. Exceptions are swallowed so
            // super.finish() always runs.
            mBinding.roomMsgRv.release();
            RoomController.getInstance().destroy();
            mHandler.removeCallbacksAndMessages(null);
            MQClient.getInstance().chatManager().removeMessageListener(mMQMsgListener);
            if (mRoomRadioList != null) {
                mRoomRadioList.clear();//礼物飘屏
                mRoomRadioList = null;
            }
            // mHandler is set to null only after its pending callbacks are removed. Queued banner
            // callbacks test for null before posting.
            mHandler = null;
            if (mBinding.roomRadioFloat != null) {
                mBinding.roomRadioFloat.clearAnimation();
                mBinding.radioFloatingBg.clearAnimation();
                mBinding.tvMsg.clearAnimation();
            }

            if (aAlphaAnimation != null) {
                aAlphaAnimation = null;
            }
            if (mTranslateAnimation != null) {
                mTranslateAnimation = null;
            }
            if (mIUiListener != null) {
                mIUiListener = null;
            }
            if (mShareManager != null) {
                mShareManager = null;
            }
            if (mEnterAnimation != null) {
                mEnterAnimation.clear();
                mEnterAnimation = null;
            }
            mRoomModel.setmEnterRoomAnimation(null);
            mJoinController.destroy();
        } catch (Exception e) {

        }
        System.gc();
        super.finish();
    }

    @Override
    public void onSvgaStart(final ReceivePresent present) {
        List<ReceivePresent.GiveGiftDatasBean> giveGiftDatasBeans = present.getGiveGiftDatas();
        if (giveGiftDatasBeans != null) {//礼物
            for (ReceivePresent.GiveGiftDatasBean item : giveGiftDatasBeans) {
                ReceivePresent.GiveGiftDatasBean.MicroBean microBean = item.getMicro();
                if (microBean == null) {
                    continue;
                }
                String animation = present.getGiftData() != null ? present.getGiftData().getAnimation() : "";
                if (microBean.getLevel() == 0) {
                    initMainAnim(animation);
                } else {
                    int position = mMpAdapter.getItemPos(microBean.getLevel(), microBean.getNumber());
                    mMpAdapter.onGiftAnima(position, animation);
                }
            }
        }
    }

    /**
     * 播放SVGA动画
     */
    private void initMainAnim(String animation) {
        mBinding.animIv.loadNormalAnim(animation);//播放SVGA动画
    }

    /**
     * 修改用户状态—麦位状态更新
     */
    @Override
    public void onUpMicro(UpMicroMsg bean) {
        RoomData.MicroInfosBean microInfosBean = bean.getMicroInfo();
        // Seat type 0 is the host seat, shown in its own header. Every other seat is a cell in
        // mMpAdapter.
        if (microInfosBean.getType() == 0) {
            initMainMp(microInfosBean);
        } else {
            if (mRoomMode == 2) {
                setMicroSort();
            }
            mMpAdapter.onUpdateMicro(microInfosBean);
            // In voice-room mode (2), the heart-rate wave is shown as soon as any type-1 seat has
            // a user.
            for (int i = 0; i < mMpAdapter.getData().size(); i++) {
                if (mMpAdapter.getData().get(i).getType() == 1 && mMpAdapter.getData().get(i).getUser() != null) {
                    if (mRoomMode == 2) {
                        mBinding.cardiacWaveIv.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * 下麦
     */
    @Override
    public void onDownMicro(DownMicroMsg bean) {
        // Level 0 is the host seat. When the host leaves in voice-room mode, the local queue is
        // cleared and this user's queue request is cancelled. If this user is on a seat, they are
        // also taken down, because the other seats depend on the host.
        if (bean.getLevel() == 0) {
            initMainMp(mRoomModel.getHostMicro());
            if (mRoomMode == 2 && mSortHandler.sortContainsMySelf()) {
                mSortHandler.clearSorts();
                mPresenter.cancelSort();
            }
            if (mRoomMode == 2 && mRoomModel.isOnMp()) {
                mPresenter.downMicro(0, 100);
            }
        }
        // This runs for every level, including 0. The adapter position for the host seat is looked
        // up the same way as for any other seat.
        int position = mMpAdapter.getItemPos(bean.getLevel(), bean.getNumber());
        mMpAdapter.onMicroUserChanged(position, null);
        if (mRoomMode == 2) {
            mBinding.cardiacWaveIv.setVisibility(View.GONE);
            setMicroSort();
        }
    }

    /**
     * 游戏表情结果
     */
    @Override
    public void onEmoJiResult(EmotionBean bean, String data) {
        // An empty result ends a pending game emoji. The sending flag and the dialog's sending
        // state are reset so a new one can be sent.
        if (TextUtils.isEmpty(data)) {
            isEmotionSending = false;
            if (mEmojiDialog != null && mEmojiDialog.isShowing()) {
                mEmojiDialog.setSending(false);
            }
        }
        if (bean.getMicroLevel() == 0) {//主麦位
            mBinding.animIv.loadGameResult(data);//播放游戏结果
        } else {
            int position = mMpAdapter.getItemPos(bean.getMicroLevel(), bean.getMicroNumber());
            mMpAdapter.onGameResult(position, data);
        }
    }

    /**
     * 正常表情动画
     */
    @Override
    public void onHyphenateMessage(ReceiveMessage bean) {
        if (!TextUtils.isEmpty(bean.getEmojianim())) {
            String userId = bean.getUser().getUserId();
            RoomData.MicroInfosBean hostBean = mRoomModel.getHostMicro();
            // Normal emoji animations are matched by sender id: first the host seat, then the
            // first seat holding that user.
            if (hostBean.getUser() != null && hostBean.getUser().getUserId().equals(userId)) {
                initMainAnim(bean.getEmojianim());
            } else {
                for (int i = 0; i < mMpAdapter.getData().size(); i++) {
                    RoomData.MicroInfosBean item = mMpAdapter.getItem(i);
                    if (item.getUser() != null && item.getUser().getUserId().equals(userId)) {
                        mMpAdapter.onNormalEmojiAnima(i, bean.getEmojianim());
                        break;
                    }
                }
            }
        }
    }

    /**
     * 游戏表情动画
     */
    @Override
    public void onShowEmoJi(EmotionBean data) {
        if (data.getMicroLevel() == 0) {//主麦位
            mBinding.animIv.loadGameAnim(data.getEmoticonAnimationUrl());
        } else {
            int position = mMpAdapter.getItemPos(data.getMicroLevel(), data.getMicroNumber());
            mMpAdapter.onGameEmojiAnima(position, data.getEmoticonAnimationUrl());
        }
    }

    @Override
    public void onLockMicro(BaseMicroMsg bean, boolean isLock) {
        int position = mMpAdapter.getItemPos(bean.getLevel(), bean.getNumber());
        mMpAdapter.onLockMicro(position, isLock);
    }

    @Override
    public void onForbiddenMicro(BaseMicroMsg bean, boolean isForbidden) {
        int position = mMpAdapter.getItemPos(bean.getLevel(), bean.getNumber());
        mMpAdapter.onForbiddenMicro(position, isForbidden);
    }

    @Override
    public void onHeartValueOpened(boolean isOpen) {
        mMpAdapter.setOpenHeart(isOpen);
    }

    /**
     * 计时上麦
     */
    @Override
    public void onCountDown(CountDown countDown) {
        int position = mMpAdapter.getItemPos(countDown.getLevel(), countDown.getNumber());
        mMpAdapter.onCountDown(position, countDown.getSpeechTime(), countDown.getDuration());
    }

    @Override
    public void onSendEmoJi() {
        isEmotionSending = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key minimises the room instead of closing it, so the user stays in the room.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            RoomMiniController.getInstance().mini(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onKickRoom() {
        //被踢出房间
        ToastUtils.showToast("您被踢出房间");
        // Being kicked releases the room controller before finishing, so the user is not left in
        // the channel.
        RoomController.getInstance().release();
        finish();
    }

    @Override
    public void onUserInfo(MicroUser user) {//选取人物信息
        // The user's seat type and number are filled in from the local model. The profile dialog
        // needs them for the lock and kick actions. The host seat is checked separately because it
        // is not in getMicros().
        if (user.isIsOnMicro()) {
            if (!mPresenter.isOnHostMicro(mRoomModel, user.getUser().getUserId())) {
                List<RoomData.MicroInfosBean> microBeans = mRoomModel.getMicros();
                for (RoomData.MicroInfosBean microBean : microBeans) {
                    if (microBean.getUser() != null && microBean.getUser().getUserId().equals(user.getUser().getUserId())) {
                        user.setType(microBean.getType());
                        user.setNumber(microBean.getNumber());
                        break;
                    }
                }
            } else {
                RoomData.MicroInfosBean microBean = mRoomModel.getHostMicro();
                user.setType(microBean.getType());
                user.setNumber(microBean.getNumber());
            }
        }
        if (mAvatarDialog != null) {
            mAvatarDialog.setData(mRoomData.getUserIdentity(), mRoomModel.isOnMp(), user, mRoomMode);
            mAvatarDialog.show();//查看用户信息
        }
        MobEventUtils.onCheckMicro(mContext);
    }

    @Override
    public void onAudioVolumeIndication(List<String> speakers) {
        List<RoomData.MicroInfosBean> items = mMpAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            RoomData.MicroInfosBean speaker = items.get(i);
            // A seat pulses when its user id is in the list of current speakers.
            if (speaker.getUser() != null && speakers.contains(speaker.getUser().getUserId())) {
                mMpAdapter.onVoiceWave(i);
            }
        }
        if (mRoomModel.getHostMicro() != null && mRoomModel.getHostMicro().getUser() != null) {
            if (speakers.contains(mRoomModel.getHostMicro().getUser().getUserId())) {
                // Only sound wave type 1 carries a custom colour. Any other type keeps the wave
                // view's current colour.
                if (mRoomModel.getHostMicro().getUser().getSoundWavea().getType() == 1) {
                    mBinding.waveView.setColor(Color.parseColor(mRoomModel.getHostMicro().getUser().getSoundWavea().getColor()));
                }
                mBinding.waveView.newCircle();//主麦位播放音波效果
            }
        }
    }

    @Override
    public void onRemoveAttentionRoom(String attention) {
        hideProgress();
        mRoomData.setIsAttentionRoom(0);
        mBinding.attentionTv.setText("关注");
        mBinding.attentionTv.setSelected(false);
        if (mOwnerDialog != null && mOwnerDialog.isShowing()) {
            mOwnerDialog.setAttentionRoom(0);
        }
        toastShort(attention);
    }

    @Override
    public void onMicroSort() {//麦序列表
        setMicroSort();
    }

    @Override
    public void roomNameChanged(String roomName) {
        mBinding.roomNameTv.setText(roomName);
    }

    /**
     * 麦序状态
     */
    private void setMicroSort() {
        if (mRoomMode == 2) {//语音房
            if (mRoomModel.getHostMicro().getUser() != null) {
                // When this user holds the host seat in voice-room mode, the button shows the
                // queue length and is hidden when the queue is empty. Anyone else sees "下麦", their
                // own queue position, or "连麦".
                if (TextUtils.equals(mRoomModel.getHostMicro().getUser().getUserId(), UserUtils.getUser().getUid())) {//自己在主麦位
                    if (hasMicroSort()) {
                        mBinding.mpIntroTv.setText(mSortHandler.getSorts().size() + "");
                        mBinding.mpIntroTv.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.mpIntroTv.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.mpIntroTv.setVisibility(View.VISIBLE);
                    mBinding.mpIntroTv.setText(mRoomModel.isOnMp() ? "下麦" : (mSortHandler.sortContainsMySelf() ? mSortHandler.indexOfSort(mUser.getUid()) + "" : "连麦"));
                }
                mBinding.cardiacWaveIv.setVisibility(View.GONE);
                for (int i = 0; i < mMpAdapter.getData().size(); i++) {
                    if (mMpAdapter.getData().get(i).getType() == 1 && mMpAdapter.getData().get(i).getUser() != null) {
                        mBinding.cardiacWaveIv.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            } else {
                mBinding.mpIntroTv.setText("连麦");
                mBinding.mpIntroTv.setVisibility(View.GONE);
                mBinding.cardiacWaveIv.setVisibility(View.GONE);

            }
        }
        if (mSortManageDialog != null && mSortManageDialog.isShowing()) {
            mSortManageDialog.setData(mSortHandler.getSorts());
        }
        if (mCheckDialog != null && mCheckDialog.isShowing()) {
            // The check dialog only makes sense while this user is still queued. It is closed once
            // they leave the queue.
            if (mSortHandler.sortContainsMySelf()) {
                mCheckDialog.setData(mSortHandler.getSorts());
            } else {
                mCheckDialog.dismiss();
            }
        }
    }

    /**
     * 判断用户权限是否为管理或者房主
     */
    private boolean isOwnerOrManager() {
        // Identities 2 and 3 count as owner or manager. 0 is an ordinary user, as the other
        // identity checks show.
        return mRoomData != null && (mRoomData.getUserIdentity() == 2 || mRoomData.getUserIdentity() == 3);
    }

    @Override
    public void onMsgClick(String userId) {
        // In voice-room mode with an empty host seat, tapping your own message does nothing. In
        // every other case, it opens the sender's profile.
        if (mRoomMode != 2 || mRoomModel.getHostMicro().getUser() != null || !userId.equals(UserUtils.getUser().getUid())) {
            initAvatarDialog(userId);
        }
    }

    @Override
    public void onMsgSend(int sendId) {

        if (NetWorkUtils.IsNetWorkEnable(mContext) && RoomController.getInstance().inRoom()) {
            if (mWsLoading == null) {
                mWsLoading = new AutoHideLoading(mContext);
            }
            // The spinner is tagged with the send id so that onMessage closes it only on the
            // matching reply. It is shown only when the network is up and the room connection is
            // active.
            mWsLoading.tag = sendId;
            mWsLoading.show();
        }
    }

    // MQTT客户端监听器
    private MQMessageListener mMQMsgListener = new MQMessageListener() {
        @Override
        public void onMessageReceived(MQTMessage msg) {
            setUnreadMsgCount();
        }
    };

    /**
     * 修改未读消息数字
     */
    public void setUnreadMsgCount() {
        // MQTT callbacks may arrive off the main thread, so the badge is updated on the UI thread.
        runOnUiThread(() -> {
            long unReadMsgCount = MQClient.getInstance().chatManager().getUnreadMsgsCount();
            ViewBindUtils.setVisible(mBinding.unreadMsg, unReadMsgCount > 0);
        });
    }

    @Override
    public void onEmoJis(List<EmojiBean.EmoticonBean> list) {
        hideProgress();
        // A null list leaves the dialog hidden, but the progress spinner is still cleared.
        if (list != null) {
            mEmojiDialog.setEmojiData(list, mRoomModel.isOnMp(), isEmotionSending);
            mEmojiDialog.showAtBottom();
        }
    }

    /**
     * 表情
     */
    private void showEmojiDialog() {

        if (mEmojiDialog == null) {
            mEmojiDialog = new EmojiDialog(mContext);
            mEmojiDialog.setOnEmojioCheckedListener(bean -> {
                mEmojiDialog.dismiss();
                if (mRoomData.isDisableMsg()) {
                    toastShort("您已被禁言，请联系管理员或房主进行解禁");
                    return;
                }
                // Type "2" is a game emoji, which the server sends through the presenter. All
                // other types are published directly as a room message with a single-space body.
                if (TextUtils.equals(bean.getType(), "2")) {
                    mPresenter.sendEmotion(bean.getFace_id());
                } else {
                    ReceiveMessage message = new ReceiveMessage();
                    message.setEmojianim(bean.getAnimation());
                    message.setEmojiurl(bean.getFace_image());
                    message.setFace_id(bean.getFace_id());
                    message.setFace_name(bean.getFace_name());
                    message.setGame_image(bean.getGame_image());
                    message.setType(bean.getType());
                    message.setMsg(" ");
                    RoomController.getInstance().toPublishEmoJiMsg(message);
                    MobEventUtils.onSendEmoji(AppUtils.getApp());
                }
            });
        }
        showProgress();
        mPresenter.getEmojis();
    }

    /**
     * 在线用户
     */
    private void showOnlineDialog() {
        // Opening the list always resets it to refresh mode. The dialog itself is shown in
        // onlineUser once page 0 arrives.
        if (mOnlineDialog == null) {
            mOnlineDialog = new OnlineUserDialog(mContext);
            mOnlineDialog.setOnLoadMoreListener(pageIndex -> mPresenter.onlineUser(pageIndex));
        }
        mOnlineDialog.setRefresh(true);
    }

    @Override
    public void onlineUser(OnlineUser user) {
        if (mOnlineDialog.isRefresh()) {
            mOnlineDialog.setNewData(user.getOnlineUsers());
            mOnlineDialog.setRefresh(false);
        } else {
            mOnlineDialog.addData(user.getOnlineUsers());
        }
        mOnlineDialog.show();
    }

    /**
     * 家长锁
     */
    final void showParentLock() {
        if (mLockDialog == null) {
            mLockDialog = new ParentLockDialog(mContext);
        }
        mLockDialog.show();
    }

    @Override
    public void onOpen() {
        isEmotionSending = false;
    }

    @Override
    public void onError(int msgId, String error) {
        hideProgress();
        super.onError(msgId, error);
    }

    @Override
    public void onAddMsg(List<RoomMsgBean> msgs) {
        if (msgs == null) {
            return;
        }
        mBinding.roomMsgRv.sendMultiMsg(msgs);
    }

    @Override
    public void onVisitorNum(String visitorNum) {
        mBinding.popularityTv.setText(visitorNum);
    }

    @Override
    public void onRankList(List<String> rankList) {
        mRankingAdapter.setNewData(rankList);
    }

    @Override
    public void onOwnerUpdated() {
        GlideUtils.circleImage(mBinding.ownerIv, mRoomData.getRoomOwnerHeadUrl(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    @Override
    public void onReconnected() {
        if (checkArgument()) {
            initTitle();
            initCommonMp();
            initMicro();
            initRank();
            initBottom();
            initMicroSort();
            initRole();
            initMusic();
        }
    }

    @Override
    public void onMessage(String rsp) {
        // The reply must be a JSON object with an integer "MsgId". The loading spinner is
        // dismissed only when that id matches the id of the send it was shown for.
        int id = new JsonParser().parse(rsp).getAsJsonObject().get("MsgId").getAsInt();
        if (mWsLoading != null && mWsLoading.isShowing() && mWsLoading.tag == id) {
            mWsLoading.dismiss();
        }
    }

    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        // Role 1 means this user is now on a seat, and role 2 means they left. Each side mirrors
        // what initBottom sets up.
        if (newRole == 1) {//上麦
            mBinding.mpIntroTv.setText("下麦");
            mBinding.muteIv.setVisibility(View.VISIBLE);
            ViewBindUtils.setVisible(mBinding.bottomLayoutSecond, true);
            if(status_function){
                status_function = false;
                mBinding.functionIv.setImageResource(R.drawable.ic_function_open);
            }
            mBinding.btnMusic.setVisibility(View.VISIBLE);
            ViewBindUtils.setImageRes(mBinding.muteIv, R.drawable.ic_mute_cancel);
            setMicroSort();
        } else if (newRole == 2) {//下麦
            mBinding.mpIntroTv.setText(mRoomMode == 2 ? "连麦" : "上麦");
            if (!status_function) {
                //自动隐藏第二个功能
                status_function = true;
                mBinding.functionIv.setImageResource(R.drawable.ic_function_close);
            }
            mBinding.btnMusic.setVisibility(View.GONE);
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            ViewBindUtils.setVisible(mBinding.bottomLayoutSecond, false);
            mBinding.muteIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpRoomTag(String tag) {
        mBinding.tagTv.setText(mRoomData.getModeName());
    }

    @Override
    public void onAttentionRoom(String attention) {
        hideProgress();
        mRoomData.setIsAttentionRoom(1);
        mBinding.attentionTv.setText("已关注");
        mBinding.attentionTv.setSelected(true);
        if (mOwnerDialog != null && mOwnerDialog.isShowing()) {
            mOwnerDialog.setAttentionRoom(1);
        }
        toastShort(attention);
    }

    @Override
    public void onAttentionMember(String attention) {
        toastShort(attention);
    }

    @Override
    public void onOutRoom() {//退出房间
        RoomController.getInstance().release();
        finish();
    }

    @Override
    public void onBanners(List<VoiceBanner.BannerListBean> data) {
        if (data != null) {
            setBanner(data);
        }
    }

    @Override
    public void onRoomDetail(RoomData roomData) {
        if (roomData != null) {
            mRoomData.setIsAttentionRoom(roomData.getIsAttentionRoom());
            mRoomData.setFansCount(roomData.getFansCount());
            mBinding.attentionTv.setText(roomData.getIsAttentionRoom() == 1 ? "已关注" : "关注");
            mBinding.attentionTv.setSelected(roomData.getIsAttentionRoom() == 1);
        }
    }

    @Override
    public void onMicroTypeChanged(boolean isFreeMic) {
        mMpAdapter.setFreeMp(isFreeMic);
    }

    @Override
    public void onHeartValue(BaseMicroMsg bean, int heartValue) {
        // Heart values are shown only on the seat cells. Level 0, the host seat, is skipped.
        if (bean.getLevel() != 0) {
            int position = mMpAdapter.getItemPos(bean.getLevel(), bean.getNumber());
            mMpAdapter.onHeartValue(position, heartValue);
        }
    }

    @Override
    public void onMultiSend(int givenType) {
        String msg = "";
        switch (givenType) {
            // After a successful send, the balance and backpack counts are refreshed, but only
            // while the gift dialog is open.
            case 1://发送成功
                if (mGiftDialog.isShowing()) {
                    mGiftDialog.setBalance(mRoomData.getBalance());
                    updatePacks();//刷新礼物背包
                }
                break;
            case 2://该用户不在房间
                msg = "该用户不在房间";
                toastShort(msg);
                break;
            case 5://用户已不在麦上
                msg = "用户已不在麦上";
                toastShort(msg);
                break;
            case 6://余额不足
                showBalanceAlert();
                break;
            // Codes 10 and 20 both route to the parental lock dialog.
            case 10:
            case 20:
                showParentLock();
                break;
            case 30://礼物数量不足
                showRechargeTip();
                break;
        }
    }

    private void showRechargeTip() {
        if (mAlertDlg == null) {
            mAlertDlg = new AAlertDialog(mContext);
        }
        mAlertDlg.setCloseVisible();
        mAlertDlg.setMessage("礼物数量不够，请充值购买", R.color.gray, 16);
        mAlertDlg.setRightButton("确定", R.color.gray, (view, dialog) -> {
            dialog.dismiss();
            PageJumpUtils.jumpToRecharge(RoomActivity.this, "");
        });
        mAlertDlg.setLeftButton("取消", R.color.gray, (view, dialog) -> dialog.dismiss());
        mAlertDlg.setLineVisible(false);
        mAlertDlg.show();
    }

    private void showBalanceAlert() {
        if (mAlertDlg == null) {
            mAlertDlg = new AAlertDialog(mContext);
        }
        mAlertDlg.setTitle("账户余额不足，请充值");
        mAlertDlg.setLeftButton("取消", R.color.black, null);
        mAlertDlg.setRightButton("充值", R.color.black, (v, d) -> {
            PageJumpUtils.jumpToRecharge(RoomActivity.this, "");
            d.dismiss();
        });
        mAlertDlg.show();
    }

    final void showGiftDialog(boolean isSingle) {//礼物页面
        if (mGiftDialog == null) {
            mGiftDialog = new RoomGiftDialog(mContext);
            mGiftDialog.setOnPresentListener(new OnPresentListener() {
                @Override
                public void onMultiSend(MultiSend gift) {
                    mPresenter.multiSend(gift);
                }

                @Override
                public void onRecharge() {
                    PageJumpUtils.jumpToRecharge(RoomActivity.this, "");
                }
            });
        }
        if (isSingle) {
            // Single-target gifting reads the user from the profile dialog, so this branch assumes
            // initAvatarDialog has already created it.
            mGiftDialog.setSingleData(mAvatarDialog.getMicroUser());
        } else {
            // The list is copied so the host seat can be inserted at index 0 without changing the
            // model's own seat list. The gift dialog then lists the host first.
            List<RoomData.MicroInfosBean> list = new ArrayList<>(mRoomModel.getMicros());
            list.add(0, mRoomModel.getHostMicro());
            mGiftDialog.setMicroData(list);
        }
        mGiftDialog.setBalance(mRoomData.getBalance());
        showProgress();
        mPresenter.getGifts();

        // The backpack is requested together with the gift list, so both tabs are filled when
        // onGifts shows the dialog.
        updatePacks();
    }

    @Override
    public void onGifts(List<GiftBean> list) {
        hideProgress();
        mGiftDialog.setGiftData(list);
        mGiftDialog.showAtBottom();
    }

    @Override
    public void onMePacks(List<GiftBean> list) {
        mGiftDialog.setPackData(list);//礼物背包
    }

    /**
     * 刷新礼物背包的数字
     */
    private void updatePacks() {
        mPresenter.getMePacks();
    }

    @Override
    public void onReceiveGift(ReceivePresent bean) {
        mBinding.popularityTv.setText(FormatUtils.formatTenThousand(bean.getVisitorNum()));
        // Gift SVGA effects play only while the screen is resumed and effects are switched on. The
        // visitor count is always updated.
        if (isResumed) {
            if (status_effect) {//跳过或不跳过SVGA动画
                mSvgaUtils.startAnimator(bean);
            }
        }
    }

    @Override
    protected void onResume() {
        onNewMessage((int) MQClient.getInstance().chatManager().getUnreadMsgsCount());
        isResumed = true;
        super.onResume();
    }

    @Override
    public void onNewMessage(int unreadCount) {
        ViewBindUtils.setVisible(mBinding.unreadMsg, unreadCount > 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing drops every queued banner and entry animation and hides their floats, so nothing
        // resumes with a stale queue.
        isResumed = false;
        mBinding.roomRadioFloat.clearAnimation();
        mBinding.radioFloatingBg.clearAnimation();
        mBinding.tvMsg.clearAnimation();
        mBinding.roomRadioFloat.setVisibility(View.GONE);
        if (mSvgaUtils != null) {
            mSvgaUtils.onPauseSvga();
        }
        if (mRoomRadioList != null) {
            mRoomRadioList.clear();
        }
        if (mEnterAnimation != null) {
            mEnterAnimation.clear();
        }
        mBinding.enterRoomFloat.clearAnimation();
        mBinding.enterRoomFloat.setVisibility(View.GONE);
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(mediaPlayer != null && mediaPlayer.isPlaying()){
            //停止声音
            mediaPlayer.stop();
            //释放资源
            mediaPlayer.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // Request code 1000 returns the new balance as a string. It is stored without its
            // decimal part. Other results go to the QQ SDK listener.
            if (requestCode == PageJumpUtils.REQUEST_RECHARGE) {
                String balance = data.getStringExtra("BALANCE");
                if (mRoomData != null) {
                    mRoomData.setBalance(FormatUtils.removeDot(balance));
                }
            }
            if (mTencent != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
            }
        }
    }

    /**
     * 飘屏出现动画，依次出现
     */
    final void showRoomRadio(FullRadioMsg.ItemsBean itemsBean) {
        if (TextUtils.isEmpty(itemsBean.GiftName)) {
            return;
        }

        // The queue is capped: once it holds more than 100 entries, the oldest are dropped so that
        // only the newest 50 remain. For example, 101 entries become 50 after clearing entries 0
        // to 50.
        if (mRoomRadioList.size() > 100) {
            mRoomRadioList.subList(0, mRoomRadioList.size() - 50).clear();
        }
        isPlayRoomRadio = true;
        // Nicknames longer than 5 characters are cut to 5. The rest of the line is HTML-coloured
        // text built by Html.fromHtml.
        mBinding.tvMsg.setText(Html.fromHtml((itemsBean.UserNickName.length() > 5 ? itemsBean.UserNickName.substring(0, 5) : itemsBean.UserNickName) + "<font color=\"#E9D6FA\">在" + itemsBean.RoomName + "幸运福袋中获得</font>" + "<font color=\"#FBFF00\">" + itemsBean.GiftName + "</font>"));
        GlideUtils.loadImage(mBinding.roomFloatIv, itemsBean.GiftUrl, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);//礼物图片
        mBinding.roomRadioFloat.setVisibility(View.VISIBLE);
        if (mTranslateAnimation == null) {
            mTranslateAnimation = new TranslateAnimation(500f, 0f, 0f, 0f);
        }
        mTranslateAnimation.setDuration(1000);
        if (aAlphaAnimation == null) {
            aAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        aAlphaAnimation.setDuration(1000);
        mBinding.radioFloatingBg.startAnimation(aAlphaAnimation);//渐显动画
        mBinding.radioFloatingBg.setEnabled(true);
        mBinding.tvMsg.startAnimation(aAlphaAnimation);
        mBinding.tvMsg.setEnabled(true);
        mTranslateAnimation.setInterpolator(new DecelerateInterpolator());//动画由快到慢
        mBinding.roomRadioFloat.startAnimation(mTranslateAnimation);
        mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // finish() sets mHandler to null. This check stops a late animation callback from
                // posting after the activity is torn down.
                if (mHandler == null) {
                    return;
                }
                // The banner stays on screen 8000 ms after the 1000 ms slide-in, so each entry is
                // visible for about 9 seconds. After that, the head of the queue is removed and
                // the next entry is shown.
                mHandler.postDelayed(() -> {

                    mBinding.roomRadioFloat.setVisibility(View.GONE);
                    mBinding.tvMsg.setText("");
                    mBinding.radioFloatingBg.setEnabled(false);
                    // Index 0 is the entry that was just shown, because the caller always passes
                    // the queue head. It is removed before the next head is checked.
                    if (mRoomRadioList.size() > 0) {
                        mRoomRadioList.remove(0);
                    }
                    if (mRoomRadioList.size() > 0) {
                        showRoomRadio(mRoomRadioList.get(0));
                    } else {
                        isPlayRoomRadio = false;
                    }
                }, 8000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onMoraGift(List<MoraGiftBean> list, MoraListBean bean) {
        hideProgress();
        if (list == null || bean == null) {
            return;
        }
        mMoraDialogListDialog.setMoraGiftData(list);
        // The same refresh-or-append rule as the online list: a refreshed load replaces the list,
        // and later pages append.
        if (mMoraDialogListDialog.isRefresh()) {
            mMoraDialogListDialog.setNewData(bean.getFingerGameList());
            mMoraDialogListDialog.setRefresh(false);
        } else {
            mMoraDialogListDialog.addData(bean.getFingerGameList());
        }
        mMoraDialogListDialog.showAtBottom();
    }

    @Override
    public void onShowMora(MoraListBean bean) {
        // Results can arrive after the activity has begun finishing. Creating a dialog at that
        // point would attach it to a dying window.
        if (isFinishing()) {
            return;
        }
        if (mMoraDialogListDialog == null) {
            mMoraDialogListDialog = new MoraListDialog(mContext);
        }
        // The game gift data is fetched once. Until it is present, the presenter is asked for it,
        // and onMoraGift shows the dialog.
        if (mMoraDialogListDialog.gettMoraGiftData()) {
            if (mMoraDialogListDialog.isRefresh()) {
                mMoraDialogListDialog.setNewData(bean.getFingerGameList());
                mMoraDialogListDialog.setRefresh(false);
            } else {
                mMoraDialogListDialog.addData(bean.getFingerGameList());
            }
            mMoraDialogListDialog.showAtBottom();
        } else {
            showProgress();
            mPresenter.getMoraGift(bean);
        }
    }

    @Override
    public void onShowRoomInfo(RoomMIInfoBean bean) {
        mOwnerDialog.setData(mRoomModel.getRoomData(), bean.getAdministrators());
        if (!mOwnerDialog.isShowing()) {
            mOwnerDialog.showAtBottom();
        }
    }

    @Override
    public void onSearchManagers(List<RoomMIInfoBean.Admin> list) {
        if (mOwnerDialog != null) {
            mOwnerDialog.setSearchManagers(list);
        }
    }

    @Override
    public void onEnterRoomAnimation(EnterRoomAnimationBean bean) {
        if (bean != null && bean.EnterAnimation != null && !TextUtils.isEmpty(bean.EnterAnimation.AnimationImage)) {
            // While an entry animation is playing, new entries only join the queue. The running
            // one starts the next when it ends.
            if (isEnterAnimation) {
                mEnterAnimation.add(bean);
            } else {
                mEnterAnimation.add(bean);
                showEnterAnimation(mEnterAnimation.get(0));
            }
        }
    }

    @Override
    public void onFullRadio(FullRadioMsg data) {
        if (!CollectionUtils.isEmpty(data.Items)) {
            for (int i = 0; i < data.Items.size(); i++) {
                // Each item is queued once per unit of its Count. An item with Count 3 is shown
                // three times in a row.
                for (int j = 0; j < data.Items.get(i).Count; j++) {
                    mRoomRadioList.add(data.Items.get(i));
                }
            }
            // Playback only starts here when no banner is running. A running banner pulls the next
            // item itself after its 8-second hold, so starting here too would overlap two banners.
            if (!isPlayRoomRadio && mRoomRadioList.size() > 0) {
                showRoomRadio(mRoomRadioList.get(0));
            }
        }
    }


    /**
     * 播放进场动效，播放完后继续播放下一个
     */
    final void showEnterAnimation(EnterRoomAnimationBean bean) {
        isEnterAnimation = true;
        // The entry queue is capped the same way as the gift banner queue: above 100 waiting
        // entries, everything but the last 50 is discarded.
        if (mEnterAnimation.size() > 100) {
            mEnterAnimation.subList(0, mEnterAnimation.size() - 50).clear();
        }
        // Names are cut to their first 3 characters so the line fits in the floating bar.
        mBinding.enterRoomFloatTv.setText(Html.fromHtml((bean.Name.length() > 3 ? bean.Name.substring(0, 3) : bean.Name)
                + "<font color=\"#EEEEEE\"> 闪亮登场</font>"));
        GlideUtils.circleImage(mBinding.enterRoomFloatHead, bean.EnterAnimation.HeadImage, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);//头像飘屏头像
        // Only URLs containing ".svga" go through the SVGA parser. Anything else is loaded as a
        // plain image. A parse error also falls back to the image view.
        if (!TextUtils.isEmpty(bean.EnterAnimation.AnimationImage) && bean.EnterAnimation.AnimationImage.contains(".svga")) {
            ViewBindUtils.setVisible(mBinding.enterRoomFloatBg, true);
            ViewBindUtils.setVisible(mBinding.enterRoomFloatBgPretty, false);
            try {
                if (aPrettyAvatarSVGA != null) {
                    aPrettyAvatarSVGA.decodeFromURL(new URL(bean.EnterAnimation.AnimationImage), new ISVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(final SVGAVideoEntity videoItem) {
                            mBinding.enterRoomFloatBg.setVideoItem(videoItem);
                            mBinding.enterRoomFloatBg.stepToFrame(0, true);
                        }

                        @Override
                        public void onError() {
                            mBinding.enterRoomFloatBg.stopAnimation();
                            ViewBindUtils.setVisible(mBinding.enterRoomFloatBg, false);
                            ViewBindUtils.setVisible(mBinding.enterRoomFloatBgPretty, true);
                            GlideUtils.loadImage(mBinding.enterRoomFloatBgPretty, bean.EnterAnimation.AnimationImage, R.drawable.search_a_bg, R.drawable.search_a_bg);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ViewBindUtils.setVisible(mBinding.enterRoomFloatBg, false);
            ViewBindUtils.setVisible(mBinding.enterRoomFloatBgPretty, true);
            mBinding.enterRoomFloatBg.stopAnimation();
            GlideUtils.loadImage(mBinding.enterRoomFloatBgPretty, bean.EnterAnimation.AnimationImage, R.drawable.search_a_bg, R.drawable.search_a_bg);
        }
        // Levels under 10 get a leading zero, so level 7 shows as "LV.07" and level 12 as "LV.12".
        mBinding.enterRoomFloatLv.setText(bean.UserLevel < 10 ? "LV.0" + bean.UserLevel : "LV." + bean.UserLevel);
        mBinding.enterRoomFloatLv.setBackgroundResource(LevelResUtils.getLevelRes(bean.UserLevel));
        Typeface f = Typeface.createFromAsset(mContext.getAssets(), "fonts/DroidSans.ttf");
        mBinding.enterRoomFloatLv.setTypeface(f);
        mBinding.enterRoomFloat.setVisibility(View.VISIBLE);
        // This animation object is shared with the gift banner in showRoomRadio. Each call
        // replaces its listener, so only the latest caller gets the end callback.
        if (mTranslateAnimation == null) {
            mTranslateAnimation = new TranslateAnimation(500f, 0f, 0f, 0f);
        }
        mTranslateAnimation.setDuration(1000);
        mTranslateAnimation.setInterpolator(new DecelerateInterpolator());//动画由快到慢
        mBinding.enterRoomFloat.startAnimation(mTranslateAnimation);
        mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mHandler == null) {
                    return;
                }
                // Same 8-second hold as the gift banner. The current head is removed, and the next
                // queued entry plays, or the busy flag is cleared.
                mHandler.postDelayed(() -> {
                    mBinding.enterRoomFloat.setVisibility(View.GONE);
                    isEnterAnimation = false;
                    if (mEnterAnimation != null) {
                        if (mEnterAnimation.size() > 0) {
                            mEnterAnimation.remove(0);
                        }
                        if (mEnterAnimation.size() > 0) {
                            showEnterAnimation(mEnterAnimation.get(0));
                        } else {
                            isEnterAnimation = false;
                        }
                    }
                }, 8000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 轮播图
     */
    private void setBanner(List<VoiceBanner.BannerListBean> data) {
        List<View> views = new ArrayList<>();
        mBinding.banner.initCoefficient(data.size());
        // Each banner image is repeated getCoefficient() times so the carousel can keep scrolling.
        // The index wraps with i % size. For example, 3 banners with a coefficient of 2 build 6
        // views: 0,1,2,0,1,2.
        for (int i = 0; i < data.size() * mBinding.banner.getCoefficient(); i++) {
            final int index = i % data.size();
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideUtils.loadImage(imageView, data.get(index).getImage(), R.drawable.ic_place, R.drawable.ic_place);
            imageView.setOnClickListener(v -> {
                VoiceBanner.BannerListBean bean = data.get(index);
                // Banner id "100" opens the in-room game list instead of a web page. Page 0 is
                // requested with a refresh, so the result replaces the list instead of appending
                // to it.
                if (bean.getBanner_id().equals("100")) {
                    if (mMoraDialogListDialog == null) {
                        mMoraDialogListDialog = new MoraListDialog(mContext);
                        mMoraDialogListDialog.setPresenter(mPresenter);
                        mMoraDialogListDialog.setRoomData(mRoomData);
                        mMoraDialogListDialog.setOnLoadMoreListener(pageIndex -> mPresenter.getMoraList(pageIndex));
                    }
                    mMoraDialogListDialog.setRefresh(true);
                    mPresenter.getMoraList(0);
                } else {//跳转
                    PageJumpUtils.jumpToWeb(bean.getTitle(), bean.getLinkurl());
                }
            });
            views.add(imageView);
        }
        mBinding.banner.addView(views);
        // Navigation dots and auto-play only apply when there is more than one banner.
        mBinding.banner.setNavLayoutVisible(data.size() > 1);
        if (data.size() > 1) {
            mBinding.banner.startPlay(true);
        }
    }

    /**
     * 查看用户资料弹窗
     */
    final void initAvatarDialog(String userId) {
        // The profile data is requested first. onUserInfo shows the dialog once the data arrives,
        // and the listener is attached only when the dialog is first created.
        mPresenter.getUserInfo(userId);
        if (mAvatarDialog == null) {
            mAvatarDialog = new UserAvatarDialog(mContext);
            mAvatarDialog.setOnAvatarListener(new AvatarDialogListener(this));
        }

    }
}
