/*
 * Runs a rock-paper-scissors gift wager inside a voice-room dialog. The user either launches a
 * game by picking a gesture and a gift, or answers another user's game by picking a gesture.
 * Server replies arrive over a shared websocket. show() registers the socket listener and opens
 * the launch panel (mPage 1) or the battle panel (mPage 2), and dismissing removes the listener
 * and clears the selections. Taps store choices in fields that go out through the presenter, and
 * dispatchMessage turns each reply, keyed by MsgId, into balance updates, alerts, the record list
 * or the result panel.
 */
package com.dornebex.mua.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.core.utils.GlideUtils;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ToastUtils;
import com.dornebex.mua.core.websocket.WsocketListener;
import com.dornebex.mua.core.websocket.WsocketManager;
import com.dornebex.mua.stub.dialog.AAlertDialog;
import com.dornebex.mua.stub.entity.MoraGiftBean;
import com.dornebex.mua.stub.entity.MoraResultsBean;
import com.dornebex.mua.stub.entity.socket.MoraRecordBean;
import com.dornebex.mua.stub.entity.socket.RoomData;
import com.dornebex.mua.stub.utils.PageJumpUtils;
import com.dornebex.mua.stub.utils.UserUtils;
import com.dornebex.mua.voice.R;
import com.dornebex.mua.voice.adapter.MoraDialogAdapter;
import com.dornebex.mua.voice.databinding.DialogMoraBattleBinding;
import com.dornebex.mua.voice.presenter.VoiceRoomPresenterImpl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import okhttp3.Response;

/**
 * threeLl, fourLl and fiveLl act as the launch, battle and result panels, and each handler here
 * that shows one of them hides the other two.
 */
public class MoraBattleDialog extends BaseDialog<DialogMoraBattleBinding> {

    private Context mContext;
    MoraDialogAdapter mMoraGiftAdapter;
    private List<MoraGiftBean> aMoraGiftData;

    /**
     * Set by the launch-panel buttons, which don't follow code order: gesturesOne stores 1,
     * gesturesTwo stores 0, gesturesThree stores 2; -1 means nothing picked and blocks launching.
     */
    private int mGestures = -1;//1:剪刀，0：石头，2：布
    /**
     * Same mapping as mGestures but for the battle panel, where battleGesturesOne stores 1,
     * battleGesturesTwo 0 and battleGesturesThree 2; -1 blocks answering.
     */
    private int mBattleGestures = -1;//1:剪刀，0：石头，2：布

    /**
     * Sent with the battle gesture so the server knows which game is answered; it stays -1 until
     * setSelectMoraBattle is called.
     */
    private int mMoraLaunchId = -1;//发布石头剪刀布对象id

    private String mMoralaunchName = "";//发布石头剪刀布对象名称
    private String mMoralaunchHead = "";//发布石头剪刀布人头像
    private String mMoralaunchGift = "";//发布石头剪刀布对象礼物图标
    private String mMoralaunchGiftName = "";//发布石头剪刀布对象礼物名称
    /**
     * show() doubles this for the battle-panel total, so a gift worth 50 is shown as worth 100.
     */
    int mMoralaunchGiftCion = 0;//发布石头剪刀布对象礼物价值

    /**
     * Filled from the id of the tapped item in the gift grid; -1 blocks launching.
     */
    private int mMoraGiftId = -1;//选择的礼物id

    private RoomData mRoomData;
    private VoiceRoomPresenterImpl mPresenter;
    MoraRecordDialog mMoraRecordDialog;
    AAlertDialog mAlertDialog;
    AAlertDialog mAlertDialogNo;
    /**
     * Chooses the panel show() opens: 1 for launch, 2 for battle; any other value leaves the
     * panels as they were.
     */
    private int mPage;

    public MoraBattleDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Wires every listener once, at construction, so the handlers below persist across repeated
     * show() and dismiss() calls on the same instance.
     */
    private void initView() {
        // Removing the listener here pairs with the add in show(), so replies stop reaching a
        // closed dialog; the reset of highlights, panels and the three selection fields makes the
        // next show() start with nothing picked.
        setOnDismissListener(dialog -> {
            WsocketManager.create().removeWsocketListener(mWsocketListener);
            mBinding.gesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.threeLl.setVisibility(View.GONE);
            mBinding.fourLl.setVisibility(View.GONE);
            mBinding.fiveLl.setVisibility(View.GONE);
            mBinding.gesturesOneSelect.setVisibility(View.GONE);
            mBinding.gesturesTwoSelect.setVisibility(View.GONE);
            mBinding.gesturesThreeSelect.setVisibility(View.GONE);
            mBinding.battleGesturesOneSelect.setVisibility(View.GONE);
            mBinding.battleGesturesTwoSelect.setVisibility(View.GONE);
            mBinding.battleGesturesThreeSelect.setVisibility(View.GONE);
            mBattleGestures = -1;
            mMoraGiftId = -1;
            mGestures = -1;
        });

        mBinding.goBack.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.explain.setOnClickListener(v -> {
            // A new help dialog is built on every tap rather than kept in a field.
            RoomPlayDialog mRoomPlayDialog = new RoomPlayDialog(mContext);
            mRoomPlayDialog.setPlayIntro("玩法说明", "1.您与其他用户之间的互动游戏要购买特定礼物能参与\n" +
                    "2.游戏胜利将获得对方购买的礼物\n" +
                    "3.游戏失败将失去您所购买的礼物\n" +
                    "4.平局或30分钟内无人应战，礼物将退回给您（礼物进入背包）");
            mRoomPlayDialog.setBackground(R.drawable.mora_record_er_bg);
            mRoomPlayDialog.setTextViewColor();
            mRoomPlayDialog.show();
        });

        // The record list reaches the screen only through the MsgId 81 reply, which fills and
        // shows mMoraRecordDialog.
        mBinding.record.setOnClickListener(v -> {
            if (mMoraRecordDialog == null) {
                mMoraRecordDialog = new MoraRecordDialog(mContext);

                // The dialog is created once; its load-more pages go straight to the presenter,
                // and because the refresh flag is false by then their replies are appended.
                mMoraRecordDialog.setOnLoadMoreListener(page -> {
                    mPresenter.onMoraRecord(page);
                });
            }

            // The flag must be set before asking for page 0 so that the reply replaces the old
            // list instead of appending to it.
            mMoraRecordDialog.setRefresh(true);
            mPresenter.onMoraRecord(0);
        });

        // Each gesture tap stores its code, shows only its own check mark and gives only its own
        // button the selected background, so exactly one gesture looks chosen.
        mBinding.gesturesOne.setOnClickListener(v -> {
            mGestures = 1;
            mBinding.gesturesOneSelect.setVisibility(View.VISIBLE);
            mBinding.gesturesTwoSelect.setVisibility(View.GONE);
            mBinding.gesturesThreeSelect.setVisibility(View.GONE);
            mBinding.gesturesOne.setBackgroundResource(R.drawable.mora_gift_bg_select);
            mBinding.gesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
        });
        mBinding.gesturesTwo.setOnClickListener(v -> {
            mGestures = 0;
            mBinding.gesturesOneSelect.setVisibility(View.GONE);
            mBinding.gesturesTwoSelect.setVisibility(View.VISIBLE);
            mBinding.gesturesThreeSelect.setVisibility(View.GONE);
            mBinding.gesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg_select);
            mBinding.gesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
        });
        mBinding.gesturesThree.setOnClickListener(v -> {
            mGestures = 2;
            mBinding.gesturesOneSelect.setVisibility(View.GONE);
            mBinding.gesturesTwoSelect.setVisibility(View.GONE);
            mBinding.gesturesThreeSelect.setVisibility(View.VISIBLE);
            mBinding.gesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesThree.setBackgroundResource(R.drawable.mora_gift_bg_select);
        });

        // Battle-panel counterpart of the launch gesture buttons, writing mBattleGestures instead.
        mBinding.battleGesturesOne.setOnClickListener(v -> {
            mBattleGestures = 1;
            mBinding.battleGesturesOneSelect.setVisibility(View.VISIBLE);
            mBinding.battleGesturesTwoSelect.setVisibility(View.GONE);
            mBinding.battleGesturesThreeSelect.setVisibility(View.GONE);
            mBinding.battleGesturesOne.setBackgroundResource(R.drawable.mora_gift_bg_select);
            mBinding.battleGesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);

        });
        mBinding.battleGesturesTwo.setOnClickListener(v -> {
            mBattleGestures = 0;
            mBinding.battleGesturesOneSelect.setVisibility(View.GONE);
            mBinding.battleGesturesTwoSelect.setVisibility(View.VISIBLE);
            mBinding.battleGesturesThreeSelect.setVisibility(View.GONE);
            mBinding.battleGesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg_select);
            mBinding.battleGesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
        });
        mBinding.battleGesturesThree.setOnClickListener(v -> {
            mBattleGestures = 2;
            mBinding.battleGesturesOneSelect.setVisibility(View.GONE);
            mBinding.battleGesturesTwoSelect.setVisibility(View.GONE);
            mBinding.battleGesturesThreeSelect.setVisibility(View.VISIBLE);
            mBinding.battleGesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesThree.setBackgroundResource(R.drawable.mora_gift_bg_select);
        });

        mBinding.threeLaunch.setOnClickListener(v -> {
            // Both a gesture and a gift are required; if the presenter was never set, the tap does
            // nothing and no toast appears.
            if (mGestures != -1 && mMoraGiftId != -1) {
                if (mPresenter != null) {
                    mPresenter.toLaunchMora(mGestures, mMoraGiftId);
                }
            } else {
                ToastUtils.showToast("选择手头剪刀布和礼物后才能发起");
            }
        });

        // Leaves the result panel for a fresh launch panel, clearing the gesture highlight, every
        // gift item's selected flag and both launch fields.
        mBinding.fiveBattle.setOnClickListener(v -> {
            mBinding.gesturesOneSelect.setVisibility(View.GONE);
            mBinding.gesturesTwoSelect.setVisibility(View.GONE);
            mBinding.gesturesThreeSelect.setVisibility(View.GONE);
            mBinding.gesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.fourLl.setVisibility(View.GONE);
            mBinding.fiveLl.setVisibility(View.GONE);
            mBinding.threeLl.setVisibility(View.VISIBLE);

            if (mMoraGiftAdapter != null && mMoraGiftAdapter.getData().size() > 0) {
                for (int i = 0; i < mMoraGiftAdapter.getData().size(); i++) {
                    ((MoraGiftBean) mMoraGiftAdapter.getData().get(i)).setSelect(false);
                }
                mMoraGiftAdapter.notifyDataSetChanged();
            }
            mGestures = -1;
            mMoraGiftId = -1;
        });

        // mMoraLaunchId comes from setSelectMoraBattle, so that call must happen before this panel
        // is used.
        mBinding.fourBattle.setOnClickListener(v -> {
            if (mBattleGestures != -1) {
                mPresenter.toBattleMora(mBattleGestures, mMoraLaunchId);
            } else {
                ToastUtils.showToast("选择手头剪刀布后才能应战");
            }
        });
    }

    /**
     * Each incoming socket message goes to dispatchMessage; onOpen only logs.
     */
    private WsocketListener mWsocketListener = new WsocketListener() {
        @Override
        public void onMessage(String message) {
            dispatchMessage(message);
        }

        @Override
        public void onOpen(Response response) {
            Log.e(TAG, "onOpen: ");
        }
    };

    /**
     * Parses the message as a JSON object, reads its integer MsgId and an optional Success code,
     * and updates the view for the four message ids handled below.
     */
    private void dispatchMessage(String message) {
        JsonObject json = new JsonParser().parse(message).getAsJsonObject();
        int messageID = json.get("MsgId").getAsInt();
        // A message without Success counts as success, so a reply that omits it takes the success
        // branch.
        int success = 1;//{1:成功,3:余额不足,5:手慢了，停止应战}
        if (json.has("Success")) {
            success = json.get("Success").getAsInt();
        }
        // Any other MsgId is ignored, and a Success value that a case does not list changes
        // nothing.
        switch (messageID) {
            case 75://发起猜拳
                if (success == 1) {
                    mBinding.gesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
                    mBinding.gesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
                    mBinding.gesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
                    mBinding.threeLl.setVisibility(View.GONE);
                    mBinding.fourLl.setVisibility(View.GONE);
                    mBinding.fiveLl.setVisibility(View.GONE);
                    mBinding.gesturesOneSelect.setVisibility(View.GONE);
                    mBinding.gesturesTwoSelect.setVisibility(View.GONE);
                    mBinding.gesturesThreeSelect.setVisibility(View.GONE);
                    mGestures = -1;
                    mMoraGiftId = -1;
                    // dismiss() also fires the dismiss listener, which removes the socket listener
                    // and repeats this reset.
                    dismiss();
                    if (json.has("Bean")) {
                        String coin = json.get("Bean").getAsString();
                        // The server's Bean field is read as a string and stored as the new
                        // balance, so mRoomData must be set before a successful reply arrives.
                        mRoomData.setBalance(coin);
                    }
                    ToastUtils.showToast("发起猜拳成功");
                } else if (success == 3) {//# UU币不足
                    showAlert("UU币不足", "请先充值UU币", "去充值", (view, dialog) -> {
                        dialog.dismiss();
                        // The context is cast to Activity for the recharge jump, so this dialog is
                        // expected to be built with an Activity context.
                        PageJumpUtils.jumpToRecharge((Activity) mContext, "");
                    });
                }
                break;
            case 77://应战
                if (success == 1) {
                    if (json.has("Bean")) {
                        String coin = json.get("Bean").getAsString();
                        mRoomData.setBalance(coin);
                    }
                    // Only the launch and battle panels are hidden; the result panel is filled and
                    // shown when the MsgId 79 message arrives.
                    mBinding.threeLl.setVisibility(View.GONE);
                    mBinding.fourLl.setVisibility(View.GONE);
                } else if (success == 3) {//# UU币不足
                    showAlert("UU币不足", "请先充值UU币", "去充值", (view, dialog) -> {
                        dialog.dismiss();
                        PageJumpUtils.jumpToRecharge((Activity) mContext, "");
                    });
                } else if (success == 5) {//# 手慢了，停止应战
                    showAlertNo("抱歉，该游戏已被人抢先", "返回游戏列表", (view, dialog) -> {
                        dialog.dismiss();
                        // Closes the alert and then this dialog, which also detaches the socket
                        // listener.
                        dismiss();
                    });
                }
                break;
            case 81://猜拳记录
                // The whole message is mapped onto MoraRecordBean, which supplies the page data
                // and the total page count used by the record dialog.
                MoraRecordBean moraRecordBeans = JsonConverter.fromJson(message, MoraRecordBean.class);

                // The refresh flag set by the record button decides replace versus append, and is
                // cleared after one replace so that later pages append.
                if (mMoraRecordDialog.isRefresh()) {
                    mMoraRecordDialog.setNewData(moraRecordBeans.getDatas());
                    mMoraRecordDialog.setRefresh(false);
                } else {
                    mMoraRecordDialog.addData(moraRecordBeans.getDatas());
                }
                // The total page count is stored on every reply, so the record dialog always has
                // the latest count from the server.
                mMoraRecordDialog.setTotalPage(moraRecordBeans.getPageTotalCount());
                mMoraRecordDialog.show();

                break;
            case 79://猜拳结果
                // Clears the battle gesture so a later answer needs a new pick.
                mBattleGestures = -1;
                MoraResultsBean moraResultsBean = JsonConverter.fromJson(message, MoraResultsBean.class);
                // Fills both sides of the result panel from the message itself rather than from
                // the fields set by setSelectMoraBattle.
                mBinding.fiveLaunchNickTv.setText(moraResultsBean.getStarterNickName());
                GlideUtils.circleImage(mBinding.fiveLaunchHeadIv, moraResultsBean.getStarterHeadImage(),
                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                GlideUtils.loadImage(mBinding.fiveGift, moraResultsBean.getGiftIcon(),
                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
                mBinding.battleTv.setText(moraResultsBean.getGiftName());

                mBinding.fiveBattleNickTv.setText(moraResultsBean.getChallengerNickName());
                GlideUtils.circleImage(mBinding.fiveBattleHeadIv, moraResultsBean.getChallengerHeadImage(),
                        R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

                mBinding.threeLl.setVisibility(View.GONE);
                mBinding.fourLl.setVisibility(View.GONE);
                mBinding.fiveLl.setVisibility(View.VISIBLE);
                mBinding.goBack.setVisibility(View.VISIBLE);

                // Codes follow the field comments: 0 rock, 1 scissors, 2 paper; an unlisted code
                // leaves the gesture image unchanged.
                int startFinger = moraResultsBean.getStarterFinger();//#剪刀石头布{0：石头，1：剪刀，2：布}
                int chaFinger = moraResultsBean.getChallengerFinger();//#剪刀石头布{0：石头，1：剪刀，2：布}

                // Drawables are chosen by button position, not code: code 0 uses the second
                // button's image and code 1 the first's, matching how the launch buttons store
                // them.
                switch (startFinger) {
                    case 0:
                        GlideUtils.loadRes(mBinding.fiveGesturesOne, R.drawable.gestures_two_iv);
                        break;
                    case 1:
                        GlideUtils.loadRes(mBinding.fiveGesturesOne, R.drawable.gestures_one_iv);
                        break;
                    case 2:
                        GlideUtils.loadRes(mBinding.fiveGesturesOne, R.drawable.gestures_three_iv);
                        break;
                }
                switch (chaFinger) {
                    case 0:
                        GlideUtils.loadRes(mBinding.fiveGesturesTwo, R.drawable.gestures_two_iv);
                        break;
                    case 1:
                        GlideUtils.loadRes(mBinding.fiveGesturesTwo, R.drawable.gestures_one_iv);
                        break;
                    case 2:
                        GlideUtils.loadRes(mBinding.fiveGesturesTwo, R.drawable.gestures_three_iv);
                        break;
                }

                // A tie refunds one gift; otherwise rock beats scissors (0 over 1), scissors beats
                // paper (1 over 2) and paper beats rock (2 over 0), so a starter with 1 against a
                // challenger with 2 is marked as the winner.
                if (startFinger == chaFinger) {
                    mBinding.fiveLaunchResultsTv.setText("平局");
                    mBinding.fiveBattleResultsTv.setText("平局");
                    mBinding.fiveGiftHit.setText("返还");
                    mBinding.fiveBattleTv.setText(moraResultsBean.getGiftName() + "X1(总价值" + moraResultsBean.getGiftCoin() + "UU币)");
                } else if ((startFinger == 0 && chaFinger == 1)
                        || (startFinger == 1 && chaFinger == 2)
                        || (startFinger == 2 && chaFinger == 0)) {
                    mBinding.fiveLaunchResultsTv.setText("胜利");
                    mBinding.fiveBattleResultsTv.setText("失败");
                    mBinding.fiveGiftHit.setText("赢家可获得");
                    // The winner takes both gifts, so the total is twice the gift coin from the
                    // result message, as in the battle panel in show().
                    mBinding.fiveBattleTv.setText(moraResultsBean.getGiftName() + "X2(总价值" + (2 * moraResultsBean.getGiftCoin()) + "UU币)");
                } else {
                    // Every remaining pair means the challenger won; for example, a starter with 0
                    // against a challenger with 2 lands here.
                    mBinding.fiveLaunchResultsTv.setText("失败");
                    mBinding.fiveBattleResultsTv.setText("胜利");
                    mBinding.fiveGiftHit.setText("赢家可获得");
                    mBinding.fiveBattleTv.setText(moraResultsBean.getGiftName() + "X2(总价值" + (2 * moraResultsBean.getGiftCoin()) + "UU币)");
                }

                break;
        }
    }

    /**
     * The room data is kept so successful launch and battle replies can write the new balance into
     * it.
     */
    public void setRoomData(RoomData mRoomData) {
        this.mRoomData = mRoomData;
    }

    /**
     * Keeps the list for getBattleGestures and loads it into a four-column vertical staggered
     * grid; the adapter and layout manager are made on the first call only.
     */
    public void setMoraGiftData(List<MoraGiftBean> moraGiftData) {
        this.aMoraGiftData = moraGiftData;

        if (mMoraGiftAdapter == null) {
            mMoraGiftAdapter = new MoraDialogAdapter(0, R.layout.item_mora_gift_list);
            mBinding.threeLaunchGift.setLayoutManager(new StaggeredGridLayoutManager(4, OrientationHelper.VERTICAL));
            mBinding.threeLaunchGift.setAdapter(mMoraGiftAdapter);
        }

        // A null or empty list leaves the items already in the grid; a non-empty list replaces
        // them.
        if (moraGiftData != null && moraGiftData.size() > 0) {
            if (mMoraGiftAdapter.getData().size() > 0)
                mMoraGiftAdapter.getData().clear();
            mMoraGiftAdapter.addData(moraGiftData);
        }

        // The click listener is set again on each call, and it always replaces the one from the
        // previous call.
        mMoraGiftAdapter.setOnItemClickListener((adapter, view, position) -> {

                // The chosen id is read from the adapter passed to the callback, then every item
                // with that id is flagged as selected, so duplicate ids would all light up.
                mMoraGiftId = ((MoraGiftBean) adapter.getData().get(position)).getId();

                for (int i = 0; i < mMoraGiftAdapter.getData().size(); i++) {
                    MoraGiftBean moraGiftBean = (MoraGiftBean) mMoraGiftAdapter.getData().get(i);
                    if (moraGiftBean.getId() == mMoraGiftId) {
                        moraGiftBean.setSelect(true);
                    } else {
                        moraGiftBean.setSelect(false);
                    }
                }

                mMoraGiftAdapter.notifyDataSetChanged();
            });
    }

    /**
     * One alert instance is reused and fully reconfigured on each call, so the previous title,
     * message and callback never leak into the next alert.
     */
    private void showAlert(String title, String message, String button, AAlertDialog.OnClickListener callback) {
        if (mAlertDialog == null) {
            mAlertDialog = new AAlertDialog(mContext);
        }
        mAlertDialog.setDimAmount(0.74f);
        mAlertDialog.setTitle(title, R.color.primary_black, 19f);
        mAlertDialog.setMessage(message, R.color.degree_gray, 13);
        // The left button gets a null listener and only the right button runs the caller's
        // callback.
        mAlertDialog.setLeftButton("再等等", R.color.de_gray, null);
        mAlertDialog.setRightButton(button, R.color.primary_red, callback);
        mAlertDialog.show();
    }

    /**
     * Uses its own alert instance, separate from mAlertDialog, with a single button whose callback
     * is supplied by the caller.
     */
    private void showAlertNo(String title, String button, AAlertDialog.OnClickListener callback) {
        if (mAlertDialogNo == null) {
            mAlertDialogNo = new AAlertDialog(mContext);
        }
        mAlertDialogNo.setBackground(R.drawable.mora_record_er_bg);
        mAlertDialogNo.setDimAmount(0.74f);
        mAlertDialogNo.setMessage(title, R.color.FFEE8E, 19);
        mAlertDialogNo.setButton(button, R.color.white, callback);
        mAlertDialogNo.show();
    }

    /**
     * Needed before launching, answering or loading records, since those taps call the presenter.
     */
    public void setPresenter(VoiceRoomPresenterImpl presenter) {
        mPresenter = presenter;
    }

    @Override
    protected float getDimAmount() {
        // The dim amount for this dialog is set to zero here, while the alerts it opens use 0.74.
        return 0.0f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_mora_battle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Read by show(), so it must be set before each show() for the intended panel to open.
     */
    public void setSelectMoraPage(int page) {
        mPage = page;
    }

    /**
     * Stores the launcher's id, name, avatar, gift name, gift icon and gift value for the battle
     * panel shown when mPage is 2.
     */
    public void setSelectMoraBattle(int launchId,String name,String head,String giftName,
                                           String gift,int giftCoin){
        mMoraLaunchId = launchId;//发布石头剪刀布人id
        mMoralaunchName = name;//发布石头剪刀布人名称
        mMoralaunchHead = head;//发布石头剪刀布人头像
        mMoralaunchGiftName = giftName;//发布石头剪刀布人礼物名称
        mMoralaunchGift = gift;
        mMoralaunchGiftCion = giftCoin;//发布石头剪刀布人礼物价值
    }

    @Override
    public void show() {
        super.show();
        // The listener is added each time the dialog is shown and removed on dismiss, so it is
        // attached only while the dialog is open.
        WsocketManager.create().addWsocketListener(mWsocketListener);
        // Page 1 opens a clean launch panel: no gesture, no gift and every gift item deselected.
        if (mPage == 1) {
            mBinding.gesturesOneSelect.setVisibility(View.GONE);
            mBinding.gesturesTwoSelect.setVisibility(View.GONE);
            mBinding.gesturesThreeSelect.setVisibility(View.GONE);
            mBinding.gesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.gesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.threeLl.setVisibility(View.VISIBLE);
            mBinding.fourLl.setVisibility(View.GONE);
            mBinding.fiveLl.setVisibility(View.GONE);
            mGestures = -1;
            mMoraGiftId = -1;

            if (mMoraGiftAdapter != null && mMoraGiftAdapter.getData().size() > 0) {
                for (int i = 0; i < mMoraGiftAdapter.getData().size(); i++) {
                    ((MoraGiftBean) mMoraGiftAdapter.getData().get(i)).setSelect(false);
                }
                mMoraGiftAdapter.notifyDataSetChanged();
            }

        } else if (mPage == 2) {
            // Page 2 opens the battle panel with no gesture picked, showing the stored launcher
            // details on one side and the current user's nickname and avatar on the other.
            mBinding.threeLl.setVisibility(View.GONE);
            mBinding.fourLl.setVisibility(View.VISIBLE);
            mBinding.fiveLl.setVisibility(View.GONE);
            mBinding.battleGesturesOneSelect.setVisibility(View.GONE);
            mBinding.battleGesturesTwoSelect.setVisibility(View.GONE);
            mBinding.battleGesturesThreeSelect.setVisibility(View.GONE);
            mBinding.battleGesturesOne.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesTwo.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.battleGesturesThree.setBackgroundResource(R.drawable.mora_gift_bg);
            mBinding.launchNickTv.setText(mMoralaunchName);
            GlideUtils.circleImage(mBinding.launchHeadIv, mMoralaunchHead,
                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            GlideUtils.loadImage(mBinding.battleGift, mMoralaunchGift,
                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);

            // The prize is both gifts, so the launcher's gift value is doubled, e.g. a gift worth
            // 30 shows a total of 60.
            mBinding.battleTv.setText(mMoralaunchGiftName + "X2（总价值" + (2*mMoralaunchGiftCion) + "UU币）");
            mBinding.battleNickTv.setText(UserUtils.getUser().getNickname());
            GlideUtils.circleImage(mBinding.battleHeadIv, UserUtils.getUser().getAvatar(),
                    R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        }

    }

    /**
     * Returns true only when setMoraGiftData last received a non-null, non-empty list; it does not
     * look at any gesture field.
     */
    public boolean getBattleGestures(){
        if (aMoraGiftData != null && aMoraGiftData.size() > 0)
            return true;
        else
            return false;
    }

}
